package org.cocos2dx.vivo;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.wbgame.zzqz.vivo.R;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.vivo.config.DefaultConfigValue;

public class chaPing_YuanShengMoBan {

    private static final String TAG = "chaPing";
    public static chaPing_YuanShengMoBan instance;
    private UnifiedVivoNativeExpressAd nativeExpressAd;
    private FrameLayout container;
    private boolean showClose = false;
    private boolean isPlaying=false;

    private CheckBox autoWidthCkb, autoHeightCkb;
    private EditText widthEdt, heightEdt;
    private Spinner videoPolicySpn;
    private boolean autoWidth, autoHeight,containerError;
    private int videoPolicy;
    public int clickTimes = 1;

    public static chaPing_YuanShengMoBan getInstance() {
        if (instance == null) {
            instance = new chaPing_YuanShengMoBan();
        }
        return instance;
    }

    public void init() {

        LayoutInflater.from(AppActivity.instance).inflate(R.layout.activity_native, Cocos2dxActivity.mFrameLayout, true);
        container = AppActivity.instance.findViewById(R.id.fl_container_new);
    }

    public static int getNum(int start,int end) {
        if (end > start) {
            Random random = new Random();
            return random.nextInt(end - start) + start;
        }
        return 0;
    }

    private VivoNativeExpressView nativeExpressView;

    // 原生模板广告监听
    private UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView express) {
            Log.e(TAG,"onAdReady................");
            showTip("广告加载成功");

            AppActivity.couldShowChaPing = false;
            final Timer timer = new Timer();
            timer.schedule(new TimerTask(){
                @Override
                public void run() {
                    AppActivity.couldShowChaPing = true;
                    Log.e(TAG,"couldShowChaPing................"+AppActivity.couldShowChaPing);
                    timer.cancel();
                }
            }, AppActivity.chaPingSecond * 1000 );

            if (express != null) {
                nativeExpressView = express;
                nativeExpressView.setMediaListener(mediaListener);
                container.removeAllViews();
                container.addView(express, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));

                if (showClose) {
                    clickTimes = 1;
                    if (AppActivity.switchOn && getNum(1, 100) < 5) {
                        clickTimes = 2;
                    }

                    if (clickTimes == 2) {
                        ImageView imageView = new ImageView(AppActivity.instance);
                        Drawable drawable = AppActivity.instance.getResources().getDrawable(R.drawable.chahao);
                        imageView.setBackground(drawable);
                        imageView.setLayoutParams(new ViewGroup.LayoutParams(50, 50));
                        container.addView(imageView);
                    } else if (clickTimes == 1) {
                        createCloseBtn();
                    }
                }
            }
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.e(TAG,"onAdFailed................"+error.toString());
        }

        @Override
        public void onAdClick(VivoNativeExpressView express) {
            Log.e(TAG,"onAdClick................");
            if (showClose) {
                if (clickTimes == 2) {
                   createCloseBtn();
                }
            }

        }

        @Override
        public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
            Log.e(TAG,"onAdShow................");
        }

        @Override
        public void onAdClose(VivoNativeExpressView express) {
            Log.e(TAG,"onAdClose................");
            container.removeAllViews();
        }
    };

    public void createCloseBtn(){
        // 在广告之上添加一个关闭按钮
        final Button closeButton = new Button(AppActivity.instance);
        // 设置按钮样式、位置和大小等
        Drawable drawable = AppActivity.instance.getResources().getDrawable(R.drawable.chahao);
        closeButton.setBackground(drawable);
        closeButton.setLayoutParams(new ViewGroup.LayoutParams(50, 50));
        container.addView(closeButton);
        closeButton.setOnClickListener(v -> {
            clickTimes--;
            if (nativeExpressView != null){
                nativeExpressView.destroy();
                container.removeAllViews();
            }
        });
    }
    public void showAD() {
        if (nativeExpressView != null){
            nativeExpressView.destroy();
            container.removeAllViews();
        }

        Utils.hideSoftInput(AppActivity.instance);

        AdParams.Builder builder = new AdParams.Builder(DefaultConfigValue.chaPingYuanSheng);
        builder.setVideoPolicy(videoPolicy);
        if (!autoWidth) {
            builder.setNativeExpressWidth(300);
        }
        nativeExpressAd = new UnifiedVivoNativeExpressAd(AppActivity.instance, builder.build(), expressListener);
        nativeExpressAd.loadAd();
        Log.e(TAG,"0000000000000000000000");
    }

    // 播放状态监听
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.e(TAG, "onVideoStart................");
        }
        @Override
        public void onVideoPause() {
            Log.e(TAG, "onVideoPause................");
            isPlaying=false;
        }
        @Override
        public void onVideoPlay() {
            Log.e(TAG, "onVideoPlay................");
            isPlaying=true;
        }
        @Override
        public void onVideoError(VivoAdError adError) {
            Log.e(TAG, "onVideoError:" + adError.getCode() + "  " + adError.toString());
        }
        @Override
        public void onVideoCompletion() {
            Log.e(TAG, "onVideoCompletion................");
        }
        @Override
        public void onVideoCached() {
            Log.e(TAG, "onVideoCached................");
        }
    };

    protected void showTip(String str) {
    }

}
