package org.cocos2dx.vivo;

import android.util.Log;
import android.view.LayoutInflater;
import android.widget.EditText;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.wbgame.zzqz.vivo.R;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.vivo.config.ConfigureKey;
import org.cocos2dx.vivo.config.DefaultConfigValue;

public class videoVivo {

    public static videoVivo instance;
    private static final String TAG = "shiPin";
    private AdParams.Builder builder;
    private EditText etFloorPrice;
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    private boolean videoADIsOk=false, isRewarded=false;

    public static videoVivo getInstance() {
        if (instance == null) {
            instance = new videoVivo();
        }
        return instance;
    }

    public void init() {

        String posid = SettingSp.getInstance().getStringValue(ConfigureKey.VIDEO_POSITION_ID, DefaultConfigValue.VIDEO_POSITION_ID);
        builder = new AdParams.Builder(posid);
        builder.setWxAppid("开发者自己的微信appid");

        // 未加载成功时定时预加载视频
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (videoADIsOk==false){
                    Log.e(TAG, "预加载视频~~");
                    requestVideoAd();
                }
            }
        }, 2000, 3 * 1000);


        LayoutInflater.from(AppActivity.instance).inflate(R.layout.activity_unified_reward_video, Cocos2dxActivity.mFrameLayout, true);
    }

    public  void requestVideoAd(){
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(AppActivity.instance, builder.build(), rewardVideoAdListener);
        vivoRewardVideoAd.setMediaListener(mediaListener);
        vivoRewardVideoAd.loadAd();

    }

    public void showVideo(){
        if (vivoRewardVideoAd != null && videoADIsOk) {
            vivoRewardVideoAd.sendWinNotification(0);

            vivoRewardVideoAd.showAd(AppActivity.instance);
        } else {
            Log.e(TAG, "视频  本地没有广告");
            videoADIsOk=false;
        }
    }

    // 激励视频加载广告监听
    private UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
            showTip("onAdShow");
            isRewarded=false;
        }
        @Override
        public void onAdFailed(VivoAdError error) {
            videoADIsOk=false;
            Log.d(TAG, "onAdFailed: " + error.toString());
            showTip("onAdFailed: " + error.toString());

        }
        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            videoADIsOk=true;
            showTip("onAdReady");
        }
        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
            showTip("onAdClick");
        }
        @Override
        public void onAdClose() {
            showTip("onAdClose");
            videoADIsOk=false;
            Log.d(TAG, "onAdClose");
            if (isRewarded) {
                AppActivity.reward();
            }
        }
        @Override
        public void onRewardVerify() {
            showTip("onRewardVerify");
            Log.d(TAG, "onRewardVerify");
            isRewarded= true;
        }
    };

    // 视频状态监听
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
            showTip("onVideoCompletion");
        }
        @Override
        public void onVideoError(VivoAdError error) {
            Log.d(TAG, "onVideoError: " + error.toString());
            showTip("onVideoError: " + error.toString());
        }
        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
            showTip("onVideoPause");
        }
        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
            showTip("onVideoPlay");
        }
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
            showTip("onVideoStart");
        }
        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
            showTip("onVideoCached");
        }
    };
    private int getInputFloorPrice() {
        return -1;
    }

    protected void showTip(String str) {
    }
}
