// Stand-in for the OPPO ad SDK, which no registry serves: only what this library calls, answering
// on the main looper. A load fills for a non-empty ad unit id and fails for an empty one.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.os.SystemClock;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

public class RewardVideoAd {
    private final String unit;
    private final IRewardVideoAdListener listener;
    private boolean ready;

    public RewardVideoAd(Context context, String unit, IRewardVideoAdListener listener) {
        this.unit = unit;
        this.listener = listener;
    }

    public void loadAd(RewardVideoAdParams params) {
        StubAnswers.load(unit, () -> {
            ready = true;
            listener.onAdSuccess();
        }, listener::onAdFailed);
    }

    public boolean isReady() {
        return ready;
    }

    /** Plays the whole video: the reward comes before the close, which reports the time played. */
    public void showAd() {
        ready = false;
        long start = SystemClock.uptimeMillis();
        StubAnswers.answer(() -> {
            listener.onVideoPlayStart();
            listener.onVideoPlayComplete();
            listener.onReward();
            listener.onVideoPlayClose(SystemClock.uptimeMillis() - start);
        }, 0);
    }
}
