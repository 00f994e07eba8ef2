/*
 * Single entry point the game calls for init, login, pay, role upload, share, exit and Activity
 * lifecycle events. Each call is forwarded to one BaseSdk chosen at construction: the channel
 * proxy when it reports a principal, otherwise the official SDK. Results come back through
 * callbacks and are turned into Notifier events. init must run first: it requests permissions,
 * then does common setup and real SDK init, and only a successful init sets the flag that login,
 * logout, pay, uploadRoleInfo and share check. The context from init is reused by startPreLogin
 * and logout, which cast it to Activity.
 */
package com.galrelor.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.galrelor.common.Notifier;
import com.galrelor.config.AppConfig;
import com.galrelor.fusion_base.utils.ResIdUtil;
import com.galrelor.log.Logger;
import com.galrelor.model.PayParams;
import com.galrelor.model.RoleInfo;
import com.galrelor.model.ShareInfo;
import com.galrelor.sdk.listener.PreLoginCallback;
import com.galrelor.sdk.listener.SdkExitCallback;
import com.galrelor.sdk.listener.SdkLoginCallback;
import com.galrelor.sdk.listener.SdkPayCallback;
import com.galrelor.sdk.listener.SdkShareCallback;
import com.galrelor.utils.DeviceInfo;
import com.galrelor.utils.PermissionHelper;
import com.galrelor.utils.Utils;
import com.galrelor.utils.WrapStringUtil;
import com.galrelor.widget.CommonDialog;

/**
 * @content 核心sdk类
 */
public class FusionSdk {

    /**
     * Request code 100, passed to startActivityForResult when the pre-login screen is opened.
     */
    private static final int REQUEST_CODE_PRE_LOGIN = 0x0064;

    /**
     * Set to true only in the init success callback; nothing here resets it to false.
     */
    boolean isInitSuccess;
    /**
     * The context given to init; it must be an Activity for pre-login and logout, which cast it.
     */
    private Context mContext;
    private BaseSdk mRealSdk;

    private static class Holder {
        @SuppressLint("StaticFieldLeak")
        private static final FusionSdk INSTANCE = new FusionSdk();
    }

    public static FusionSdk getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The choice is fixed on the first getInstance call; only setRealSdk changes it later.
     */
    private FusionSdk() {
        if (ChannelSdkProxy.getInstance().isExistsPrincipal()) {
            mRealSdk = ChannelSdkProxy.getInstance();
        } else {
            mRealSdk = OfficialSdk.getInstance();
        }
    }

    /**
     * @content 替换真实的sdk
     * @param realSdk
     */
    public void setRealSdk(BaseSdk realSdk) {
        // Takes effect for every later call, and the init flag is left as it is.
        mRealSdk = realSdk;
    }

    public void init(final Context context) {
        mContext = context;
        // The callback ignores both the granted and the denied lists, so init goes on even when
        // permissions are refused.
        PermissionHelper.requestPermissions(context, AppConfig.getRequestPermissions(), (grantedPermissions, deniedPermissions) -> {
            // Common setup runs before the real SDK init, so device info and agent are ready by
            // then.
            commonalityInit(context);
            mRealSdk.init(context, new BaseSdk.SdkInitCallback() {
                @Override
                public void onSuccess() {
                    isInitSuccess = true;
                    Notifier.getInstance().initSuccess();
                }

                @Override
                public void onFailure(String msg) {
                    // The flag stays false, so later checked calls fail.
                    Notifier.getInstance().initFailure(msg);
                }
            });
        });
    }

