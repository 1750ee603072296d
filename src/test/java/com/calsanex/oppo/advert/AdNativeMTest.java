/*
 * Checks AdNativeM. With valid data, Show renders, makes the layout visible and tells the game
 * through AdNativeOnShown. Hide sets the layout GONE and loads again, and a following Show still
 * renders. Missing, expired or empty data leave the layout GONE, with nothing rendered or
 * reported.
 */
package com.calsanex.oppo.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

public class AdNativeMTest extends GameTestBase {
    @Test
    public void validDataIsRenderedThenShownToTheGameAndOutlivesHide() {
        AdNativeM ad = new AdNativeM(advert, "native");
        FrameLayout layout = layout();
        ad.OnCreate(layout, render);
        idle();
        ad.Show("shop");
        assertEquals(View.VISIBLE, layout.getVisibility());
        assertEquals(List.of("shop"), render.drawn);
        // The hook receives the tag together with the layout's visibility, which is already
        // VISIBLE when it is called.
        assertEquals(List.of("shop " + View.VISIBLE), advert.shown);

        ad.Hide("shop");
        assertEquals(View.GONE, layout.getVisibility());
        assertTrue(ad.mIsLoading);
        // This Show comes before the new load finishes and still renders, so the old data outlives
        // Hide until a fill replaces it.
        ad.Show("bag");
        assertEquals(List.of("shop", "bag"), render.drawn);
    }

    @Test
    public void missingEmptyOrExpiredDataIsHidden() {
        AdNativeM ad = new AdNativeM(advert, "native");
        FrameLayout layout = layout();
        ad.OnCreate(layout, render);
        ad.Show("shop");
        assertEquals(View.GONE, layout.getVisibility());

        INativeAdListener listener = field(ad, "mAdListener");
        idle();
        // The lambda implements the interface's one abstract method as false, so this data reads
        // as expired.
        INativeAdData expired = () -> false;
        listener.onAdSuccess(Collections.singletonList(expired));
        ad.Show("shop");
        assertEquals(View.GONE, layout.getVisibility());
        assertTrue(ad.mIsLoading);

        idle();
        // An empty list leaves no data, so the next Show has nothing to render and reports
        // nothing.
        listener.onAdSuccess(Collections.emptyList());
        ad.Show("shop");
        assertEquals(View.GONE, layout.getVisibility());
        assertTrue(render.drawn.isEmpty());
        assertTrue(advert.shown.isEmpty());
    }
}
