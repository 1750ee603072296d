/*
 * Checks AdBanner. OnCreate starts loading at once and adds the banner view at the bottom centre
 * of the layout. Hide and Show toggle the layout's visibility. A second OnCreate is ignored. After
 * the ad closes, a frame total of 15 reloads it and clears isClosed.
 */
package com.calsanex.oppo.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.heytap.msp.mobad.api.listener.IBannerAdListener;

import org.junit.Test;

public class AdBannerTest extends GameTestBase {
    @Test
    public void bannerIsAddedAtTheBottomCentreAndLoads() {
        AdBanner banner = new AdBanner(advert, "banner-1");
        FrameLayout layout = layout();
        banner.OnCreate(layout);
        // OnCreate sets mIsLoading at once; the idle that follows completes the load and clears
        // it.
        assertTrue(banner.mIsLoading);
        idle();

        assertFalse(banner.mIsLoading);
        assertEquals(1, layout.getChildCount());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getChildAt(0).getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        banner.Hide();
        assertEquals(View.INVISIBLE, layout.getVisibility());
        banner.Show();
        assertEquals(View.VISIBLE, layout.getVisibility());
    }

    @Test
    public void bannerIsCreatedOnceAndAClosedOneLoadsAgainAtEachStateCheck() {
        AdBanner banner = new AdBanner(advert, "banner-1");
        FrameLayout layout = layout();
        banner.OnCreate(layout);
        FrameLayout second = layout();
        // A second OnCreate with another layout changes nothing: the banner keeps its first layout
        // and adds no view to the second one.
        banner.OnCreate(second);
        idle();
        assertEquals(layout, banner.GetAdLayout());
        assertEquals(0, second.getChildCount());

        IBannerAdListener listener = field(banner, "mAdListener");
        listener.onAdClose();
        // 14 is one short of 15, so isClosed stays true until CheckState(1) brings the total up
        // and the banner loads again.
        banner.CheckState(14);
        idle();
        assertTrue(field(banner, "isClosed"));
        banner.CheckState(1);
        idle();
        assertFalse(field(banner, "isClosed"));
    }
}