    /**
     * @content （渠道和官方）通用的初始化操作
     * @param context
     */
    private void commonalityInit(Context context) {
        DeviceInfo.getInstance().init(context);
        try {
            // An exception from getAgent is printed and agent keeps its previous value.
            AppConfig.agent = Utils.getAgent(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @content SDK是否初始化
     * @return
     */
    private boolean checkInit() {
        if (!isInitSuccess) {
            Logger.e("操作失败：SDK未初始化或初始化失败");
        }
        return isInitSuccess;
    }

    /**
     * @content 用户登录
     * @param context
     */
    public void login(final Activity context) {
        if (!checkInit()) {
            // Notifies failure with no message and skips the login flow.
            Notifier.getInstance().loginFailure();
            return;
        }
        loginHandler(context);
    }

    /**
     * @content 登录处理
     * @param context
     */
    private void loginHandler(final Activity context) {
        String preLoginClassName = AppConfig.getPreLoginClassName();
        Logger.d("per login: className=%s", preLoginClassName);
        // When a pre-login class is configured, it is opened as an Activity; otherwise channel
        // login starts at once with no listener to close.
        if (!TextUtils.isEmpty(preLoginClassName)) {
            startPreLogin(preLoginClassName);
        } else {
            channelLogin(context, null);
        }
    }

    /**
     * @content 启动前置登录
     * @param className
     */
    private void startPreLogin(String className) {
        Intent intent = new Intent();
        // The class is resolved in the host app's own package, and its result arrives with request
        // code 100 through onActivityResult, which is forwarded to the real SDK.
        intent.setClassName(mContext.getPackageName(), className);
        ((Activity)mContext).startActivityForResult(intent, REQUEST_CODE_PRE_LOGIN);
    }

    /**
     * @content 渠道登录
     * @param context
     * @param listener
     */
    public void channelLogin(Context context, final PreLoginCallback listener) {
        // With a channel SDK the listener is closed only after login success; failure and cancel
        // leave it open.
        mRealSdk.login(context, new SdkLoginCallback() {
            @Override
            public void onSuccess(Object result) {
                Notifier.getInstance().loginSuccess(result);
                if (listener != null) {
                    listener.close();
                }
            }

            @Override
            public void onFailure(String msg) {
                Notifier.getInstance().loginFailure(msg);
            }

            @Override
            public void onCancel() {
                Notifier.getInstance().loginCancel();
            }
        });

        // 官方SDK时直接关闭前置登录
        if (mRealSdk instanceof OfficialSdk && listener != null) {
            // Runs right after login is started, before any result arrives.
            listener.close();
        }
    }

    public void logout() {
        if (!checkInit()) {
            return;
        }
        // Needs mContext from init to be an Activity.
        mRealSdk.logout((Activity)mContext);
    }

    public void pay(Activity context, PayParams params) {
        if (!checkInit()) {
            // Payment is refused before reaching the real SDK.
            Notifier.getInstance().payFailure();
            return;
        }
        mRealSdk.pay(context, params, new SdkPayCallback() {
            @Override
            public void onSuccess() {
                Notifier.getInstance().paySuccess();
            }

            @Override
            public void onFailure(String msg) {
                Notifier.getInstance().payFailure(msg);
            }

            @Override
            public void onCancel() {
                Notifier.getInstance().payCancel();
            }
        });
    }

    public void uploadRoleInfo(Context context, RoleInfo roleInfo) {
        if (!checkInit()) {
            return;
        }
        // No Notifier event is sent here, whether init failed or the upload ran.
        mRealSdk.uploadRoleInfo(context, roleInfo);
    }

    public void share(Context context, ShareInfo info) {
        if (!checkInit()) {
            Notifier.getInstance().shareFailure();
            return;
        }
        mRealSdk.share(context, info, new SdkShareCallback() {
            @Override
            public void onSuccess() {
                Notifier.getInstance().shareSuccess();
            }

            @Override
            public void onFailure(String msg) {
                Notifier.getInstance().shareFailure(msg);
            }

            @Override
            public void onCancel() {
                Notifier.getInstance().shareCancel();
            }
        });
    }

    public void exit(final Activity context) {
        // Exit is not gated by init, so it works even when init failed.
        mRealSdk.exit(context, new SdkExitCallback() {
            @Override
            public void onSuccess(boolean isHandle) {
                // When the real SDK handled exit itself, success is reported; otherwise the
                // default confirmation dialog is shown.
                if (isHandle) {
                    Notifier.getInstance().exitSuccess();
                } else {
                    defaultExit(context);
                }
            }

            @Override
            public void onFailure(String msg) {
                Notifier.getInstance().exitFailure(msg);
            }

            @Override
            public void onCancel() {
                Notifier.getInstance().exitCancel();
            }
        });
    }

    /**
     * @content 默认的退出操作
     * @param context
     */
    private void defaultExit(final Activity context) {
        // Dialog width comes from the dimen resource dp_300, looked up by name; confirm sends
        // exitSuccess and the negative button sends exitCancel.
        new CommonDialog.Builder(context)
                .setWidth(context.getResources().getDimensionPixelOffset(ResIdUtil.getDimenId(context, "dp_300")))
                .setMessage(WrapStringUtil.getString("ej_exit_dialog_msg"))
                .setPositiveButton(WrapStringUtil.getString("ej_exit_dialog_positive"), view -> Notifier.getInstance().exitSuccess())
                .setNegativeButton(WrapStringUtil.getString("ej_exit_dialog_negative"), view -> Notifier.getInstance().exitCancel())
                .show();
    }

    public boolean isSupportSwitchAccount() {
        // Forwarded without an init check.
        return mRealSdk.isSupportSwitchAccount();
    }

    // 生命周期相关回调

    public void onCreate(Activity activity) {
        // Lifecycle events are forwarded whether or not init succeeded.
        mRealSdk.onCreate(activity);
    }

    public void onRestart(Activity activity) {
        mRealSdk.onRestart(activity);
    }

    public void onResume(Activity activity) {
        mRealSdk.onResume(activity);
    }

    public void onPause(Activity activity) {
        mRealSdk.onPause(activity);
    }

    public void onStop(Activity activity) {
        mRealSdk.onStop(activity);
    }

    public void onDestroy(Activity activity) {
        mRealSdk.onDestroy(activity);
    }

    public void onNewIntent(Intent intent) {
        mRealSdk.onNewIntent(intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Forwarded for every request code, including the pre-login one.
        mRealSdk.onActivityResult(activity, requestCode, resultCode, data);
    }
}
