/*
 * Static relay between channel ad code and the game. The channel calls the static methods, and
 * each one forwards its arguments to the one registered Receiver.
 */
package com.calsanex.sdk_module_i;

/**
 * Hands each ad result from the channel to the game, unchanged, through the receiver the game
 * sets. Results are dropped while no receiver is set.
 */
public final class ICallback {
    public interface Receiver {
        void OnAdRewardRst(boolean isRewarded, String scene, String subPortal);

        void OnAdInterstitialRst(boolean isShown, String forwardType);

        void OnAdSplashClose();

        void OnAdRewardNoFill(String scene, String subPortal);
    }

    /**
     * Shared by every caller in the process. Each SetReceiver call replaces the previous receiver,
     * and passing null turns delivery off again.
     */
    private static Receiver receiver;

    private ICallback() {}

    public static void SetReceiver(Receiver r) {
        receiver = r;
    }

    public static void OnAdRewardRst(boolean isRewarded, String scene, String subPortal) {
        // Checked on every call, so a result that arrives before the game registers a receiver is
        // lost, not queued.
        if (receiver != null)
            receiver.OnAdRewardRst(isRewarded, scene, subPortal);
    }

    public static void OnAdInterstitialRst(boolean isShown, String forwardType) {
        if (receiver != null)
            receiver.OnAdInterstitialRst(isShown, forwardType);
    }

    public static void OnAdSplashClose() {
        if (receiver != null)
            receiver.OnAdSplashClose();
    }

    public static void OnAdRewardNoFill(String scene, String subPortal) {
        if (receiver != null)
            receiver.OnAdRewardNoFill(scene, subPortal);
    }
}
