/*
 * Extends AdBase with an empty body for every hook, so creating, state checking or loading it does
 * nothing.
 */
package com.calsanex.oppo.advert;

import android.view.ViewGroup;

public class AdNiveBadge extends AdBase {
    public AdNiveBadge(OppoAdvert advert, String unit)
    {
        super(advert, unit);
    }

    @Override
    public void OnCreate(ViewGroup adLayout) {

    }

    @Override
    protected void OnStateCheck()
    {

    }

    @Override
    protected void AdUnitLoad() {

    }
}
