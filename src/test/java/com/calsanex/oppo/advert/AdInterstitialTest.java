/*
 * Checks the 30-second gap between shown interstitials and the not-ready path. create and show are
 * the only unit-specific calls, so a subclass can swap them to reuse both cases.
 */
package com.calsanex.oppo.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

/** The interstitial; AdInterVideoTest runs the same on the interstitial video. */
public class AdInterstitialTest extends GameTestBase {
    protected AdBase create(String unit) {
        return new AdInterstitial(advert, unit);
    }

    protected void show(AdBase ad, String forwardType) {
        ((AdInterstitial) ad).Show(forwardType);
    }

    @Test
    public void aReadyAdIsShownOncePerThirtySecondsAndLoadsAgainOnClose() {
        AdBase ad = create("inter");
        ad.OnCreate(layout());
        idle();
        show(ad, "win");
        idle();
        // The finished show started a new load, and the idle completes it, so the unit is ready
        // again.
        assertTrue(ad.mIsReady);
        // 29,999 ms after the first show the call is dropped without any report; 1 ms later the
        // next call shows.
        idleFor(29_999);
        show(ad, "dropped");
        idleFor(1);
        show(ad, "again");
        assertEquals(List.of("interstitial true win", "interstitial true again"), heard);
    }

    @Test
    public void withNothingReadyTheGameHearsFalseAndANewLoadStarts() {
        // An empty unit id leaves nothing ready, so Show reports false and loads again.
        AdBase ad = create("");
        ad.OnCreate(layout());
        idle();
        show(ad, "win");
        assertEquals(List.of("interstitial false win"), heard);
        assertTrue(ad.mIsLoading);
    }
}
