/*
 * Wraps the channel's own SDK, created by reflection from the configured class name, as a lazily
 * built singleton that the rest of the SDK drives through BaseSdk. A channel login reaches the
 * caller only after the server has verified it, and that login text is then kept in mVerInfo for
 * every later order. Each pay first asks the server for an order, then sends it either to
 * PayRequester or to the channel. The channel's callbacks are passed one for one to the caller's
 * callbacks, and the lifecycle hooks pass straight through.
 */
package com.galrelor.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.galrelor.common.PayRequester;
import com.galrelor.config.AppConfig;
import com.galrelor.fusion_base.utils.ClazzUtil;
import com.galrelor.http.CommonApiRequest;
import com.galrelor.listener.HttpRequestListener;
import com.galrelor.log.Logger;
import com.galrelor.model.PayParams;
import com.galrelor.model.RoleInfo;
import com.galrelor.model.ShareInfo;
import com.galrelor.model.response.RequestResult;
import com.galrelor.sdk.fusion.ChannelSdk;
import com.galrelor.sdk.fusion.listener.FusionExitCallback;
import com.galrelor.sdk.fusion.listener.FusionInitCallback;
import com.galrelor.sdk.fusion.listener.FusionLoginCallback;
import com.galrelor.sdk.fusion.listener.FusionPayCallback;
import com.galrelor.sdk.fusion.listener.FusionShareCallback;
import com.galrelor.sdk.listener.SdkExitCallback;
import com.galrelor.sdk.listener.SdkLoginCallback;
import com.galrelor.sdk.listener.SdkPayCallback;
import com.galrelor.sdk.listener.SdkShareCallback;
import com.galrelor.sdk.model.FusionPayParams;
import com.galrelor.utils.WrapStringUtil;

/**
 * The channel SDK (the principal) behind the BaseSdk contract. The principal is the ChannelSdk
 * named by the channel_sdk_class_name meta-data; without one, isExistsPrincipal is false and
 * FusionSdk uses OfficialSdk. Init, login and pay go through the game server as on the fusion
 * path: FusionInit before the channel's init, FusionLogin with the channel's login data, and
 * FusionPay to place the order, which the SDK pays itself when the server says payself "1".
 */
public class ChannelSdkProxy extends BaseSdk {

    /**
     * Set once in the constructor and never changed. It is null when the configured class can't be
     * made or is not a ChannelSdk. Every method below calls it without a check, so
     * isExistsPrincipal must be true before any of them runs.
     */
    private ChannelSdk mPrincipal;
    /** The channel's last login data, sent with each order in the one-element array FusionLogin got. */
    private String mVerInfo;

    /**
     * The holder class is loaded, and the constructor's reflection run, only on the first
     * getInstance call. JVM class initialization makes sure this happens once, even across
     * threads.
     */
    private static class Holder {
        private static final ChannelSdkProxy INSTANCE = new ChannelSdkProxy();
    }

    public static ChannelSdkProxy getInstance() {
        return Holder.INSTANCE;
    }

    private ChannelSdkProxy() {
        // The result is tested with instanceof rather than cast. A null result and an object of
        // any other type both leave mPrincipal null and are only logged.
        Object principal = ClazzUtil.newInstance(AppConfig.getChannelSdkClassName());
        if (principal instanceof ChannelSdk) {
            mPrincipal = (ChannelSdk) principal;
        } else {
            Logger.d("no channel sdk: %s", AppConfig.getChannelSdkClassName());
        }
    }

    public boolean isExistsPrincipal() {
        return mPrincipal != null;
    }

    @Override
    public void init(Context context, SdkInitCallback callback) {
        // The order matters: the channel's init runs only after the server's FusionInit succeeds.
        // A server failure or error reaches the caller through ServerListener, and the channel is
        // then never initialized.
        CommonApiRequest.getDefault().fusionInit(context, new ServerListener(callback::onFailure) {
            @Override
            public <T> void onSuccess(RequestResult<T> result) {
                mPrincipal.init(context, new FusionInitCallback() {
                    @Override
                    public void onSuccess() {
                        callback.onSuccess();
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.onFailure(msg);
                    }
                });
            }
        });
    }

    @Override
    public boolean isSupportSwitchAccount() {
        return mPrincipal.isSupportSwitchAccount();
    }

