// Stand-in for the OPPO ad SDK, which no registry serves: only what this library calls.
package com.heytap.msp.mobad.api.listener;

public interface IBannerAdListener {
    void onAdFailed(String msg);

    void onAdFailed(int code, String msg);

    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdClose();
}
