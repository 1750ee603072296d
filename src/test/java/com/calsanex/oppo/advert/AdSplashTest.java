/*
 * Checks that AdSplash empties its layout and tells the game "splash closed" exactly once. It
 * checks this both when the stub SDK shows the splash and dismisses it a second later, and when an
 * empty unit id fails the fetch.
 */
package com.calsanex.oppo.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;

import java.util.List;

public class AdSplashTest extends GameTestBase {
    /**
     * One child view stands for what the splash covers, so the child count shows whether AdSplash
     * has cleared the layout.
     */
    private FrameLayout splashLayout() {
        FrameLayout layout = layout();
        layout.addView(new View(activity));
        return layout;
    }

    @Test
    public void aShownSplashClosesOnceWhenDismissed() {
        FrameLayout layout = splashLayout();
        new AdSplash(advert, "splash").OnCreate(layout);
        // The stub answers the fetch at once and posts the dismissal 1000 ms later, so at 999 ms
        // nothing is removed or heard yet.
        idleFor(999);
        assertEquals(1, layout.getChildCount());
        assertTrue(heard.isEmpty());
        idleFor(1);
        assertEquals(0, layout.getChildCount());
        idleFor(5000);
        assertEquals(List.of("splash closed"), heard);
    }

    @Test
    public void aSplashThatFailsToFetchClosesOnce() {
        FrameLayout layout = splashLayout();
        new AdSplash(advert, "").OnCreate(layout);
        idle();
        assertEquals(0, layout.getChildCount());
        idleFor(5000);
        assertEquals(List.of("splash closed"), heard);
    }

    @Test
    public void aSplashStartsItsTimeoutWithItsFetch() {
        AdSplash splash = new AdSplash(advert, "splash");
        splash.OnCreate(splashLayout());
        Handler timeout = field(splash, "timeoutHandler");
        assertTrue(timeout.hasMessages(field(splash, "MSG_AD_TIMEOUT")));
    }
}
