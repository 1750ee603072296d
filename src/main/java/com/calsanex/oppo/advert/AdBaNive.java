/*
 * Loads a self-rendered native ad for a fixed layout and passes its first data item to an
 * INativeMRender for drawing. OnCreate with a render must run first, because it stores the render
 * and layout, builds the NativeAdvanceAd and starts the first load through AdBase.AdLoad. Each
 * success releases the previous data item, replaces it with the new one and makes the layout
 * visible, while a failure only clears the loading flag. AdBase.CheckState calls OnStateCheck each
 * time the accumulated frame time reaches 20, and that asks for a new ad unless a request is
 * already in flight.
 */
package com.calsanex.oppo.advert;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.ad.NativeAdvanceAd;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;

import java.util.List;

public class AdBaNive extends AdBase{

    private INativeAdvanceData mINativeAdData;
    private INativeMRender mRender;

    // 自渲染信息流广告对象
    private NativeAdvanceAd mNativeAd;

    private final INativeAdvanceLoadListener mAdListener = new INativeAdvanceLoadListener() {
        //原生广告数据返回
        @Override
        public void onAdSuccess(List<INativeAdvanceData> list) {
            Log.d(TAG,"AdBaNive onAdSuccess "+mAdUnit);
            mIsLoading = false;
            if (list == null || list.size() == 0) {
                return;
            }
            // The old item is released before it is overwritten, so at most one data item is held
            // per instance.
            if(mINativeAdData != null){
                mINativeAdData.release();
            }

            mINativeAdData = list.get(0);
            mAdLayout.setVisibility(View.VISIBLE);
            mRender.AdNativeShow("",AdBaNive.this,mINativeAdData);
        }

        @Override
        public void onAdFailed(int errorCode, String msg) {
            Log.d(TAG,"AdBaNive onAdFailed + "+mAdUnit+"  "+errorCode+"  "+msg);
            mIsLoading = false;
        }
    };

    public void  Hide(){
        mAdLayout.setVisibility(View.INVISIBLE);
    }
    public void  Show(){

    }

    public AdBaNive(OppoAdvert advert, String unit){
        super(advert,unit);
        TimeStateCheck= 20;
    }

    public void OnCreate(ViewGroup layout,INativeMRender render){
        mRender = render;
        OnCreate(layout);
    }

    @Override
    public void OnCreate(ViewGroup layout) {
        mAdLayout = layout;
        mNativeAd = new NativeAdvanceAd(mAdvert.ctx, mAdUnit, mAdListener);
        // 请求广告
        AdLoad();
    }

    @Override
    protected void AdUnitLoad() {
        mNativeAd.loadAd();
    }

    @Override
    protected void OnStateCheck() {
        AdLoad();
    }
}
