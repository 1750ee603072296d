/*
 * Checks AdInterNiveT. Show clears the ad layout and adds only the template view, and the close
 * button appears at exactly 3,000 ms. The close button, the ad's own close and a render failure
 * all end the ad the same way, and a Show with no view yet only loads.
 */
package com.calsanex.oppo.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.params.INativeTempletAdView;
import com.heytap.msp.mobad.api.params.NativeAdError;

import org.junit.Before;
import org.junit.Test;

public class AdInterNiveTTest extends GameTestBase {
    private AdInterNiveT unit;
    private FrameLayout root;
    private FrameLayout adLayout;
    private Button close;

    @Before
    public void createUnit() {
        unit = new AdInterNiveT(advert, "inter-templet");
        root = layout();
        root.setVisibility(View.INVISIBLE);
        adLayout = new FrameLayout(activity);
        // The placeholder child makes the single-child check prove that Show cleared the layout
        // first.
        adLayout.addView(new View(activity));
        root.addView(adLayout);
        close = new Button(activity);
        root.addView(close);
        unit.OnCreate(root, adLayout, close);
    }

    /**
     * One check serves all three ways the ad ends: root invisible, the layout empty and GONE, the
     * template view released, and a new load running.
     */
    private void assertEnded(INativeTempletAdView view) {
        assertEquals(View.INVISIBLE, root.getVisibility());
        assertEquals(0, adLayout.getChildCount());
        assertEquals(View.GONE, adLayout.getVisibility());
        assertNull(view.getAdView());
        assertTrue(unit.mIsLoading);
    }

    @Test
    public void theAdViewIsShownAloneWithTheCloseButtonAfterThreeSeconds() {
        idle();
        unit.Show("level");
        INativeTempletAdView view = field(unit, "mINativeTempletAdView");
        assertEquals(View.VISIBLE, root.getVisibility());
        assertEquals(1, adLayout.getChildCount());
        assertEquals(view.getAdView(), adLayout.getChildAt(0));
        // 2,999 ms and then 1 ms more pins the reveal to exactly 3,000 ms.
        idleFor(2999);
        assertEquals(View.INVISIBLE, close.getVisibility());
        idleFor(1);
        assertEquals(View.VISIBLE, close.getVisibility());

        close.performClick();
        assertEnded(view);
    }

    @Test
    public void theAdsOwnCloseOrARenderFailureEndsTheAdAndNoViewLoadsOne() {
        // No load has finished yet, so there is no view: the overlay stays closed and a load is
        // running.
        unit.Show("level");
        assertEquals(View.INVISIBLE, root.getVisibility());
        assertTrue(unit.mIsLoading);

        // The listener is read once and used after two later loads, so the test relies on the unit
        // keeping one listener object across loads.
        INativeTempletAdListener listener = field(unit, "mAdListener");
        idle();
        unit.Show("level");
        INativeTempletAdView view = field(unit, "mINativeTempletAdView");
        // The ad's own close callback ends it exactly as the close button does.
        listener.onAdClose(view);
        assertEnded(view);

        idle();
        unit.Show("level");
        view = field(unit, "mINativeTempletAdView");
        listener.onRenderFailed(new NativeAdError(1, "render"), view);
        assertEnded(view);
    }
}
