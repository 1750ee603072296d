// Stand-in for the OPPO ad SDK, which no registry serves: only what this library calls, answering
// on the main looper. A load fills for a non-empty ad unit id and fails for an empty one.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.params.INativeTempletAdView;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.heytap.msp.mobad.api.params.NativeAdSize;

import java.util.Collections;

public class NativeTempletAd {
    private final Context context;
    private final String unit;
    private final NativeAdSize size;
    private final INativeTempletAdListener listener;

    public NativeTempletAd(Context context, String unit, NativeAdSize size, INativeTempletAdListener listener) {
        this.context = context;
        this.unit = unit;
        this.size = size;
        this.listener = listener;
    }

    public void loadAd() {
        StubAnswers.load(unit, () -> listener.onAdSuccess(Collections.singletonList(new AdView())),
                (code, msg) -> listener.onAdFailed(new NativeAdError(code, msg)));
    }

    private final class AdView implements INativeTempletAdView {
        private View view = StubAnswers.placeholder(context, Color.rgb(251, 140, 0),
                size.getWidthInDp(), size.getHeightInDp());

        @Override
        public View getAdView() {
            return view;
        }

        @Override
        public void render() {
            StubAnswers.answer(() -> listener.onRenderSuccess(this), 0);
        }

        @Override
        public void destroy() {
            view = null;
        }
    }
}
