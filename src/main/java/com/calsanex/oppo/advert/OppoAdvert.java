/*
 * Abstract IAdvert base that the ad classes reach through their mAdvert field. It keeps the
 * activity, a handler on the thread that calls OnApplication and the no-ad flag, and it forwards
 * no-fill reports to ICallback. Subclasses supply AdNativeOnShown.
 */
package com.calsanex.oppo.advert;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.calsanex.sdk_module_i.IAdvert;
import com.calsanex.sdk_module_i.ICallback;

import java.util.ArrayList;
import java.util.List;

public abstract class OppoAdvert implements IAdvert
{
    public static String TAG = OppoAdvert.class.getSimpleName();

    public static boolean IsAgreed = false;

    protected Activity ctx;
    public  Handler handler;

    protected boolean isNoAD = false;

    @Override
    public void OnApplication(Application app)
    {
        // handler stays null until OnApplication runs, and AdReward posts its delayed reward
        // results on it.
        handler = new Handler(Looper.myLooper());
    }

    @Override
    public void OnCreate(Activity act)
    {
        ctx = act;
    }

    @Override
    public void NoAD(boolean noad){
        isNoAD = noad;
    }

    @Override
    public void RewardBadgeCheck(String scene, String... plist) {

    }

    public void OnAdRewardNoFill(String msg, String s)
    {
        ICallback.OnAdRewardNoFill(msg, s);
    }

    @Override
    public void OnTimeSpan(int ms) {

    }

    public final List<String> ignore = new ArrayList<>();

    /**
     * 广告显示
     *
     * @param msg - 开发者自定义
     * @param adLayout - 广告显示容器
     */
    public abstract void AdNativeOnShown(String msg, ViewGroup adLayout);

    protected final int[] nativeDelay = {0, 100 , 300};
}
