/*
 * Shows a 320 by 320 dp template native ad in an overlay whose close button appears after 3000 ms.
 * OnCreate with root, ad layout and close button must run first; it builds the NativeTempletAd and
 * starts the first load, and each success keeps the first ad view or null. Show attaches that view
 * to the emptied layout and calls render. Hide is reached from the close button, the ad's own
 * close, a render failure or a missing view; it hides the overlay, destroys the ad view and
 * requests the next one.
 */
package com.calsanex.oppo.advert;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.heytap.msp.mobad.api.ad.NativeTempletAd;
import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.params.INativeTempletAdView;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.heytap.msp.mobad.api.params.NativeAdSize;

import java.util.List;

public class AdInterNiveT extends AdBase {
    public ViewGroup mLayRoot;
    private INativeTempletAdView mINativeTempletAdView;
    private NativeTempletAd mNativeTempletAd;
    private Button btnClose;


    private final INativeTempletAdListener mAdListener = new INativeTempletAdListener() {
        //广告请求成功
        @Override
        public void onAdSuccess(List<INativeTempletAdView> list) {
            Log.d(TAG,"AdInterNiveT onAdSuccess "+mAdUnit);
            mIsLoading = false;
            // A null or empty list clears the stored view, so Show hides and reloads instead of
            // showing an old one.
            if (list != null && list.size() > 0) {
                mINativeTempletAdView = list.get(0);
            } else {
                mINativeTempletAdView = null;
            }
        }

        //广告请求失败
        @Override
        public void onAdFailed(NativeAdError nativeAdError) {
            Log.d(TAG,"AdInterNiveT onAdFailed + "+mAdUnit+"  "+nativeAdError);
            mIsLoading = false;
        }

        //广告渲染失败
        @Override
        public void onRenderFailed(NativeAdError nativeAdError, INativeTempletAdView inativeTempletAdView) {
            // A render failure is handled like a close, so the failed view is destroyed and a new
            // load starts.
            Hide("");
            Log.d(TAG,"AdInterNiveT onRenderFailed "+nativeAdError);
        }

        //广告渲染成功
        @Override
        public void onRenderSuccess(INativeTempletAdView inativeTempletAdView) {

        }


        @Override
        public void onAdShow(INativeTempletAdView inativeTempletAdView) {
        }

        @Override
        public void onAdClick(INativeTempletAdView inativeTempletAdView) {
        }

        @Override
        public void onAdClose(INativeTempletAdView inativeTempletAdView) {
            Log.d(TAG,"AdInterNiveT onAdClose "+(inativeTempletAdView == null?"null":inativeTempletAdView));
            Hide("");
        }
    };


    public void Show(String forwardType) {
        // Returns early while the overlay is visible, so the timer and the attached view are not
        // duplicated.
        if(mLayRoot.isShown()){
            return;
        }
        if (mINativeTempletAdView == null) {
            Hide(forwardType);
            return;
        }
        mLayRoot.setVisibility(View.VISIBLE);
        mAdLayout.setVisibility(View.VISIBLE);
        btnClose.setVisibility(View.INVISIBLE);
        mAdvert.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(mLayRoot.isShown()){
                    btnClose.setVisibility(View.VISIBLE);
                }
            }
        },3000);

        // The layout is emptied first, so only the current ad view is attached.
        if (mAdLayout.getChildCount() > 0) {
            mAdLayout.removeAllViews();
        }
        View view = mINativeTempletAdView.getAdView();
        if (view != null) {
            mAdLayout.addView(view);
            // render is called only after the view is attached; the result arrives through the
            // listener's render callbacks.
            mINativeTempletAdView.render();
        } else {
            Hide(forwardType);
        }
    }

    public void Hide(String forwardType) {
        mLayRoot.setVisibility(View.INVISIBLE);
        // Visibility becomes GONE only when the layout held a view; an empty layout keeps its
        // previous visibility.
        if (mAdLayout.getChildCount() > 0) {
            mAdLayout.removeAllViews();
            mAdLayout.setVisibility(View.GONE);
        }
        if(mINativeTempletAdView != null) {
            mINativeTempletAdView.destroy();
            mINativeTempletAdView = null;
        }
        // AdLoad skips this when a request is already in flight, so Hide calls from both the ad
        // close and the button do not stack loads.
        AdLoad();
    }

    public boolean IsReady() {
        return true;
    }

    public AdInterNiveT(OppoAdvert advert, String unit){
        super(advert,unit);
    }

    public void OnCreate(ViewGroup layRoot,ViewGroup layout, Button btnClose){
        mLayRoot = layRoot;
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
        // Asks for a square 320 x 320 dp template; this size is given once at construction and
        // used for every later load.
        NativeAdSize size = new NativeAdSize.Builder().setWidthInDp(320).setHeightInDp(320).build();
        mNativeTempletAd = new NativeTempletAd(mAdvert.ctx, mAdUnit, size, mAdListener);

        // 请求广告
        AdLoad();
    }

    @Override
    protected void AdUnitLoad() {
        mNativeTempletAd.loadAd();
    }

    @Override
    protected void OnStateCheck() {

    }
}
