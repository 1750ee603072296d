/*
 * Shows a splash ad in a given layout and calls ICallback.OnAdSplashClose when it should end: on
 * dismissal or failure, on a 3500 ms timeout while the activity window has focus, or on onRestart.
 * jump does the closing, and hasPaused keeps it to a single call until onRestart clears the flag.
 * onStop cancels the pending timeout and blocks jump, and onRestart unblocks it and closes at
 * once.
 */
package com.calsanex.oppo.advert;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.ad.SplashAd;
import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;
import com.calsanex.sdk_module_i.ICallback;

public class AdSplash implements ISplashAdListener
{
    private static final int AD_TIMEOUT = 3500;
    private static final int MSG_AD_TIMEOUT = 1001;
    private boolean hasPaused = false;

    private final OppoAdvert mAdvert;
    private final String mAdUnit;
    private SplashAd mSplashAd;

    private ViewGroup mAdLayout;

    public AdSplash(OppoAdvert advert, String unit)
    {
        mAdvert = advert;
        mAdUnit = unit;
    }

    public void OnCreate(ViewGroup adLayout) {
        // Only the first call takes effect, and later layouts are ignored.
        if (mAdLayout != null) {
            return;
        }

        mAdLayout = adLayout;
        SplashAdParams params = new SplashAdParams.Builder()
                .setFetchTimeout(AD_TIMEOUT)
                .setShowPreLoadPage(false)
                .build();


        mSplashAd = new SplashAd(mAdvert.ctx , mAdUnit, this, params);
        // The timeout equals the fetch timeout, so the splash ends even if the SDK never calls
        // back.
        timeoutHandler.sendEmptyMessageDelayed(MSG_AD_TIMEOUT, AD_TIMEOUT);
    }

    private void jump() {
        if (!hasPaused) {
            hasPaused = true;
            mAdLayout.removeAllViews();

            ICallback.OnAdSplashClose();
        }
    }



    /**
     * Bound to the looper of the thread that builds this object, so the timeout runs on that
     * thread. Without window focus the timeout does nothing and is not retried.
     */
    private final Handler timeoutHandler = new Handler(Looper.myLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (mAdvert.ctx.hasWindowFocus()) {
                jump();
            }
            return false;
        }
    });

    protected void onStop() {
        timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
        hasPaused = true;
    }

    protected void onRestart() {
        hasPaused = false;
        jump();
    }
    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdClick() {

    }

    @Override
    public void onAdDismissed() {
        jump();
    }

    @Override
    public void onAdFailed(String s) {
        jump();
    }

    @Override
    public void onAdFailed(int i, String s) {
        jump();
    }

    @Override
    public void onAdShow(String s) {

    }
}
