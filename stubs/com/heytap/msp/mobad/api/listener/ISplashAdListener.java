// Stand-in for the OPPO ad SDK, which no registry serves: only what this library calls.
package com.heytap.msp.mobad.api.listener;

public interface ISplashAdListener {
    void onAdShow();

    void onAdShow(String info);

    void onAdClick();

    void onAdDismissed();

    void onAdFailed(String msg);

    void onAdFailed(int code, String msg);
}
