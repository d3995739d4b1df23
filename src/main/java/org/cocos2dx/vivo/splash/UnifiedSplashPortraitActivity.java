/*
 * Shows a vivo splash ad in portrait, then opens the game's AppActivity. loadAd builds AdParams
 * from SettingSp, creates a UnifiedVivoSplashAd tied to the listener field, and starts the load.
 * onAdReady keeps the ad view, sends a win notice at price 0 and puts the view in the container.
 * Failure, skip, time-over and any resume after a pause all call goToMainActivity, which starts
 * AppActivity and finishes this screen. adView being non-null marks an ad on screen and blocks the
 * back button.
 */
package org.cocos2dx.vivo.splash;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.wbgame.zzqz.vivo.R;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.vivo.BaseActivity;
import org.cocos2dx.vivo.SettingSp;
import org.cocos2dx.vivo.config.ConfigureKey;
import org.cocos2dx.vivo.config.DefaultConfigValue;

public class UnifiedSplashPortraitActivity extends BaseActivity {
    protected static final String TAG = "kaiping";
    /**
     * Becomes true on the first pause, so any later resume goes straight to AppActivity.
     */
    private boolean isForceMain = false;
    private UnifiedVivoSplashAd splashAd;
    private AdParams adParams;

    /**
     * Holds the view from onAdReady until skip or time-over nulls it. While it is held, back
     * presses do nothing.
     */
    private View adView;

    private ViewGroup mContainerView;
    private EditText mEtFloorPrice;//输入底价的输入框

    @Override
    protected int getLayoutRes() {
        // requestWindowFeature only works before content is added, so these calls must run before
        // the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_splash_new;
    }

    @Override
    protected void initView() {
        super.initView();
        Log.e(TAG, "initView");
        mContainerView = findViewById(R.id.container_splash_ad_view);

    }

    @Override
    protected void initAdParams() {
    }

    @Override
    protected void loadAd() {
        // Releases any earlier ad object before building a new one, so a reload does not keep the
        // old one.
        if (splashAd != null) {
            splashAd.destroy();
        }
        initPortraitParams();
        // Uses the adParams just built by initPortraitParams; order matters.
        splashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener, adParams);
        splashAd.loadAd();
    }

    @Override
    protected void showAd() {
        if (adView != null) {
            mContainerView.setVisibility(View.VISIBLE);
            // Removing old children first leaves one ad view in the container even if showAd
            // repeats.
            mContainerView.removeAllViews();
            mContainerView.addView(adView);
        }
    }

    @Override
    public void onBackPressed() {
        if (adView == null) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdShow() {
            Log.e(TAG, "onAdShow");
            showTip("onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.e(TAG, "onAdFailed: " + error.getMsg());
            showTip("onAdFailed " + error.getMsg());
            // Nothing was shown on failure, so the game opens at once.
            goToMainActivity();
        }

        @Override
        public void onAdReady(View view) {
            Log.e(TAG, "onAdReady");
            showTip("onAdReady");
            adView = view;
            handlerBidding();
        }

        @Override
        public void onAdClick() {
            Log.e(TAG, "onAdClick");
            showTip("onAdClick");
        }

        @Override
        public void onAdSkip() {
            Log.e(TAG, "onAdSkip");
            showTip("onAdSkip");
            // Cleanup runs only if a view is still held, which covers an ad that never became
            // ready.
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }

        @Override
        public void onAdTimeOver() {
            Log.e(TAG, "onAdTimeOver");
            showTip("onAdTimeOver");
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }
    };

    private int getInputFloorPrice() {
        // Always returns -1.
        return -1;
    }

    private void goToMainActivity() {
        startActivity(new Intent(UnifiedSplashPortraitActivity.this, AppActivity.class));
        // finish drops the splash from the back stack, so pressing back in the game does not
        // return to it.
        finish();
    }

    /**
     * 上报竞价成功并展示广告
     */
    private void handlerBidding() {
        // Sends the win notice with price 0 first, then adds the view.
        splashAd.sendWinNotification(0);
        showAd();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    private void initPortraitParams() {
        String splashPosId = SettingSp.getInstance().getStringValue(ConfigureKey.SPLASH_POSITION_ID, DefaultConfigValue.SPLASH_POSITION_ID);
        AdParams.Builder builder = new AdParams.Builder(splashPosId);
        builder.setFetchTimeout(SettingSp.getInstance().getInt(ConfigureKey.SPLASH_AD_TIME, DefaultConfigValue.SPLASH_AD_TIME));
        builder.setWxAppid("开发者自己的微信appid");
        // Orientation value 1 here and 2 on the landscape screen; nothing else differs. The
        // position id and fetch timeout come from SettingSp, with DefaultConfigValue given as the
        // default.
        builder.setSplashOrientation(1);

        adParams = builder.build();
    }
}