    @Override
    public void login(Context context, SdkLoginCallback callback) {
        // The channel logs in first, but its success is held back from the caller until the server
        // has verified verInfo. A channel failure goes straight to the caller; a rejected
        // verification goes through ServerListener.
        mPrincipal.login(context, new FusionLoginCallback() {
            @Override
            public void onSuccess(String verInfo) {
                CommonApiRequest.getDefault().fusionLoginVerify(context, verInfo, new ServerListener(callback::onFailure) {
                    @Override
                    public <T> void onSuccess(RequestResult<T> result) {
                        // Stored only after the server accepts the login, so a rejected login
                        // keeps the earlier value. For example, channel text {"uid":"7"} is stored
                        // as [{"uid":"7"}].
                        mVerInfo = "[" + verInfo + "]";
                        callback.onSuccess(result);
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    @Override
    public void logout(Activity activity) {
        mPrincipal.logout(activity);
    }

    @Override
    public void pay(Context context, Object params, SdkPayCallback callback) {
        // Anything that is not a PayParams, null included, fails at once, before any server
        // request.
        if (!(params instanceof PayParams)) {
            callback.onFailure(WrapStringUtil.getString("ej_msg_pay_failure_params_error"));
            return;
        }
        PayParams payParams = (PayParams) params;
        // mVerInfo is still null if no channel login has been verified yet, and it is passed as it
        // is.
        CommonApiRequest.getDefault().fusionPlaceOrder(context, payParams, mVerInfo, new ServerListener(callback::onFailure) {
            @Override
            public <T> void onSuccess(RequestResult<T> result) {
                // The result data is cast directly. Data of any other type would throw
                // ClassCastException inside this callback.
                FusionPayParams order = (FusionPayParams) result.getData();
                // Writing "1".equals(...) sends a null paySelf to the channel branch without an
                // exception. On the self-pay branch the caller's callback is registered with
                // OfficialSdk's callback first. startPay then gets the game's original payParams,
                // not the server's order, and the channel is never called.
                if ("1".equals(order.getPaySelf())) {
                    OfficialSdk.getInstance().getCallback().setSdkPayCallback(callback);
                    PayRequester.getInstance().startPay(context, payParams);
                    return;
                }
                mPrincipal.pay(context, order, new FusionPayCallback() {
                    @Override
                    public void onSuccess() {
                        callback.onSuccess();
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.onFailure(msg);
                    }
                });
            }
        });
    }

    @Override
    public void uploadRoleInfo(Context context, RoleInfo info) {
        mPrincipal.uploadRoleInfo(context, info);
    }

    @Override
    public void share(Context context, ShareInfo shareInfo, SdkShareCallback callback) {
        mPrincipal.share(context, shareInfo, new FusionShareCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }
        });
    }

    @Override
    public void exit(Context context, SdkExitCallback callback) {
        // The cast requires the context given to exit to be an Activity; any other Context throws
        // ClassCastException.
        mPrincipal.exit((Activity) context, new FusionExitCallback() {
            @Override
            public void onSuccess(boolean isChannelExit) {
                // The boolean passes through unchanged. Here false means the channel left the exit
                // dialog to the SDK.
                callback.onSuccess(isChannelExit);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }
        });
    }

    /**
     * These lifecycle and result hooks forward each call to the channel unchanged, in whatever
     * order the host activity makes them.
     */
    @Override
    public void onCreate(Activity activity) {
        mPrincipal.onCreate(activity);
    }

    @Override
    public void onRestart(Activity activity) {
        mPrincipal.onRestart(activity);
    }

    @Override
    public void onResume(Activity activity) {
        mPrincipal.onResume(activity);
    }

    @Override
    public void onPause(Activity activity) {
        mPrincipal.onPause(activity);
    }

    @Override
    public void onStop(Activity activity) {
        mPrincipal.onStop(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        mPrincipal.onDestroy(activity);
    }

    @Override
    public void onNewIntent(Intent intent) {
        mPrincipal.onNewIntent(intent);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        mPrincipal.onActivityResult(activity, requestCode, resultCode, data);
    }

    /**
     * A server request whose refusal or failure is reported as the backend call's failure.
     */
    private abstract static class ServerListener implements HttpRequestListener {
        /**
         * Handles only the failure side of a server reply; each anonymous subclass supplies
         * onSuccess. onFailure turns any error object into text with String.valueOf, so a null
         * error arrives as the text "null".
         */
        private final FailureCallback mFailure;

        ServerListener(FailureCallback failure) {
            mFailure = failure;
        }

        @Override
        public void onFailure(Object error) {
            mFailure.onFailure(String.valueOf(error));
        }

        @Override
        public void onError(String msg) {
            mFailure.onFailure(msg);
        }
    }

    /**
     * Lets callback::onFailure stand for the failure side of SdkInitCallback, SdkLoginCallback or
     * SdkPayCallback. These share no common interface, but each has onFailure(String).
     */
    private interface FailureCallback {
        void onFailure(String msg);
    }
}
