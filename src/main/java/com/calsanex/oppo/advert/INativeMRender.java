/*
 * Base for renderers that draw native ad data into an activity's views. Each AdNativeShow overload
 * is empty here, so a subclass overrides only the ad kinds it draws. showImage loads an image URL
 * into an ImageView through the shared ImageLoader instance.
 */
package com.calsanex.oppo.advert;

import android.app.Activity;
import android.widget.ImageView;

import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.nostra13.universalimageloader.core.ImageLoader;

public abstract class INativeMRender {
    protected Activity ctx;
    public INativeMRender(Activity act)
    {
        ctx = act;
    }

    public void showImage(String url, ImageView image) {
        ImageLoader.getInstance().displayImage(url, image);
    }



    public void AdNativeShow(String msg, AdBaNive bn, INativeAdvanceData ad)
    {

    }

    public void AdNativeShow(String msg, AdInterNiveMV bn, INativeAdvanceData ad)
    {

    }

    public void AdNativeShow(String msg, AdNativeM bn, INativeAdData ad)
    {

    }
}
