/*
 * Calls through which the game drives a channel's advert bridge, handing it the Application, the
 * Activity, a no-ad flag and elapsed milliseconds.
 */
package com.calsanex.sdk_module_i;

import android.app.Activity;
import android.app.Application;

/**
 * What every channel's advert bridge offers the game.
 */
public interface IAdvert {
    void OnApplication(Application app);

    void OnCreate(Activity act);

    void NoAD(boolean noad);

    void RewardBadgeCheck(String scene, String... plist);

    void OnTimeSpan(int ms);
}
