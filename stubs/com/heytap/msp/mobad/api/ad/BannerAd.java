// Stand-in for the OPPO ad SDK, which no registry serves: only what this library calls, answering
// on the main looper. A load fills for a non-empty ad unit id and fails for an empty one.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.heytap.msp.mobad.api.listener.IBannerAdListener;

public class BannerAd {
    private final String unit;
    private final View adView;
    private IBannerAdListener listener;

    public BannerAd(Context context, String unit) {
        this.unit = unit;
        adView = StubAnswers.placeholder(context, Color.rgb(30, 136, 229), 320, 50);
    }

    public void setAdListener(IBannerAdListener listener) {
        this.listener = listener;
    }

    public View getAdView() {
        return adView;
    }

    public void loadAd() {
        StubAnswers.load(unit, () -> {
            listener.onAdReady();
            listener.onAdShow();
        }, listener::onAdFailed);
    }
}
