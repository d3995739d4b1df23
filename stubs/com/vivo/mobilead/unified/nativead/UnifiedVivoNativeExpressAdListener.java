package com.vivo.mobilead.unified.nativead;

import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in for the vivo ad SDK's native template ad listener (the SDK is not served by any registry). */
public interface UnifiedVivoNativeExpressAdListener {
    void onAdReady(VivoNativeExpressView express);

    void onAdFailed(VivoAdError error);

    void onAdClick(VivoNativeExpressView express);

    void onAdShow(VivoNativeExpressView express);

    void onAdClose(VivoNativeExpressView express);
}
