package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

/**
 * Stand-in for the vivo ad SDK's floating icon ad (the SDK is not served by any registry): showAd puts a
 * plain view at x, y over the activity's content; destroy takes it away.
 */
public class UnifiedVivoFloatIconAd extends StandInAd {

    private final UnifiedVivoFloatIconAdListener listener;
    private View iconView;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams adParams, UnifiedVivoFloatIconAdListener listener) {
        super(adParams, listener::onAdReady, listener::onAdFailed);
        this.listener = listener;
    }

    public void showAd(Activity activity, int x, int y) {
        show(() -> {
            iconView = new View(activity);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(100, 100);
            lp.leftMargin = x;
            lp.topMargin = y;
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(iconView, lp);
            listener.onAdShow();
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        if (iconView != null) {
            ((ViewGroup) iconView.getParent()).removeView(iconView);
            iconView = null;
        }
    }
}
