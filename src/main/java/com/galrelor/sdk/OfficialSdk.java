/*
 * Serves as the single instance of the official BaseSdk implementation, created on first use
 * through a holder class. init prepares accounts, requests configuration and registers a platform
 * whose login action is autoLogin. login and pay store the caller's callback in the one shared
 * Callback, and results reach it later through Callback.result, from autoLogin here or from other
 * code through getCallback. Each new login or pay call replaces the stored callback of that kind.
 * Among the lifecycle hooks, only resume and pause do anything: they show and hide the floating
 * window.
 */
package com.galrelor.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.galrelor.common.account.AccountManager;
import com.galrelor.activity.EjLoginActivity;
import com.galrelor.common.AppUpdateManager;
import com.galrelor.common.EJYXApi.ResultCode;
import com.galrelor.common.PayRequester;
import com.galrelor.fragment.EjBaseFragment;
import com.galrelor.http.CommonApiRequest;
import com.galrelor.listener.HttpRequestListener;
import com.galrelor.model.PayParams;
import com.galrelor.model.RoleInfo;
import com.galrelor.common.account.Account;
import com.galrelor.model.platform.Platform;
import com.galrelor.model.response.RequestResult;
import com.galrelor.platform.PlatformManager;
import com.galrelor.sdk.listener.SdkExitCallback;
import com.galrelor.sdk.listener.SdkInitCallback;
import com.galrelor.sdk.listener.SdkLoginCallback;
import com.galrelor.sdk.listener.SdkPayCallback;
import com.galrelor.utils.FloatWindowManager;
import com.galrelor.utils.WrapStringUtil;

/**
 * 官方SDK实现主类
 */
public class OfficialSdk extends BaseSdk {

    /**
     * Created once in the constructor and shared by every login and pay call, so only the most
     * recently set callbacks receive results.
     */
    private Callback mCallback;
    /**
     * Null unless the three-argument init was used.
     */
    private ExtraView mExtraView;

    /**
     * The JVM initializes Holder only once, on the first getInstance call, so exactly one
     * OfficialSdk is created.
     */
    private static class Holder {
        private static final OfficialSdk INSTANCE = new OfficialSdk();
    }

    private OfficialSdk() {
        mCallback = new Callback();
    }
    
    public static OfficialSdk getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public void init(Context context, SdkInitCallback callback) {
        // Accounts are prepared before the platform is registered, because its autoLogin action
        // reads the last login account.
        AccountManager.getDefault().init(context);
        initConfig(context, callback);
        // Registration does not depend on the config request's result.
        PlatformManager.getInstance().addPlatform(new Platform(
                Platform.PLATFORM_TYPE_OFFICIAL, "official", this::autoLogin));
    }

    public void init(Context context, ExtraView extraView, SdkInitCallback callback) {
        // Stored before init so that it is already set when any later screen reads getExtraView.
        this.mExtraView = extraView;
        init(context, callback);
    }

