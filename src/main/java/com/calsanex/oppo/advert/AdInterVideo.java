/*
 * Loads and shows a full-screen interstitial video ad, with at least 30 seconds between shows.
 * OnCreate builds the InterstitialVideoAd with its listener and starts loading; onAdReady sets
 * mIsReady and onAdClose starts the next load. Show tells ICallback.OnAdInterstitialRst whether it
 * displayed the ad. When it did not, it reports false and asks for a new load.
 */
package com.calsanex.oppo.advert;

import android.util.Log;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.ad.InterstitialVideoAd;
import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;
import com.calsanex.sdk_module_i.ICallback;

public class AdInterVideo  extends AdBase {

    private InterstitialVideoAd mInterstitialAd;
    private long lastShowTime = 0;

    public AdInterVideo(OppoAdvert advert, String adUnit){
        super(advert,adUnit);
    }

    private IInterstitialVideoAdListener mAdListener = new IInterstitialVideoAdListener() {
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

        @Override
        public void onVideoPlayComplete() {

        }
    };

    @Override
    public void OnCreate(ViewGroup layout) {
        mInterstitialAd = new InterstitialVideoAd(mAdvert.ctx, mAdUnit, mAdListener);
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
        // A call within 30000 ms of the last show returns with no callback at all. For example, a
        // call 10 s after a show is dropped without a report.
        if(now - lastShowTime < 30000 ){
            return;
        }
        if(mIsReady) {
            // The timestamp is set only on a real show, so failed attempts do not start the
            // 30-second wait.
            lastShowTime = now;
            ICallback.OnAdInterstitialRst(true,forwardType);
            mInterstitialAd.showAd();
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
