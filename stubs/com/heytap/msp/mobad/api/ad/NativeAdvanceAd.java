// Stand-in for the OPPO ad SDK, which no registry serves: only what this library calls, answering
// on the main looper. A load fills for a non-empty ad unit id and fails for an empty one.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;

import java.util.Collections;

public class NativeAdvanceAd {
    private final String unit;
    private final INativeAdvanceLoadListener listener;

    public NativeAdvanceAd(Context context, String unit, INativeAdvanceLoadListener listener) {
        this.unit = unit;
        this.listener = listener;
    }

    public void loadAd() {
        StubAnswers.load(unit, () -> listener.onAdSuccess(Collections.singletonList(new Data())),
                listener::onAdFailed);
    }

    /** Valid until released. */
    private static final class Data implements INativeAdvanceData {
        private boolean released;

        @Override
        public boolean isAdValid() {
            return !released;
        }

        @Override
        public void release() {
            released = true;
        }
    }
}
