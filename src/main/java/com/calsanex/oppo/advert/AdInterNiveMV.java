/*
 * Presents a self-rendered native ad as an overlay whose close button appears only after a delay.
 * OnCreate with root, ad layout, close button and render must run first; it starts the first load,
 * and each success stores the first NativeAdvance data item. Show reveals the overlay and passes
 * the item to the render. Hide is reached from the close button, an invalid item or a render
 * exception; it hides the views, releases the item and requests the next one.
 */
package com.calsanex.oppo.advert;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.heytap.msp.mobad.api.ad.NativeAdvanceAd;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;

import java.util.List;

public class AdInterNiveMV extends AdBase {
    public ViewGroup mLayRoot;
    private INativeAdvanceData mINativeAdData;
    private INativeMRender mRender;
    // 自渲染信息流广告对象
    private NativeAdvanceAd mNativeAd;
    private Button btnClose;

    private final INativeAdvanceLoadListener mAdListener = new INativeAdvanceLoadListener() {
        //原生广告数据返回
        @Override
        public void onAdSuccess(List<INativeAdvanceData> list) {
            Log.d(TAG,"AdInterNiveMV onAdSuccess "+mAdUnit);
            mIsLoading = false;
            if (list == null || list.size() == 0) {
                mINativeAdData = null;
                return;
            }
            mINativeAdData = list.get(0);
        }

        @Override
        public void onAdFailed(int errorCode, String msg) {
            Log.d(TAG,"AdInterNiveMV onAdFailed + "+mAdUnit+"  "+errorCode+"  "+msg);
            mIsLoading = false;
        }
    };



    public void Show(String forwardType) {
        // While the overlay is already on screen, a repeated Show neither restarts the
        // close-button timer nor renders again.
        if(mLayRoot.isShown()){
            return;
        }
        if (mINativeAdData == null || !mINativeAdData.isAdValid()) {
            Hide(forwardType);
            return;
        }
        mLayRoot.setVisibility(View.VISIBLE);
        mAdLayout.setVisibility(View.VISIBLE);
        btnClose.setVisibility(View.INVISIBLE);
        // The close button stays hidden for 8000 ms. The runnable checks isShown, so it does
        // nothing if the overlay was hidden in the meantime.
        mAdvert.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(mLayRoot.isShown()){
                    btnClose.setVisibility(View.VISIBLE);
                }
            }
        },8000);
        // A render exception falls back to Hide, which also discards the item and starts a new
        // load.
        try {
            mRender.AdNativeShow(forwardType,this,mINativeAdData);
        }catch (Exception ex){
            Hide(forwardType);
        }
    }

    public void Hide(String forwardType) {
        mLayRoot.setVisibility(View.INVISIBLE);
        mAdLayout.setVisibility(View.GONE);
        if(mINativeAdData != null) {
            mINativeAdData.release();
            mINativeAdData = null;
        }
        AdLoad();
    }

    /**
     * Returns true even when no item is loaded; in that case Show hides the overlay and reloads.
     */
    public boolean IsReady() {
        return true;
    }

    public AdInterNiveMV(OppoAdvert advert, String unit){
        super(advert,unit);
    }

    public void OnCreate(ViewGroup layRoot,ViewGroup layout, Button btnClose, INativeMRender render){
        mLayRoot = layRoot;
        mRender = render;
        this.btnClose = btnClose;
        OnCreate(layout);

        this.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide("");
            }
        });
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

    }
}
