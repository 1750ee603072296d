// Stand-in for the OPPO ad SDK, which no registry serves: only what this library calls, answering
// on the main looper. A load fills for a non-empty ad unit id and fails for an empty one.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;

public class InterstitialVideoAd {
    private final String unit;
    private final IInterstitialVideoAdListener listener;

    public InterstitialVideoAd(Context context, String unit, IInterstitialVideoAdListener listener) {
        this.unit = unit;
        this.listener = listener;
    }

    public void loadAd() {
        StubAnswers.load(unit, listener::onAdReady, listener::onAdFailed);
    }

    public void showAd() {
        StubAnswers.answer(() -> {
            listener.onAdShow();
            listener.onVideoPlayComplete();
            listener.onAdClose();
        }, 0);
    }
}
