/*
 * Keeps the load bookkeeping shared by all ad types, so that only one request is in flight at a
 * time. Subclasses supply AdUnitLoad and OnStateCheck, and AdLoad wraps AdUnitLoad.
 */
package com.calsanex.oppo.advert;

import android.view.ViewGroup;

public abstract class AdBase {
    public static final String TAG= OppoAdvert.TAG;
    protected final OppoAdvert mAdvert;
    protected final String mAdUnit;
    protected ViewGroup mAdLayout;
    protected long mLoadingTime;
    protected boolean mIsLoading = false;
    protected boolean mIsReady = false;
    protected int TimeStateCheck = 15;

    protected abstract void AdUnitLoad();

    public abstract void OnCreate(ViewGroup layout);

    protected void AdLoad() {
        if (mIsLoading) {
            return;
        }
        mIsLoading = true;
        mLoadingTime = System.currentTimeMillis();
        AdUnitLoad();
    }
    private int timeSpan;

    protected abstract void OnStateCheck();

    /**
     * Frame time adds up until it reaches TimeStateCheck, then the counter resets and the subclass
     * check runs. A load pending longer than 12000 ms is then dropped by clearing mIsLoading.
     * Example: with the default of 15, frames of 8 and 8 give 16, which triggers one check.
     */
    public void CheckState(int frameTime){
        timeSpan += frameTime;
        if(timeSpan >= TimeStateCheck){
            timeSpan = 0;
            OnStateCheck();
            if (mIsLoading && (System.currentTimeMillis() - mLoadingTime) > 12000) {
                mIsLoading = false;
            }
        }
    }

    public ViewGroup GetAdLayout() {
        return mAdLayout;
    }

    public AdBase(OppoAdvert advert,String unit){
        mAdvert = advert;
        mAdUnit = unit;
    }
}
