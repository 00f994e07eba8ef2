/*
 * The abstract backend contract: init, login, pay and exit take the game's context and a result
 * callback, logout takes the activity, and role upload takes the role info. The lifecycle methods
 * match the host activity's own callbacks, so a backend sees each event as the game forwards it.
 * share is the only method with a body, so a backend that does not share need not override it.
 */
package com.galrelor.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.galrelor.model.RoleInfo;
import com.galrelor.model.ShareInfo;
import com.galrelor.sdk.listener.SdkExitCallback;
import com.galrelor.sdk.listener.SdkLoginCallback;
import com.galrelor.sdk.listener.SdkPayCallback;
import com.galrelor.sdk.listener.SdkShareCallback;
import com.galrelor.utils.WrapStringUtil;

/**
 * Contract of the backend that FusionSdk forwards the game's calls to: OfficialSdk, or
 * ChannelSdkProxy when a channel SDK is present.
 */
public abstract class BaseSdk {

    /**
     * The init callback FusionSdk hands to a backend; backends take it under its simple name.
     */
    public interface SdkInitCallback extends com.galrelor.sdk.listener.SdkInitCallback {
    }

    public abstract void init(Context context, SdkInitCallback callback);

    /**
     * Lets the caller ask the backend whether it offers account switching before relying on it.
     */
    public abstract boolean isSupportSwitchAccount();

    public abstract void login(Context context, SdkLoginCallback callback);

    public abstract void logout(Activity activity);

    /**
     * params is typed as Object, so each backend decides which parameter type it accepts and how
     * it reads it.
     */
    public abstract void pay(Context context, Object params, SdkPayCallback callback);

    public abstract void uploadRoleInfo(Context context, RoleInfo info);

    public abstract void exit(Context context, SdkExitCallback callback);

    public abstract void onCreate(Activity activity);

    public abstract void onRestart(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onStop(Activity activity);

    public abstract void onDestroy(Activity activity);

    /**
     * Unlike the other lifecycle hooks, this one receives only the Intent and not the Activity.
     */
    public abstract void onNewIntent(Intent intent);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    /**
     * By default sharing is reported as unsupported. A null callback makes the call do nothing.
     */
    public void share(Context context, ShareInfo shareInfo, SdkShareCallback callback) {
        if (callback != null) {
            // Reports failure, with the message text looked up under this key through
            // WrapStringUtil.
            callback.onFailure(WrapStringUtil.getString("ej_msg_not_support_share"));
        }
    }
}
