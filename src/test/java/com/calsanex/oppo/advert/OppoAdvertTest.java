/*
 * Checks that after setup the advert's handler runs on the main looper and its ctx is the
 * activity, and that OnAdRewardNoFill passes the scene and sub portal to the game's receiver
 * unchanged.
 */
package com.calsanex.oppo.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import org.junit.Test;

import java.util.List;

public class OppoAdvertTest extends GameTestBase {
    @Test
    public void setUpKeepsTheLooperAndActivityAndNoFillReachesTheGame() {
        advert.NoAD(true);
        assertSame(Looper.getMainLooper(), advert.handler.getLooper());
        assertSame(activity, advert.ctx);

        advert.OnAdRewardNoFill("shop", "coins");
        assertEquals(List.of("no fill shop coins"), heard);
    }
}
