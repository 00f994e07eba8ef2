/*
 * Provides the built-in backend that FusionSdk uses when no channel SDK loads. It runs its own
 * init through InitData, starts EjLoginActivity for login, logs out through AccountUtil, hands
 * payments to PayRequester and asks for exit confirmation in a dialog. It is a lazily created
 * singleton. Of the lifecycle hooks only onResume and onPause act, showing and hiding the floating
 * window; the others and uploadRoleInfo do nothing.
 */
package com.galrelor.sdk.fusion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galrelor.activity.EjLoginActivity;
import com.galrelor.common.ExitListener;
import com.galrelor.common.PayRequester;
import com.galrelor.fusion_base.utils.ResIdUtil;
import com.galrelor.listener.LogoutCallback;
import com.galrelor.log.Logger;
import com.galrelor.model.PayParams;
import com.galrelor.model.RoleInfo;
import com.galrelor.sdk.InitData;
import com.galrelor.sdk.fusion.listener.FusionInitCallback;
import com.galrelor.utils.AccountUtil;
import com.galrelor.utils.FloatWindowManager;
import com.galrelor.utils.Utils;
import com.galrelor.utils.WrapStringUtil;
import com.galrelor.widget.CommonDialog;

public class DefaultSdk extends BaseSdk {
    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and class initialization
     * makes that happen once even across threads.
     */
    private static class DefaultSdkHolder {
        private static final DefaultSdk INSTANCE = new DefaultSdk();
    }

    public static DefaultSdk getInstance() {
        return DefaultSdkHolder.INSTANCE;
    }

    private DefaultSdk() {

    }

    @Override
    public void init(Context context, FusionInitCallback listener) {
        // Passes the agent read by Utils.getAgent, the flag true and the caller's listener; the
        // new InitData object is not stored here.
        new InitData(context, Utils.getAgent(context), true, listener);
    }

    public void login(Activity activity) {
        EjLoginActivity.startAction(activity);
    }

    @Override
    public void logout(Activity activity) {
        // Success is ignored and failure is only logged as a warning, so the caller hears nothing
        // either way.
        AccountUtil.logout(activity, new LogoutCallback() {
            @Override
            public void onSuccess(String msg) {
            }

            @Override
            public void onFailure(String msg) {
                Logger.w(msg);
            }
        });
    }

    @Override
    public boolean isSupportSwitchAccount() {
        // FusionSdk returns this whenever no channel SDK is loaded.
        return true;
    }

    public void pay(Activity activity, PayParams payParams) {
        PayRequester.getInstance().startPay(activity, payParams);
    }

    public void exit(Activity activity, boolean isLogin, final ExitListener exitlistener) {
        // The width comes from the dp_300 dimension resource, converted to pixels. Confirm reports
        // ExitSuccess and cancel reports fail, each only when exitlistener is not null.
        new CommonDialog.Builder(activity)
                .setWidth(activity.getResources().getDimensionPixelOffset(ResIdUtil.getDimenId(activity, "dp_300")))
                .setMessage(WrapStringUtil.getString("ej_exit_dialog_msg"))
                .setPositiveButton(WrapStringUtil.getString("ej_exit_dialog_positive"), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (exitlistener != null) {
                            exitlistener.ExitSuccess("exit succ");
                        }
                    }
                })
                .setNegativeButton(WrapStringUtil.getString("ej_exit_dialog_negative"), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (exitlistener != null) {
                            exitlistener.fail("exit cancel");
                        }
                    }
                }).show();
    }

    @Override
    public void uploadRoleInfo(Context context, RoleInfo roleInfo) {

    }


    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public void onRestart(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
        // Paired with onPause, so the floating window shows only while the Activity is in the
        // foreground.
        FloatWindowManager.getInstance().show(activity);
    }

    @Override
    public void onPause(Activity activity) {
        FloatWindowManager.getInstance().hide();
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }


}
