package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Stand-in for the vivo ad SDK's reward video (the SDK is not served by any registry): it plays no video,
 * so it reports no video state; showAd answers onAdShow.
 */
public class UnifiedVivoRewardVideoAd extends StandInAd {

    private final UnifiedVivoRewardVideoAdListener listener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams adParams, UnifiedVivoRewardVideoAdListener listener) {
        super(adParams, listener::onAdReady, listener::onAdFailed);
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
    }

    // The win notice goes to the ad service, which the stand-in has not.
    public void sendWinNotification(int price) {
    }

    public void showAd(Activity activity) {
        show(listener::onAdShow);
    }
}
