/*
 * Checks AdReward's reports to the game. A watched video is reported as a reward 300 ms after it
 * and the unit reloads. A Show within 500 ms of the last is dropped. An unready unit reports no
 * fill at once and an unrewarded close 300 ms later. A landing-page visit mid-video reports
 * nothing of its own.
 */
package com.calsanex.oppo.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

public class AdRewardTest extends GameTestBase {
    /** The click window is shared by every AdReward, so a test starts with the clock past it. */
    @Before
    public void clearTheClickWindow() throws ReflectiveOperationException {
        java.lang.reflect.Field last = AdReward.class.getDeclaredField("mLastClickTime");
        last.setAccessible(true);
        // The field is static, so setLong takes null as its target.
        last.setLong(null, 0);
    }

    private AdReward readyReward() {
        AdReward ad = new AdReward(advert, "reward");
        ad.OnCreate(layout());
        idle();
        // The unit is ready only after the idle lets its first load complete.
        assertTrue(ad.IsReady());
        return ad;
    }

    @Test
    public void aWatchedVideoRewardsTheSceneAndLoadsAgain() {
        AdReward ad = readyReward();
        ad.Show("shop", "coins");
        // The reward report is delayed, and 300 ms is enough for it to reach heard.
        idleFor(300);
        assertEquals(List.of("reward true shop coins"), heard);
        assertTrue(ad.IsReady());
    }

    @Test
    public void aShowWithinHalfASecondOfTheLastIsDropped() {
        AdReward ad = readyReward();
        ad.Show("shop", "coins");
        idleFor(499);
        // A Show 499 ms after the first is dropped; the one at 500 ms goes through.
        ad.Show("shop", "dropped");
        idleFor(1);
        ad.Show("shop", "gems");
        idle();
        assertEquals(List.of("reward true shop coins", "reward true shop gems"), heard);
    }

    @Test
    public void withNothingReadyTheGameHearsNoFillAndAnUnrewardedCloseIsReportedLater() {
        AdReward ad = new AdReward(advert, "");
        ad.OnCreate(layout());
        idle();
        assertFalse(ad.IsReady());
        assertTrue(ad.mIsLoading);
        ad.Show("shop", "coins");
        assertEquals(List.of("no fill shop coins"), heard);

        IRewardVideoAdListener listener = field(ad, "mAdListener");
        // An unrewarded close reports not earned only after 300 ms, not at 299.
        listener.onVideoPlayClose(0);
        idleFor(299);
        assertEquals(1, heard.size());
        idleFor(1);
        assertEquals(List.of("no fill shop coins", "reward false shop coins"), heard);
    }

    @Test
    public void leavingTheLandingPageMidVideoReportsOnlyTheRewardThatFollows() {
        AdReward ad = new AdReward(advert, "");
        ad.OnCreate(layout());
        idle();
        ad.Show("shop", "coins");

        IRewardVideoAdListener listener = field(ad, "mAdListener");
        // The landing page opens and closes mid-video, and 300 ms pass with no report. Only the
        // later reward and close add one entry, reported as earned.
        listener.onVideoPlayStart();
        listener.onLandingPageOpen();
        listener.onLandingPageClose();
        idleFor(300);
        listener.onVideoPlayComplete();
        listener.onReward();
        listener.onVideoPlayClose(0);
        idleFor(300);
        assertEquals(List.of("no fill shop coins", "reward true shop coins"), heard);
    }
}
