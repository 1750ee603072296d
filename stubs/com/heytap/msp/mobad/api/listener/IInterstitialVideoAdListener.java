// Stand-in for the OPPO ad SDK, which no registry serves: only what this library calls.
package com.heytap.msp.mobad.api.listener;

public interface IInterstitialVideoAdListener extends IInterstitialAdListener {
    void onVideoPlayComplete();
}
