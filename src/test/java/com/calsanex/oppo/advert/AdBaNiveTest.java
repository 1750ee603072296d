/*
 * Checks AdBaNive. The first fill makes an invisible layout visible and is drawn once. A frame
 * total of 20 reloads and releases the data it replaces. An empty fill leaves the current ad valid
 * and undrawn again, and Hide makes the layout invisible.
 */
package com.calsanex.oppo.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;

import org.junit.Test;

import java.util.Collections;

public class AdBaNiveTest extends GameTestBase {
    @Test
    public void eachFillIsRenderedAndEachStateCheckOfTwentyLoadsAgain() {
        AdBaNive ad = new AdBaNive(advert, "native-banner");
        FrameLayout layout = layout();
        layout.setVisibility(View.INVISIBLE);
        ad.OnCreate(layout, render);
        idle();
        assertEquals(View.VISIBLE, layout.getVisibility());
        assertEquals(1, render.drawn.size());
        INativeAdvanceData first = (INativeAdvanceData) render.drawn.get(0);

        // 19 is one short of the reload point; the extra 1 brings the running total to 20 and
        // starts the next fill.
        ad.CheckState(19);
        idle();
        assertEquals(1, render.drawn.size());
        ad.CheckState(1);
        idle();
        assertEquals(2, render.drawn.size());
        // Drawing the new fill releases the previous data, so the previous data reports invalid.
        assertFalse(first.isAdValid());
        INativeAdvanceData second = (INativeAdvanceData) render.drawn.get(1);

        // An empty fill keeps the ad on show.
        INativeAdvanceLoadListener listener = field(ad, "mAdListener");
        listener.onAdSuccess(Collections.emptyList());
        assertEquals(2, render.drawn.size());
        assertTrue(second.isAdValid());

        ad.Hide();
        assertEquals(View.INVISIBLE, layout.getVisibility());
    }
}
