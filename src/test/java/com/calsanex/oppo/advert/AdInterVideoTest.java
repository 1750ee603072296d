/*
 * Reruns every AdInterstitialTest case on AdInterVideo by overriding the create and show hooks.
 */
package com.calsanex.oppo.advert;

public class AdInterVideoTest extends AdInterstitialTest {
    @Override
    protected AdBase create(String unit) {
        return new AdInterVideo(advert, unit);
    }

    @Override
    protected void show(AdBase ad, String forwardType) {
        ((AdInterVideo) ad).Show(forwardType);
    }
}
