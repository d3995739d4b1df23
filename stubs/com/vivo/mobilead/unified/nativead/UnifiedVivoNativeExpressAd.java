package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

/** Stand-in for the vivo ad SDK's native template ad (the SDK is not served by any registry). */
public class UnifiedVivoNativeExpressAd extends StandInAd {

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams adParams, UnifiedVivoNativeExpressAdListener listener) {
        super(adParams, () -> listener.onAdReady(new VivoNativeExpressView(activity)), listener::onAdFailed);
    }
}
