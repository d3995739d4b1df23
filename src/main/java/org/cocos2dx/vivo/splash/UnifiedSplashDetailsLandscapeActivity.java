/*
 * Shows a vivo splash ad in landscape and then hands off to the game's AppActivity. loadAd builds
 * AdParams from SettingSp values, creates a UnifiedVivoSplashAd with the listener field, and
 * starts loading. onAdReady stores the returned view, reports a win at price 0 and places the view
 * in the container. Failure, skip, time-over and any resume after a pause all end in
 * goToMainActivity, which starts AppActivity and finishes this screen. adView also serves as the
 * "ad on screen" state that blocks the back button.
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

public class UnifiedSplashDetailsLandscapeActivity extends BaseActivity {
    protected static final String TAG = "kaiping";
    /**
     * Set on every pause. Once it is true, the next resume leaves for AppActivity instead of going
     * back to the ad.
     */
    private boolean isForceMain = false;
    private UnifiedVivoSplashAd splashAd;
    private AdParams adParams;

    /**
     * Non-null from onAdReady until skip or time-over clears it. While it is set, back presses are
     * ignored.
     */
    private View adView;

    private ViewGroup mContainerView;
    private EditText mEtFloorPrice;//输入底价的输入框

    @Override
    protected int getLayoutRes() {
        // Android accepts requestWindowFeature only before content is added, so these window calls
        // must stay ahead of setting the layout.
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
        // Destroys any earlier ad object before a reload, so the old ad is released rather than
        // left behind.
        if (splashAd != null) {
            splashAd.destroy();
        }
        initLandscapeParams();
        // adParams must be built first; this constructor receives whatever initLandscapeParams just
        // assigned.
        splashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener, adParams);
        splashAd.loadAd();
    }

    @Override
    protected void showAd() {
        if (adView != null) {
            mContainerView.setVisibility(View.VISIBLE);
            // Clearing first keeps a single ad view in the container if showAd runs more than
            // once.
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
            // A failed load has shown nothing, so the game starts straight away.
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
            // The null check skips cleanup when the view never arrived or was already removed.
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
        startActivity(new Intent(UnifiedSplashDetailsLandscapeActivity.this, AppActivity.class));
        // finish takes the splash off the back stack, so pressing back in the game does not land
        // here.
        finish();
    }

    /**
     * 上报竞价成功并展示广告
     */
    private void handlerBidding() {
        // Reports the win with price 0 to the ad object before the view goes into the container.
        splashAd.sendWinNotification(0);
        showAd();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    private void initLandscapeParams() {
        String splashPosId = SettingSp.getInstance().getStringValue(ConfigureKey.SPLASH_POSITION_ID, DefaultConfigValue.SPLASH_POSITION_ID);
        AdParams.Builder builder = new AdParams.Builder(splashPosId);
        builder.setFetchTimeout(SettingSp.getInstance().getInt(ConfigureKey.SPLASH_AD_TIME, DefaultConfigValue.SPLASH_AD_TIME));
        builder.setWxAppid("开发者自己的微信appid");
        // Passes orientation value 2, while the portrait screen passes 1; the rest of the
        // parameters are built the same way. The position id and fetch timeout are read from
        // SettingSp, with DefaultConfigValue passed as the default.
        builder.setSplashOrientation(2);
        adParams = builder.build();
    }
}
