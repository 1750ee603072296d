/*
 * Checks the pending-load timeout in AdBase through AdNativeM, and shows that Hide starts a fresh
 * load stamped with the current clock.
 */
package com.calsanex.oppo.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

public class AdBaseTest extends GameTestBase {
    @Test
    public void frameTimesAddUpToTheCheckThatDropsALoadPendingOverTwelveSeconds() {
        AdNativeM ad = new AdNativeM(advert, "native");
        ad.OnCreate(layout(), render);
        long firstLoad = ad.mLoadingTime;
        ShadowSystemClock.advanceBy(Duration.ofMillis(12_000));
        // At exactly 12,000 ms after the load started, the load is still kept.
        ad.CheckState(15);
        assertTrue(ad.mIsLoading);

        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        ad.CheckState(7);
        ad.CheckState(7);
        assertTrue(ad.mIsLoading);
        // The frame times add up across calls: the two CheckState(7) calls at 12,001 ms do not
        // drop the load, but this CheckState(1) does.
        ad.CheckState(1);
        assertFalse(ad.mIsLoading);

        ad.Hide("shop");
        assertTrue(ad.mIsLoading);
        // The new load's time is the clock after both advances, 12,001 ms past the first load.
        assertEquals(firstLoad + 12_001, ad.mLoadingTime);
    }
}
