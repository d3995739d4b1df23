/*
 * Loads vivo banner ads and pins each one to the bottom centre of the engine's frame layout. init
 * must run before showBanner, because it builds the shared AdParams from the "setting"
 * preferences, falling back to DefaultConfigValue. Each showBanner drops the previous ad and its
 * view, then creates and loads a new one. The listener adds the view once the SDK reports it ready
 * and takes it off again on close.
 */
package org.cocos2dx.vivo;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.vivo.config.ConfigureKey;
import org.cocos2dx.vivo.config.DefaultConfigValue;

public class bannerVivo {

    public static bannerVivo instance;
    private static final String TAG = "banner";
    private AdParams adParams;
    private UnifiedVivoBannerAd vivoBannerAd;
    private View adView;

    public static bannerVivo getInstance() {
        if (instance == null) {
            instance = new bannerVivo();
        }
        return instance;
    }

    public void init() {
        // Values stored under the ConfigureKey keys override the defaults, so the position id and
        // refresh interval can change without a rebuild.
        String posid = SettingSp.getInstance().getStringValue(ConfigureKey.BANNER_POSITION_ID, DefaultConfigValue.BANNER_POSITION_ID);
        AdParams.Builder builder = new AdParams.Builder(posid);
        builder.setRefreshIntervalSeconds(SettingSp.getInstance().getInt(ConfigureKey.BANNER_AD_TIME, DefaultConfigValue.BANNER_AD_TIME));
        adParams = builder.build();
    }

    public void showBanner() {
        // Only one banner lives at a time. Without destroying the old ad and removing its view, a
        // repeated call would stack banners in the frame.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
            removeBanner();
        }
        vivoBannerAd = new UnifiedVivoBannerAd(AppActivity.instance, adParams, bannerAdListener);
        vivoBannerAd.loadAd();
    }

    private void removeBanner() {
        // A null view means the banner was never ready or was already removed, so calling this
        // twice is harmless.
        if (adView != null) {
            Cocos2dxActivity.mFrameLayout.removeView(adView);
            adView = null;
        }
    }

    // 横幅广告监听
    private UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdReady(View view) {
            Log.d(TAG, "onAdReady");
            // The view is kept so that removeBanner can find it on close or on the next
            // showBanner.
            adView = view;
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            Cocos2dxActivity.mFrameLayout.addView(adView, lp);
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.d(TAG, "onAdFailed: " + error.toString());
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            removeBanner();
        }
    };
}
