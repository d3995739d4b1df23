package com.vivo.mobilead.unified.base;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.function.Consumer;

/**
 * Stand-in for the vivo ad SDK (not served by any registry): what its unified ads share here. loadAd()
 * answers later on the main thread, failed when the position id is empty and ready otherwise; a ready ad
 * shows once, one that is not ready fails to show; destroy() stops the answers still to come. No ad is
 * fetched: what a person or the SDK's timers cause later is not simulated.
 */
public abstract class StandInAd {

    private final AdParams adParams;
    private final Runnable onReady;
    private final Consumer<VivoAdError> onFailed;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    protected StandInAd(AdParams adParams, Runnable onReady, Consumer<VivoAdError> onFailed) {
        this.adParams = adParams;
        this.onReady = onReady;
        this.onFailed = onFailed;
    }

    public void loadAd() {
        handler.post(() -> {
            if (TextUtils.isEmpty(adParams.getPositionId())) {
                onFailed.accept(new VivoAdError(402, "position id is empty"));
            } else {
                ready = true;
                onReady.run();
            }
        });
    }

    public void destroy() {
        ready = false;
        handler.removeCallbacksAndMessages(null);
    }

    protected void show(Runnable onShow) {
        if (ready) {
            ready = false;
            handler.post(onShow);
        } else {
            handler.post(() -> onFailed.accept(new VivoAdError(403, "ad not ready")));
        }
    }
}
