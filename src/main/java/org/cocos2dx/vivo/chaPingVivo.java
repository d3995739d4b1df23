/*
 * Loads a vivo interstitial and shows it as soon as it is ready. init builds the position id from
 * the "setting" preferences and must run first. show() does nothing while
 * AppActivity.couldShowChaPing is false, which holds interstitials back after a native template
 * interstitial. Otherwise each call creates and loads a new ad.
 */
package org.cocos2dx.vivo;

import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.vivo.config.ConfigureKey;
import org.cocos2dx.vivo.config.DefaultConfigValue;

public class chaPingVivo {

    public static chaPingVivo instance;
    private static final String TAG = "chaPingVivo";
    private AdParams adParams;
    private UnifiedVivoInterstitialAd vivoInterstitialAd;

    public static chaPingVivo getInstance() {
        if (instance == null) {
            instance = new chaPingVivo();
        }
        return instance;
    }

    public void init() {
        String posid = SettingSp.getInstance().getStringValue(ConfigureKey.INTERSTITIAL_POSITION_ID, DefaultConfigValue.INTERSTITIAL_POSITION_ID);
        adParams = new AdParams.Builder(posid).build();
    }

    public void show() {
        // 原生模板插屏刚展示过时不弹插屏
        if (!AppActivity.couldShowChaPing) {
            Log.d(TAG, "couldShowChaPing false");
            return;
        }
        // Each call builds a new ad and keeps it in the field, because the shared listener's
        // onAdReady shows whatever the field holds.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(AppActivity.instance, adParams, interstitialAdListener);
        vivoInterstitialAd.loadAd();
    }

    // 插屏广告监听
    private UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            // The ad is shown right after loading. Failures are only logged, so a failed load
            // shows nothing and the game gets no signal.
            vivoInterstitialAd.showAd();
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
        }
    };
}
