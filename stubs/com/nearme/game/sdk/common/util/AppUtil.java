// Stand-in for the OPPO game SDK (a sign-in service), which no registry serves: only what this
// library calls, answering on the main looper.
package com.nearme.game.sdk.common.util;

import android.app.Activity;

public class AppUtil {
    /** Ends the game by finishing its activity. */
    public static void exitGameProcess(Activity activity) {
        activity.finish();
    }
}
