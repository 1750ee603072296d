/*
 * Loads and shows a standard interstitial ad, at most once per 30 seconds. OnCreate creates the
 * InterstitialAd, attaches the listener through setAdListener and starts the first load; onAdReady
 * marks it ready and onAdClose starts the next load. Show tells ICallback.OnAdInterstitialRst
 * whether the ad was shown. When it was not, Show also calls AdLoad, which does nothing while a
 * request is still pending.
 */
package com.calsanex.oppo.advert;

import android.util.Log;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.calsanex.sdk_module_i.ICallback;

public class AdInterstitial extends AdBase {

    private InterstitialAd mInterstitialAd;
    private long lastShowTime = 0;

    public AdInterstitial(OppoAdvert advert, String adUnit){
        super(advert,adUnit);
    }

    private final IInterstitialAdListener mAdListener = new IInterstitialAdListener() {
        @Override
        public void onAdFailed(String s) {
            mIsLoading = false;
            Log.i(OppoAdvert.TAG, "Inter Load End 2 " + s);
        }

        @Override
        public void onAdFailed(int i, String s) {
            mIsLoading = false;
            Log.i(OppoAdvert.TAG, "Inter Load End 2 " + i +s);
        }

        @Override
        public void onAdReady() {
            mIsLoading = false;
            mIsReady = true;
            Log.i(OppoAdvert.TAG, "Inter Load End 1");
        }

        @Override
        public void onAdShow() {

        }

        @Override
        public void onAdClick() {

        }

        @Override
        public void onAdClose() {
            mIsLoading = false;
            AdLoad();
        }
    };

    @Override
    public void OnCreate(ViewGroup layout) {
        mInterstitialAd = new InterstitialAd(mAdvert.ctx, mAdUnit);
        mInterstitialAd.setAdListener(mAdListener);
        AdLoad();
    }

    @Override
    protected void AdUnitLoad() {
        Log.i(OppoAdvert.TAG, "Inter Load Begin");
        mInterstitialAd.loadAd();
    }

    @Override
    protected void OnStateCheck() {

    }

    public void Show(String forwardType) {
        long now = System.currentTimeMillis();
        // Calls within 30000 ms of the last show return without any callback. lastShowTime starts
        // at 0, so the first call always passes this check.
        if(now - lastShowTime < 30000 ){
            return;
        }
        if(mIsReady) {
            lastShowTime = now;
            ICallback.OnAdInterstitialRst(true,forwardType);
            mInterstitialAd.showAd();
            // Clearing mIsReady makes the next Show report false until onAdReady fires again.
            mIsReady = false;
        }else{
            ICallback.OnAdInterstitialRst(false,forwardType);
            AdLoad();
        }
    }

    public boolean IsReady() {
        return mIsReady;
    }
}
