/*
 * Loads a native feed ad. On Show, it passes the first data item to an INativeMRender and tells
 * OppoAdvert that the layout is shown. OnCreate with a render must run first, because it builds
 * the NativeAd and starts loading. A success keeps the whole list and its first item, while a null
 * or empty list clears both, so Show hides instead. Hide only hides the layout and requests
 * another ad; the stored item stays and is used by the next Show until a later result replaces it.
 */
package com.calsanex.oppo.advert;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.NativeAdError;

import java.util.List;

public class AdNativeM extends AdBase {

    private INativeAdData mINativeAdData;
    private List<INativeAdData> mINativeAdDataList;
    private INativeMRender mRender;

    // 原生信息流广告对象
    private NativeAd mNativeAd;

    private final INativeAdListener mAdListener = new INativeAdListener() {
        //原生广告数据返回
        @Override
        public void onAdSuccess(List<INativeAdData> list) {
            Log.d(TAG,"AdNativeM onAdSuccess "+mAdUnit);
            mIsLoading = false;
            if (list == null || list.size() <= 0) {
                mINativeAdDataList = null;
                mINativeAdData = null;
                return;
            }
            mINativeAdDataList = list;
            mINativeAdData = mINativeAdDataList.get(0);
        }

        @Override
        public void onAdFailed(NativeAdError nativeAdError) {
            Log.d(TAG,"AdNativeM onAdFailed + "+mAdUnit+"  "+nativeAdError);
            mIsLoading = false;
        }

        @Override
        public void onAdError(NativeAdError nativeAdError, INativeAdData inativeAdData) {
            Log.d(TAG,"AdNativeM onAdError + "+mAdUnit+"  "+nativeAdError);
            mIsLoading = false;
        }
    };

    public void Show(String forwardType ) {
        // The item is checked with isAdValid as well as for null, so an item still held after Hide
        // is shown again only while the SDK reports it valid.
        if (mINativeAdData == null || !mINativeAdData.isAdValid()) {
            Hide(forwardType);
            return;
        }
        mAdLayout.setVisibility(View.VISIBLE);
        mRender.AdNativeShow(forwardType,this,mINativeAdData);
        mAdvert.AdNativeOnShown(forwardType,mAdLayout);
    }

    public void Hide(String forwardType) {
        mAdLayout.setVisibility(View.GONE);
        AdLoad();
    }

    public AdNativeM(OppoAdvert advert,String adUnit){
        super(advert,adUnit);
    }

    public void OnCreate(ViewGroup layout,INativeMRender render){
        mRender = render;
        OnCreate(layout);
    }

    @Override
    public void OnCreate(ViewGroup layout) {
        mAdLayout = layout;
        mNativeAd = new NativeAd(mAdvert.ctx, mAdUnit, mAdListener);
        // 请求广告
        AdLoad();
    }

    @Override
    protected void AdUnitLoad() {
        mNativeAd.loadAd();
    }

    @Override
    protected void OnStateCheck() {

    }
}
