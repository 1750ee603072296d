/*
 * Loads one template native ad of a set dp size and shows its view in a layout supplied by the
 * caller. OnCreate builds the NativeTempletAd from the current size and starts the first load, and
 * the listener keeps only the first ad view returned. Show swaps that view into the layout,
 * renders it and reports to the OppoAdvert. Hide, which also runs when the ad is closed, empties
 * the layout, destroys the view and calls AdLoad again. The size is read only in OnCreate, so
 * SetDPSize has to come before it.
 */
package com.calsanex.oppo.advert;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.ad.NativeTempletAd;
import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.params.INativeTempletAdView;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.heytap.msp.mobad.api.params.NativeAdSize;

import java.util.List;

public class AdNativeT extends AdBase
{
    private NativeTempletAd mNativeTempletAd;
    private INativeTempletAdView mINativeTempletAdView;


    private int dpWidth = 320, dpHeight = 210;

    /**
     * Returns this so it can be chained onto the constructor, for example new AdNativeT(advert,
     * unit).SetDPSize(300, 200).
     */
    public AdNativeT SetDPSize(int w, int h){
        dpWidth = w;
        dpHeight = h;
        return  this;
    }

    private final INativeTempletAdListener mAdListener = new INativeTempletAdListener()
    {

        @Override
        public void onAdSuccess(List<INativeTempletAdView> ads)
        {
            mIsLoading = false;
            // Only the first ad is kept. A null or empty list clears the stored view, so a later
            // Show falls through to Hide. The trailing 1 or 0 in the log tells which case
            // happened.
            if(ads != null && ads.size() > 0) {
                mINativeTempletAdView = ads.get(0);
                Log.d(TAG, "AdNativeT onAdSuccess " + mAdUnit + "  " + 1);
            }else {
                mINativeTempletAdView = null;
                Log.d(TAG, "AdNativeT onAdSuccess " + mAdUnit + "  " + 0);
            }
        }

        @Override
        public void onAdFailed(NativeAdError nativeAdError)
        {
            Log.d(TAG, "AdNativeT onAdFailed + " + mAdUnit + "  " + nativeAdError );
            mIsLoading = false;
        }

        @Override
        public void onAdClick(INativeTempletAdView iNativeTempletAdView)
        {
        }

        @Override
        public void onAdShow(INativeTempletAdView iNativeTempletAdView)
        {
        }

        @Override
        public void onAdClose(INativeTempletAdView iNativeTempletAdView)
        {
            Log.d(TAG, "AdNativeT onAdClose iNativeTempletAdView=" + (iNativeTempletAdView == null ? "null" : iNativeTempletAdView));
            Hide("");
        }

        @Override
        public void onRenderSuccess(INativeTempletAdView iNativeTempletAdView)
        {
            Log.d(TAG, "AdNativeT onRenderSuccess");
        }

        @Override
        public void onRenderFailed(NativeAdError nativeAdError, INativeTempletAdView iNativeTempletAdView)
        {
            Log.d(TAG, "AdNativeT onRenderFailed");
        }
    };

    public AdNativeT(OppoAdvert advert, String unit)
    {
        super(advert, unit);
    }

    @Override
    public void OnCreate(ViewGroup adLayout)
    {
        mAdLayout = adLayout;

        NativeAdSize nativeAdSize = new NativeAdSize.Builder().setWidthInDp(dpWidth).setHeightInDp(dpHeight).build();

        mNativeTempletAd = new NativeTempletAd(mAdvert.ctx, mAdUnit, nativeAdSize, mAdListener);

        AdLoad();
    }

    @Override
    protected void OnStateCheck()
    {

    }

    @Override
    protected void AdUnitLoad()
    {
       mNativeTempletAd.loadAd();
    }

    public void Show(String msg)
    {
        // With no stored ad view there is nothing to show, so Hide clears the layout and AdLoad
        // runs.
        if (mINativeTempletAdView == null){
            Hide(msg);
            return;
        }

        if(mAdLayout.getVisibility() != View.VISIBLE)
            mAdLayout.setVisibility(View.VISIBLE);

        // Old children are removed so the layout holds one ad view at a time.
        if(mAdLayout.getChildCount() > 0)
            mAdLayout.removeAllViews();

        final View iView = mINativeTempletAdView.getAdView();

        if(iView != null) {
            mAdLayout.addView(iView);
            // render is called only after the view is attached to the layout.
            mINativeTempletAdView.render();
            mAdvert.AdNativeOnShown(msg, mAdLayout);
        }else{
            Hide(msg);
        }
    }

    public void Hide(String msg)
    {
        Log.d(TAG, "AdNativeT Hide " + msg);

        // The layout is set to GONE only when it held children. An empty layout keeps whatever
        // visibility it had.
        if (mAdLayout.getChildCount() > 0)
        {
            mAdLayout.removeAllViews();
            mAdLayout.setVisibility(View.GONE);
        }


        // The shown view is destroyed and dropped, so each loaded view is shown once and Show
        // needs a new successful load.
        if(mINativeTempletAdView != null) {
            mINativeTempletAdView.destroy();
            mINativeTempletAdView = null;
        }

        AdLoad();
    }
}
