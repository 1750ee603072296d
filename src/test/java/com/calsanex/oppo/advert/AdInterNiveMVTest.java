/*
 * Checks AdInterNiveMV. With valid data, Show opens root and the ad layout, draws once, reveals
 * the close button at exactly 8,000 ms, and a click closes it and loads again. With no data,
 * released data or a render that throws, Show keeps root invisible and the ad layout GONE.
 */
package com.calsanex.oppo.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.heytap.msp.mobad.api.params.INativeAdvanceData;

import org.junit.Before;
import org.junit.Test;

public class AdInterNiveMVTest extends GameTestBase {
    private AdInterNiveMV unit;
    private FrameLayout root;
    private FrameLayout adLayout;
    private Button close;

    @Before
    public void createUnit() {
        unit = new AdInterNiveMV(advert, "inter-native");
        root = layout();
        // root starts INVISIBLE, so a VISIBLE reading proves Show opened it.
        root.setVisibility(View.INVISIBLE);
        adLayout = new FrameLayout(activity);
        root.addView(adLayout);
        close = new Button(activity);
        root.addView(close);
        // OnCreate starts the first load, and the load finishes only on a later idle.
        unit.OnCreate(root, adLayout, close, render);
    }

    @Test
    public void validDataIsShownWithTheCloseButtonAfterEightSeconds() {
        idle();
        unit.Show("level");
        assertEquals(View.VISIBLE, root.getVisibility());
        assertEquals(View.VISIBLE, adLayout.getVisibility());
        assertEquals(1, render.drawn.size());
        INativeAdvanceData data = (INativeAdvanceData) render.drawn.get(0);
        // 7,999 ms and then 1 ms more pins the reveal to exactly 8,000 ms.
        idleFor(7999);
        assertEquals(View.INVISIBLE, close.getVisibility());
        idleFor(1);
        assertEquals(View.VISIBLE, close.getVisibility());

        close.performClick();
        assertEquals(View.INVISIBLE, root.getVisibility());
        assertEquals(View.GONE, adLayout.getVisibility());
        assertFalse(data.isAdValid());
        // The click releases the shown data and starts the next load, which the idle below
        // completes, so the next Show draws again.
        assertTrue(unit.mIsLoading);
        idle();
        unit.Show("level");
        assertEquals(2, render.drawn.size());
    }

    @Test
    public void missingExpiredOrUnrenderableDataIsHidden() {
        // The first load has not finished before any idle, so there is no data and nothing opens.
        unit.Show("level");
        assertEquals(View.INVISIBLE, root.getVisibility());
        assertEquals(View.GONE, adLayout.getVisibility());

        idle();
        INativeAdvanceData expired = field(unit, "mINativeAdData");
        // Released data counts as expired: Show keeps the overlay closed and starts another load.
        expired.release();
        unit.Show("level");
        assertEquals(View.INVISIBLE, root.getVisibility());
        assertTrue(unit.mIsLoading);

        idle();
        INativeAdvanceData data = field(unit, "mINativeAdData");
        // A throwing render does not escape Show. The data is released, nothing is recorded as
        // drawn, and the overlay stays closed.
        render.failure = new IllegalStateException("render");
        unit.Show("level");
        assertEquals(View.INVISIBLE, root.getVisibility());
        assertEquals(View.GONE, adLayout.getVisibility());
        assertFalse(data.isAdValid());
        assertTrue(render.drawn.isEmpty());
    }
}
