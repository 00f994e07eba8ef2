/*
 * Declares the operations a backend SDK implements behind the fusion layer: init with a callback,
 * logout, account-switch support, role upload, and forwarding of each Activity lifecycle event and
 * activity result. Subclasses must implement all of these; only share has a default.
 */
package com.galrelor.sdk.fusion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.galrelor.model.RoleInfo;
import com.galrelor.model.ShareInfo;
import com.galrelor.sdk.fusion.listener.FusionInitCallback;
import com.galrelor.sdk.fusion.listener.FusionShareCallback;
import com.galrelor.utils.WrapStringUtil;

public abstract class BaseSdk {
    public abstract void init(Context context, FusionInitCallback callback);
    public abstract void logout(Activity activity);
    public abstract boolean isSupportSwitchAccount();
    public abstract void uploadRoleInfo(Context context, RoleInfo roleInfo);
    public abstract void onCreate(Activity activity);
    public abstract void onRestart(Activity activity);
    public abstract void onResume(Activity activity);
    public abstract void onPause(Activity activity);
    public abstract void onStop(Activity activity);
    public abstract void onDestroy(Activity activity);
    public abstract void onNewIntent(Intent intent);
    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    /**
     * Default for subclasses that do not override it: reports failure with the localized
     * not-supported message. A null callback gets no reply at all.
     */
    public void share(Context context, ShareInfo shareInfo, FusionShareCallback callback) {
        if (callback != null) {
            callback.onFailure(WrapStringUtil.getString("ej_msg_not_support_share"));
        }
    }


}
