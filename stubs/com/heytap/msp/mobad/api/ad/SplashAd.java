// Stand-in for the OPPO ad SDK, which no registry serves: only what this library calls, answering
// on the main looper. A load fills for a non-empty ad unit id and fails for an empty one.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;

/** Fetches as soon as it is built; a filled splash is shown for a second, then dismissed. */
public class SplashAd {
    private static final long DISPLAY_MS = 1000;

    public SplashAd(Activity activity, String unit, ISplashAdListener listener, SplashAdParams params) {
        StubAnswers.load(unit, () -> {
            listener.onAdShow();
            StubAnswers.answer(listener::onAdDismissed, DISPLAY_MS);
        }, listener::onAdFailed);
    }
}
