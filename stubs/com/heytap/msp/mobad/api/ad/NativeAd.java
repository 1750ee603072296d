// Stand-in for the OPPO ad SDK, which no registry serves: only what this library calls, answering
// on the main looper. A load fills for a non-empty ad unit id and fails for an empty one.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.NativeAdError;

import java.util.Collections;

public class NativeAd {
    private final String unit;
    private final INativeAdListener listener;

    public NativeAd(Context context, String unit, INativeAdListener listener) {
        this.unit = unit;
        this.listener = listener;
    }

    public void loadAd() {
        INativeAdData data = () -> true;
        StubAnswers.load(unit, () -> listener.onAdSuccess(Collections.singletonList(data)),
                (code, msg) -> listener.onAdFailed(new NativeAdError(code, msg)));
    }
}