    private void initConfig(Context context, SdkInitCallback callback) {
        CommonApiRequest.getDefault().initConfig(context, new HttpRequestListener() {
            @Override
            public <T> void onSuccess(RequestResult<T> data) {
                // On success the update check runs before the caller's callback.
                AppUpdateManager.getInstance().checkUpdate(context);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(final Object error) {
                if (callback != null) {
                    // error.toString() throws NullPointerException if error is null.
                    callback.onFailure(error.toString());
                }
            }

            @Override
            public void onError(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }
        });
    }

    @Override
    public boolean isSupportSwitchAccount() {
        return true;
    }

    @Override
    public void login(Context context, SdkLoginCallback callback) {
        // The callback is stored first because the login screen reports through getCallback. An
        // EjLoginActivity context is reused instead of starting a new one.
        mCallback.setLoginCallback(callback);
        if (context instanceof EjLoginActivity) {
            ((EjLoginActivity) context).entrySelfLogin();
        } else {
            EjLoginActivity.startAction(context);
        }
    }

    public void autoLogin(Context context, SdkLoginCallback callback) {
        mCallback.setLoginCallback(callback);
        // Uses the saved user name and password; with no saved account, failure is reported
        // through the same Callback with the text "account == null".
        Account account = AccountManager.getDefault().getLastLoginAccount();
        if (account != null) {
            CommonApiRequest.getDefault().accountLogin(context, account.getUserName(),
                    account.getPassword(), new HttpRequestListener() {
                        @Override
                        public <T> void onSuccess(RequestResult<T> data) {
                            mCallback.loginSuccess(data);
                        }

                        @Override
                        public void onFailure(Object error) {
                            mCallback.loginFailure(error);
                        }

                        @Override
                        public void onError(String msg) {
                            mCallback.loginFailure(msg);
                        }
                    });
        } else {
            mCallback.loginFailure("account == null");
        }
    }

    @Override
    public void logout(Activity activity) {
        // Passes a null listener, so the logout result is ignored.
        CommonApiRequest.getDefault().logout(activity, null);
    }

    @Override
    public void pay(Context context, Object params, SdkPayCallback callback) {
        // The callback is stored even for bad params, but a params error is reported straight to
        // callback and skips the shared Callback.
        mCallback.setSdkPayCallback(callback);
        // For example, a String passed as params fails the check and yields the params-error
        // message; with a null callback nothing is reported.
        if (params instanceof PayParams) {
            PayRequester.getInstance().startPay(context, (PayParams) params);
        } else if (callback != null) {
            callback.onFailure(WrapStringUtil.getString("ej_msg_pay_failure_params_error"));
        }
    }

    @Override
    public void uploadRoleInfo(Context context, RoleInfo info) {
    }

    @Override
    public void exit(Context context, SdkExitCallback callback) {
        if (callback != null) {
            // Reports at once with false and shows nothing.
            callback.onSuccess(false);
        }
    }

    @Override
    public void onCreate(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {
        // The floating window is shown on every resume and hidden on every pause.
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
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRestart(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {

    }

    public Callback getCallback() {
        return mCallback;
    }

    public ExtraView getExtraView() {
        return mExtraView;
    }

    public static class Callback {
        private SdkLoginCallback mLoginCallback;
        private SdkPayCallback mSdkPayCallback;

        public void setLoginCallback(SdkLoginCallback loginCallback) {
            mLoginCallback = loginCallback;
        }

        public void setSdkPayCallback(SdkPayCallback sdkPayCallback) {
            mSdkPayCallback = sdkPayCallback;
        }

        /**
         * Sends a result code to whichever callback is stored, and skips it when null.
         * LOGIN_FAILURE calls data.toString(), so null data throws there, while PAY_FAILURE uses
         * String.valueOf and passes "null".
         */
        public void result(int what, Object data) {
            switch (what) {
                // login
                case ResultCode.LOGIN_SUCCESS:
                    if (mLoginCallback != null) {
                        mLoginCallback.onSuccess(data);
                    }
                    break;
                case ResultCode.LOGIN_FAILURE:
                    if (mLoginCallback != null) {
                        mLoginCallback.onFailure(data.toString());
                    }
                    break;
                case ResultCode.LOGIN_CANCEL:
                    if (mLoginCallback != null) {
                        mLoginCallback.onCancel();
                    }
                    break;
                // pay
                case ResultCode.PAY_SUCCESS:
                    if (mSdkPayCallback != null) {
                        mSdkPayCallback.onSuccess();
                    }
                    break;
                case ResultCode.PAY_FAILURE:
                    if (mSdkPayCallback != null) {
                        mSdkPayCallback.onFailure(String.valueOf(data));
                    }
                    break;

                case ResultCode.PAY_CANCEL:
                    if (mSdkPayCallback != null) {
                        mSdkPayCallback.onCancel();
                    }
                    break;
            }
        }

        /**
         * Each helper below maps to one ResultCode and forwards to result.
         */
        public void loginSuccess(Object data) {
            result(ResultCode.LOGIN_SUCCESS, data);
        }

        public void loginFailure(Object error) {
            result(ResultCode.LOGIN_FAILURE, error);
        }

        public void loginCancel() {
            result(ResultCode.LOGIN_CANCEL, null);
        }

        public void paySuccess() {
            result(ResultCode.PAY_SUCCESS, null);
        }

        public void payFailure(String msg) {
            result(ResultCode.PAY_FAILURE, msg);
        }

        public void payCancel() {
            result(ResultCode.PAY_CANCEL, null);
        }
    }

    /**
     * Holds optional extra views. Setters return this, so calls chain, as in
     * ExtraView.newBuild().setOtherLoginFragment(fragment).
     */
    public static class ExtraView {
        private EjBaseFragment mOtherLoginFragment;

        public static ExtraView newBuild() {
            return new ExtraView();
        }

        public ExtraView setOtherLoginFragment(EjBaseFragment otherLoginFragment) {
            this.mOtherLoginFragment = otherLoginFragment;
            return this;
        }

        /**
         * Null unless setOtherLoginFragment was called.
         */
        public EjBaseFragment getOtherLoginFragment() {
            return mOtherLoginFragment;
        }
    }

}
