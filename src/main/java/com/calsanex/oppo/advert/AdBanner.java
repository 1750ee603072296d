/*
 * Shows a banner ad inside a caller-supplied layout and loads it again after the user closes it.
 * OnCreate builds the BannerAd, docks its view at the bottom of the layout and starts the first
 * load. The listener clears mIsLoading on ready, failure and close. It also sets isClosed, so
 * OnStateCheck (driven by AdBase.CheckState) calls loadAd only while the banner is closed. Show
 * and Hide change only the layout's visibility.
 */
package com.calsanex.oppo.advert;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;

public class AdBanner extends AdBase {
    private BannerAd mBannerAd;
    private boolean isClosed = false;
    public void Show() {
        mAdLayout.setVisibility(View.VISIBLE);
    }
    public void Hide() {
        mAdLayout.setVisibility(View.INVISIBLE);
    }

    private final IBannerAdListener mAdListener = new IBannerAdListener() {
        @Override
        public void onAdFailed(String s) {
            mIsLoading = false;
        }

        @Override
        public void onAdFailed(int i, String s) {
            mIsLoading = false;
        }

        @Override
        public void onAdReady() {
            mIsLoading = false;
        }

        @Override
        public void onAdShow() {
            Log.d(OppoAdvert.TAG, "onAdShow");
            isClosed = false;
        }

        @Override
        public void onAdClick() {
            Log.d(OppoAdvert.TAG, "onAdClick");
        }

        @Override
        public void onAdClose() {
            mIsLoading = false;
            isClosed = true;
        }
    };

    public AdBanner(OppoAdvert advert, String adUnit){
        super(advert,adUnit);
    }

    public void OnCreate(ViewGroup layout){
        // A non-null layout means OnCreate already ran, and returning here stops a second BannerAd
        // and a second ad view from being added.
        if(mAdLayout != null){
            return;
        }
        mAdLayout = layout;
        mBannerAd = new BannerAd(mAdvert.ctx, mAdUnit);
        mBannerAd.setAdListener(mAdListener);
        View adView = mBannerAd.getAdView();
        if (adView != null) {
            FrameLayout.LayoutParams adParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            adParam.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            mAdLayout.addView(adView, adParam);
        }
        AdLoad();
    }

    @Override
    protected void AdUnitLoad() {
        mBannerAd.loadAd();
    }

    @Override
    protected void OnStateCheck() {
        // This calls loadAd directly and skips AdLoad's in-flight guard and timestamp. It repeats
        // on every check while isClosed stays true, until onAdShow resets the flag.
        if(isClosed){
            mBannerAd.loadAd();
        }
    }
}
