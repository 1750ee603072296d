// Stand-in for the OPPO game SDK (a sign-in service), which no registry serves: only what this
// library calls, answering on the main looper.
package com.nearme.game.sdk.callback;

public interface ApiCallback {
    void onSuccess(String msg);

    void onFailure(String msg, int code);
}
