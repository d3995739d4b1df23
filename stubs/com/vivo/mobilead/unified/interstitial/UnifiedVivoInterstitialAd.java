package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

/** Stand-in for the vivo ad SDK's interstitial ad (the SDK is not served by any registry): showAd answers onAdShow. */
public class UnifiedVivoInterstitialAd extends StandInAd {

    private final UnifiedVivoInterstitialAdListener listener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams adParams, UnifiedVivoInterstitialAdListener listener) {
        super(adParams, listener::onAdReady, listener::onAdFailed);
        this.listener = listener;
    }

    public void showAd() {
        show(listener::onAdShow);
    }
}
