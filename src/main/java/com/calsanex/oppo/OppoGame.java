/*
 * Wraps GameCenterSDK setup and login for an Activity. OnAgreed initializes the SDK with the key,
 * and OnCreate stores a success callback and starts login. On success, the callback runs on the UI
 * thread and any open retry dialog is dismissed. On failure, a dialog offers either another login
 * attempt or exiting the game process.
 */
package com.calsanex.oppo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.util.Log;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.common.util.AppUtil;

public class OppoGame {
    /**
     * Holds the current failure dialog so that a later success or failure can dismiss it first.
     */
    private AlertDialog mDialog;


    public void OnCreate(Activity context,String privateKey,Runnable onLoginOk) {
        // Stored before login starts so the success callback can read it.
        this.onLoginOk = onLoginOk;
        Login(context);
    }

    public void OnAgreed(Application context,String privateKey) {
        GameCenterSDK.init(privateKey, context);
    }

    private Runnable onLoginOk;

    private void Login(Activity context){

        GameCenterSDK.getInstance().doLogin(context, new ApiCallback(){
            @Override
            public void onSuccess(String s) {
                Log.d("RedEyeBridge"," 1x "+s);
                // A null callback skips the UI-thread post, but the dialog is still dismissed.
                if(onLoginOk!=null)
                    context.runOnUiThread(onLoginOk);
                // Any exception from dismissing is ignored, so login success always completes.
                try {
                    if(mDialog!=null)
                        mDialog.dismiss();
                }catch (Exception e){
                }
            }
            @Override
            public void onFailure(String s, int i) {
                Log.d("RedEyeBridge"," 2x "+s);
                OnLoginFail(context);
            }
        });

    }

    private void OnLoginFail(Activity activity){

        try {
            if(mDialog!=null)
                mDialog.dismiss();
        }catch (Exception e){
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Not cancelable, so the user must choose either retry or exit.
        builder.setCancelable(false);
        builder.setTitle("登录失败");
        builder.setMessage("登录失败,请重试.");
        builder.setPositiveButton("登录", (dialog, which) -> {
            dialog.dismiss();
            // Retrying re-enters Login, so a new failure builds a fresh dialog that replaces
            // mDialog.
            Login(activity);
        });
        builder.setNegativeButton("退出游戏", (dialog, which) -> {
            dialog.dismiss();
            AppUtil.exitGameProcess(activity);
        });
        mDialog = builder.create();
        mDialog.show();
        Log.d("RedEyeBridge"," 2x show"  );
    }

}
