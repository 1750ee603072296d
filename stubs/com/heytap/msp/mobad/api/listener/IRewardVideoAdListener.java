// Stand-in for the OPPO ad SDK, which no registry serves: only what this library calls.
package com.heytap.msp.mobad.api.listener;

public interface IRewardVideoAdListener {
    void onAdSuccess();

    void onAdFailed(String msg);

    void onAdFailed(int code, String msg);

    void onVideoPlayStart();

    void onVideoPlayError(String msg);

    void onVideoPlayComplete();

    void onVideoPlayClose(long playedMs);

    void onAdClick(long playedMs);

    void onReward(Object... info);

    void onLandingPageOpen();

    void onLandingPageClose();
}
