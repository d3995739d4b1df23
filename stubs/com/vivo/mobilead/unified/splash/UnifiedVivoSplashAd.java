package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

/** Stand-in for the vivo ad SDK's splash ad (the SDK is not served by any registry): ready with a plain view. */
public class UnifiedVivoSplashAd extends StandInAd {

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams adParams) {
        super(adParams, () -> listener.onAdReady(new View(activity)), listener::onAdFailed);
    }

    // The win notice goes to the ad service, which the stand-in has not.
    public void sendWinNotification(int price) {
    }
}
