package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

/** Stand-in for the vivo ad SDK's banner ad (the SDK is not served by any registry): ready with a plain view. */
public class UnifiedVivoBannerAd extends StandInAd {

    public UnifiedVivoBannerAd(Activity activity, AdParams adParams, UnifiedVivoBannerAdListener listener) {
        super(adParams, () -> listener.onAdReady(new View(activity)), listener::onAdFailed);
    }
}
