// Stand-in for the OPPO game SDK (a sign-in service), which no registry serves: only what this
// library calls, answering on the main looper.
package com.nearme.game.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.nearme.game.sdk.callback.ApiCallback;

/** A login succeeds once init got a non-empty key, and fails before that. */
public class GameCenterSDK {
    private static final int CODE_NOT_INITIALISED = 1010;

    private static final GameCenterSDK INSTANCE = new GameCenterSDK();
    private String appKey;

    public static void init(String appKey, Context context) {
        INSTANCE.appKey = appKey;
    }

    public static GameCenterSDK getInstance() {
        return INSTANCE;
    }

    public void doLogin(Context context, ApiCallback callback) {
        boolean initialised = appKey != null && !appKey.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (initialised)
                callback.onSuccess("login succeeded");
            else
                callback.onFailure("game centre is not initialised", CODE_NOT_INITIALISED);
        });
    }
}
