/*
 * Checks AdNativeT. Show replaces the layout's children with the loaded template view, sized from
 * SetDPSize, and reports every call to the game, even repeated ones. Hide or the ad's own close
 * removes the view, sets the layout GONE, releases the view and loads again. A Show before any
 * view exists adds nothing and reports nothing.
 */
package com.calsanex.oppo.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.params.INativeTempletAdView;

import org.junit.Test;

import java.util.List;

public class AdNativeTTest extends GameTestBase {
    private void assertRemoved(AdNativeT ad, FrameLayout layout, INativeTempletAdView view) {
        assertEquals(0, layout.getChildCount());
        assertEquals(View.GONE, layout.getVisibility());
        // A null ad view shows the template view was released, not just detached.
        assertNull(view.getAdView());
        assertTrue(ad.mIsLoading);
    }

    @Test
    public void theLoadedViewIsShownAloneAndTheGameIsTold() {
        AdNativeT ad = new AdNativeT(advert, "templet");
        FrameLayout layout = layout();
        // The placeholder child makes the count of one prove that Show cleared the layout.
        layout.addView(new View(activity));
        ad.SetDPSize(300, 150).OnCreate(layout);
        idle();
        ad.Show("shop");
        // A repeated Show still leaves one child but reports again, hence two entries in shown.
        ad.Show("shop");
        INativeTempletAdView view = field(ad, "mINativeTempletAdView");
        assertEquals(1, layout.getChildCount());
        assertEquals(view.getAdView(), layout.getChildAt(0));
        float density = activity.getResources().getDisplayMetrics().density;
        // The width is dp times density, cast to int, so 300 dp at density 1.5 gives 450 px.
        assertEquals((int) (300 * density), view.getAdView().getLayoutParams().width);
        assertEquals(List.of("shop " + View.VISIBLE, "shop " + View.VISIBLE), advert.shown);

        ad.Hide("shop");
        assertRemoved(ad, layout, view);
    }

    @Test
    public void noViewShowsNothingAndTheAdsCloseRemovesTheView() {
        AdNativeT ad = new AdNativeT(advert, "templet");
        FrameLayout layout = layout();
        ad.OnCreate(layout);
        ad.Show("shop");
        assertEquals(0, layout.getChildCount());
        assertTrue(advert.shown.isEmpty());

        idle();
        ad.Show("shop");
        INativeTempletAdView view = field(ad, "mINativeTempletAdView");
        INativeTempletAdListener listener = field(ad, "mAdListener");
        listener.onAdClose(view);
        assertRemoved(ad, layout, view);
    }
}
