/*
 * Loads and shows one rewarded video ad and reports the outcome through the static
 * ICallback.OnAdRewardRst, tagged with the scene and sub portal given to Show. OnCreate builds the
 * RewardVideoAd and starts loading, and onAdSuccess marks it ready. Show ignores taps that come
 * within 500 ms of the last accepted one. It either plays the ad or, with none ready, reports no
 * fill and loads again. A reward reports true at once, while a close without a reward reports
 * false after a 300 ms wait, and each result is followed by AdLoad.
 */
package com.calsanex.oppo.advert;

import android.util.Log;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;
import com.calsanex.sdk_module_i.ICallback;

public class AdReward extends AdBase
{
    /**
     * Scene and sub portal of the current show, set by Show and passed back with every reward
     * result.
     */
    private String scene;
    private String subPortal;
    /**
     * Cleared only in Show, so it tells whether the show now running has been rewarded.
     */
    private boolean mIsRewarded = false;
    /** True from onVideoPlayStart until the video completes, fails or closes. */
    private boolean mIsPlaying = false;

    public AdReward(OppoAdvert advert, String unit)
    {
        super(advert, unit);
    }

    private RewardVideoAd mRewardedAd;
    private final IRewardVideoAdListener mAdListener = new IRewardVideoAdListener() {
        @Override
        public void onAdSuccess()
        {
            mIsLoading = false;
            mIsReady = true;
            Log.i(TAG, "Reward Load End 1");
        }

        @Override
        public void onAdFailed(String msg)
        {
            mIsLoading = false;
            Log.e(TAG, "Reward Load End 2 | " + msg);
        }

        @Override
        public void onAdFailed(int i, String msg)
        {
            mIsLoading = false;
            Log.e(TAG, "Reward Load End 2 - " + msg);
        }

        @Override
        public void onVideoPlayStart()
        {
            mIsPlaying = true;
        }

        @Override
        public void onVideoPlayError(String msg)
        {
            mIsPlaying = false;
        }

        @Override
        public void onVideoPlayComplete()
        {
            mIsPlaying = false;
        }

        @Override
        public void onVideoPlayClose(long l)
        {
            Log.d(OppoAdvert.TAG, "Reward   onVideoPlayClose");
            mIsPlaying = false;

            // The 300 ms wait lets an onReward that comes after the close set mIsRewarded first,
            // so a rewarded show does not also report false.
            mAdvert.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(!mIsRewarded) {
                        ICallback.OnAdRewardRst(false, scene, subPortal);
                        AdLoad();
                    }
                }
            }, 300);
        }

        @Override
        public void onAdClick(long l)
        {
        }

        @Override
        public void onReward(Object... objects)
        {
            mIsRewarded = true;
            ICallback.OnAdRewardRst(true, scene, subPortal);
            AdLoad();
        }

        @Override
        public void onLandingPageOpen()
        {
        }

        @Override
        public void onLandingPageClose()
        {
            Log.d(OppoAdvert.TAG, "Reward   onLandingPageClose");

            // Same delayed check as onVideoPlayClose, for leaving through the landing page. While
            // the video still plays, the show goes on and its close or reward gives the result.
            mAdvert.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(!mIsRewarded && !mIsPlaying){
                        ICallback.OnAdRewardRst(false, scene, subPortal);
                        AdLoad();
                    }
                }
            }, 300);
        }
    };

    @Override
    public void OnCreate(ViewGroup adLayout)
    {
        mRewardedAd = new RewardVideoAd(mAdvert.ctx, mAdUnit, mAdListener);

        AdLoad();
    }

    @Override
    protected void OnStateCheck()
    {

    }

    @Override
    protected void AdUnitLoad()
    {
        // A loaded but unshown ad is kept, and no new request is made until Show clears mIsReady.
        if(mIsReady)
        {
            mIsLoading = false;
            return;
        }

        mIsLoading = true;
        Log.i(TAG, "Reward Load Begin");

        RewardVideoAdParams params = new RewardVideoAdParams.Builder()
                .setFetchTimeout(6000)
                .build();

        mRewardedAd.loadAd(params);
    }

    // 限制每次点击的时间间隔
    private static final long CLICK_INTERVAL = 500;
    /**
     * Static, so one 500 ms window is shared by every AdReward instance. With the last accepted
     * tap at 1000 ms, a tap at 1300 ms gives 300 < 500 and is dropped without moving
     * mLastClickTime, so taps are accepted again from 1500 ms.
     */
    private static long mLastClickTime;
    private static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        long duration = currentTime - mLastClickTime;
        if (duration < CLICK_INTERVAL) {
            return true;
        }
        mLastClickTime = currentTime;
        return false;
    }

    public void Show(String msg, String sub)
    {
        if(isFastClick())
            return;

        scene = msg;
        subPortal = sub;

        if (mRewardedAd.isReady()) {
            mIsLoading = false;
            // The flags are reset before showAd, so IsReady starts a load for the next show and
            // this show begins unrewarded.
            mIsReady = false;
            mIsRewarded = false;
            mRewardedAd.showAd();
        }else {
            // Asks for another ad and tells OppoAdvert there was none for this scene and sub
            // portal.
            AdLoad();
            mAdvert.OnAdRewardNoFill(msg, sub);
        }
    }

    /**
     * When no ad is ready, this also starts a load before returning the flag.
     */
    public boolean IsReady(){
        if(!mIsReady)
            AdLoad();

        return mIsReady;
    }
}
