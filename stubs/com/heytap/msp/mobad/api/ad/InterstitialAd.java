// Stand-in for the OPPO ad SDK, which no registry serves: only what this library calls, answering
// on the main looper. A load fills for a non-empty ad unit id and fails for an empty one.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

public class InterstitialAd {
    private final String unit;
    private IInterstitialAdListener listener;

    public InterstitialAd(Context context, String unit) {
        this.unit = unit;
    }

    public void setAdListener(IInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StubAnswers.load(unit, listener::onAdReady, listener::onAdFailed);
    }

    public void showAd() {
        StubAnswers.answer(() -> {
            listener.onAdShow();
            listener.onAdClose();
        }, 0);
    }
}
