/*
 * Static entry point that a game calls for init, login, payment, account switching, role upload,
 * sharing, exit and activity lifecycle events, each forwarded to the FusionSdk singleton. Callers'
 * callbacks are kept in static fields, and settings such as app id and key go into AppConfig, so
 * one registration serves the whole process and a later call replaces it. Results come back as
 * messages posted to the public handler, whose what code picks a dispatch method. Each of those
 * prefers the current callback type and falls back to the deprecated listener only when no current
 * callback is set. A call that throws is caught and reported as a failure through Notifier or the
 * old listener.
 */
package com.galrelor.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

import com.galrelor.config.AppConfig;
import com.galrelor.fusion_base.utils.ResIdUtil;
import com.galrelor.fusion_base.utils.ToastUtil;
import com.galrelor.http.CommonApiRequest;
import com.galrelor.listener.AccountCallback;
import com.galrelor.listener.ExitCallback;
import com.galrelor.listener.HttpRequestListener;
import com.galrelor.listener.InitCallback;
import com.galrelor.listener.PayCallback;
import com.galrelor.listener.ShareCallback;
import com.galrelor.listener.SwitchAccountListener;
import com.galrelor.listener.SwitchAccountNotLoginListener;
import com.galrelor.log.Logger;
import com.galrelor.model.InitParams;
import com.galrelor.model.LoginMessageinfo;
import com.galrelor.model.PayParams;
import com.galrelor.model.PaymentInfo;
import com.galrelor.model.RoleInfo;
import com.galrelor.model.ShareInfo;
import com.galrelor.model.response.RequestResult;
import com.galrelor.model.result.ExitResult;
import com.galrelor.model.result.InitResult;
import com.galrelor.model.result.LoginResult;
import com.galrelor.model.result.PayResult;
import com.galrelor.model.result.ShareResult;
import com.galrelor.sdk.FusionSdk;
import com.galrelor.utils.FloatWindowManager;
import com.galrelor.utils.Utils;
import com.galrelor.utils.WrapStringUtil;
import com.galrelor.widget.CommonDialog;

public class EJYXApi {

    //初始化结果回调
    public static final int HANDLER_INIT_RESULT = 1;
    //登录结果回调
    public static final int HANDLER_LOGIN_RESULT = 2;
    //支付结果回调
    public static final int HANDLER_PAY_RESULT = 3;
    //退出结果回调
    public static final int HANDLER_EXIT_RESULT = 4;

    public static final int HANDLER_SHARE_RESULT = 5;


    /**
     * Message codes for account switching. Their payload is a Context or Activity, not a result
     * object.
     */
    public static final int HANDLER_NOT_SUPPORT_SWITCH_ACCOUNT = 10;
    public static final int HANDLER_SWITCH_ACCOUNT = 11;

    /**
     * Created when the class is initialised, using the no-argument constructor, so it is bound to
     * the Looper of the thread that first loads EJYXApi. Every callback below runs on that thread.
     */
    public static Handler handler = new ApiHandler();

    //已废弃
    public static SwitchAccountListener sOldSwitchAccountListener;
    public static SwitchAccountNotLoginListener sOldSwitchAccountNotLoginListener;
    /**
     * Consulted first in both login and switch-account handling. Once set, it shadows every older
     * listener.
     */
    public static AccountCallback sAccountCallback;
    public static UserApiListenerInfo sUserApiListenerInfo;
    /**
     * Old-style listeners. A dispatch method uses one of these only when the matching new callback
     * field below is null.
     */
    private static InitListener sOldInitListener;
    private static ApiListener sOldLoginListener;
    private static ApiListener sOldPayListener;
    private static ExitListener sOldExitListener;

    private static InitCallback sInitCallback;
    private static PayCallback sPayCallback;
    private static ExitCallback sExitCallback;
    private static ShareCallback sShareCallback;

    /**
     * Kept for compatibility only; calling it has no effect.
     */
    @Deprecated
    public static void applicationInit(Context context) {
    }
    /**
     * 初始化接口
     * @param context
     * @param appID
     * @param appKey
     * @param initListener
     * @deprecated 该方法已废弃，使用 {@link #init(Context, InitParams, InitCallback)}
     */
    @Deprecated
    public static void initInterface(Context context, int appID, String appKey, InitListener initListener) {
        try {
            // The numeric id is stored as a string, the same form the String overload and
            // InitParams use.
            AppConfig.appId = String.valueOf(appID);
            AppConfig.appKey = appKey;
            // Stored even when null, which clears a listener set by an earlier call.
            sOldInitListener = initListener;
            FusionSdk.getInstance().init(context);
        } catch (Exception e) {
            e.printStackTrace();
            if (initListener != null) {
                // The old listener is told directly, because init never reached a point that would
                // post a result message.
                initListener.fail(context.getString(ResIdUtil.getStringId(context,"ej_msg_init_failure")));
            }
        }
    }

    /**
     * 初始化接口
     * @param context
     * @param gameID
     * @param appKey
     * @param initListener
     * @deprecated 该方法已废弃，使用 {@link #init(Context, InitParams, InitCallback)}
     */
    @Deprecated
    public static void initInterface(Context context, String gameID, String appKey, InitListener initListener) {
        try {
            AppConfig.appId = gameID;
            AppConfig.appKey = appKey;
            sOldInitListener = initListener;
            FusionSdk.getInstance().init(context);
        } catch (Exception e) {
            e.printStackTrace();
            if (initListener != null) {
                initListener.fail(context.getString(ResIdUtil.getStringId(context,"ej_msg_init_failure")));
            }
        }
    }


    /**
     * 初始化接口
     * @param context
     * @param initParams
     * @param initCallback
     */
    public static void init(@NonNull Context context,@NonNull  InitParams initParams, InitCallback initCallback) {
        try {
            // The callback is stored before any work, so a failure notice from Notifier can reach
            // it.
            sInitCallback = initCallback;
            AppConfig.appId = initParams.appId;
            AppConfig.appKey = initParams.appKey;
            // These AppConfig flags are written before the platform init call, so they are already
            // set when it runs. isSwitchAccountAutoLogin is read later by the switch-account
            // handling in ApiHandler.
            AppConfig.isSwitchAccountAutoLogin = initParams.isSwitchAccountAutoLogin;
            AppConfig.isOverseas = initParams.isOverseas;
            FusionSdk.getInstance().init(context);
        } catch (Exception e) {
            e.printStackTrace();
            Notifier.getInstance().initFailure();
        }
    }


    /**
     * 登录接口
     * @param activity
     * @param appID
     * @param appKey
     * @param listener
     * @deprecated 该方法已废弃，使用 {@link #login(Activity)}
     */
    @Deprecated
    public static void login(Activity activity, int appID, String appKey, ApiListenerInfo listener) {
        try {
            if (listener != null) {
                // Saved only when non-null, so passing null keeps whatever listener an earlier
                // call set.
                sOldLoginListener = listener;
            }
            AppConfig.appId = String.valueOf(appID);
            AppConfig.appKey = appKey;
            FusionSdk.getInstance().login(activity);
        } catch (Exception e) {
            e.printStackTrace();
            Notifier.getInstance().loginFailure();
        }
    }

    /**
     * 登录接口
     * @param activity
     * @param loginListener
     * @deprecated 该方法已废弃，使用 {@link #login(Activity)}
     */
    @Deprecated
    public static void login(Activity activity, ApiListener loginListener) {
        try {
            if (loginListener != null) {
                sOldLoginListener = loginListener;
            }
            FusionSdk.getInstance().login(activity);
        } catch (Exception e) {
            e.printStackTrace();
            Notifier.getInstance().loginFailure();
        }
    }

    /**
     * 登录接口
     * @param activity
     */
    public static void login(Activity activity) {
        try {
            FusionSdk.getInstance().login(activity);
        } catch (Exception e) {
            e.printStackTrace();
            Notifier.getInstance().loginFailure();
        }
    }

    /**
     * 支付接口
     * @param activity
     * @param paymentInfo
     * @param paymentListener
     * @deprecated 该方法已废弃，使用 {@link #pay(Activity, PayParams, PayCallback)}
     */
    @Deprecated
    public static void payment(Activity activity, PaymentInfo paymentInfo, ApiListener paymentListener) {
        try {
            // App id, key and agent are overwritten from AppConfig, so init must have run first
            // for these values to be filled in.
            paymentInfo.setAppId(AppConfig.appId);
            paymentInfo.setAppKey(AppConfig.appKey);
            paymentInfo.setAgent(Utils.getAgent(activity));
            // A callback saved earlier through pay still takes precedence over this listener when
            // the result arrives.
            sOldPayListener = paymentListener;
            FusionSdk.getInstance().pay(activity, paymentInfo.toPayParams());
        } catch (Exception e) {
            e.printStackTrace();
            Notifier.getInstance().payFailure();
        }
    }

    /**
     * 支付接口
     * @param activity
     * @param paymentInfo
     * @param paymentListener
     * @deprecated 该方法已废弃，使用 {@link #pay(Activity, PayParams, PayCallback)}
     */
    @Deprecated
    public static void payment(Activity activity, PaymentInfo paymentInfo, ApiListenerInfo paymentListener) {
        // The cast compiles only because ApiListenerInfo is an ApiListener.
        payment(activity, paymentInfo, (ApiListener) paymentListener);
    }

    /**
     * 支付接口
     * @param activity
     * @param payParams 支付参数
     * @param payCallback 支付回调
     */
    public static void pay(Activity activity, PayParams payParams, PayCallback payCallback) {
        try {
            // Replaces any earlier pay callback. The result goes to this callback rather than to
            // any old listener.
            sPayCallback = payCallback;

            FusionSdk.getInstance().pay(activity,payParams);
        } catch (Exception e) {
            e.printStackTrace();
            Notifier.getInstance().payFailure();
        }
    }

    /**
     * 账号管理，已废弃
     * @param listener
     * @deprecated 切换账号回调到account回调中，使用 {@link #registerAccountCallback(AccountCallback)}
     */
    @Deprecated
    public static void setUserListener(UserApiListenerInfo listener) {
        // Lowest priority of the four account listeners checked by switchAccount, so it is called
        // only when the other three are null.
        sUserApiListenerInfo = listener;
    }

    /**
     * 账号管理，已废弃
     * @param switchAccountListener
     * @deprecated 切换账号回调到account回调中，使用 {@link #registerAccountCallback(AccountCallback)}
     */
    @Deprecated
    public static void setSwitchAccountListener(SwitchAccountListener switchAccountListener) {
        sOldSwitchAccountListener = switchAccountListener;
    }

    @Deprecated
    public static void setSwitchAccountNotLoginListener(SwitchAccountNotLoginListener switchAccountListener) {
        sOldSwitchAccountNotLoginListener = switchAccountListener;
    }

    public static void registerAccountCallback(AccountCallback accountCallback) {
        // Registering this makes login and switch results go here instead of to any old login or
        // switch listener.
        sAccountCallback = accountCallback;
    }

    /**
     * 切换账号（未登录情况下）
     * @deprecated 该方法已废弃，使用 {@link #switchAccount(Activity)}
     */
    @Deprecated
    public static void switchAccount() {
       // With a null activity, switching cannot auto-login, and an unsupported switch is shown as
       // a toast instead of a dialog.
       Notifier.getInstance().switchAccount(null);
    }

    public static void switchAccount(Activity activity) {
       Notifier.getInstance().switchAccount(activity);
    }

    @Deprecated
    public static void switchAccountNotLogin(Activity activity) {
        // Same path as switchAccount(Activity). Which old listener runs is decided by the
        // handler's priority order, not by this entry point.
        Notifier.getInstance().switchAccount(activity);
    }

    /**
     * 上传角色信息
     * 该方法已废弃，使用 {@link #uploadRoleInfo(Context, RoleInfo)}
     * @param context
     * @param scenesId     场景ID  1 登录创角  2 升级 3 选择服务器 4 退出
     * @param roleId       角色ID
     * @param roleName     角色名称
     * @param roleLevel    等级
     * @param zoneId       区服ID
     * @param zoneName     区服名称
     * @param balance      游戏币余额
     * @param vip          VIP等级
     * @param partyName    帮派名称
     * @param roleCTime    角色创建时间   ( 单位：秒 )
     * @param roleLevelMTime 角色等级变化时间  （单位：秒）
     */
    @Deprecated
    public static void setExtData(Context context, String scenesId, String roleId, String roleName,
                                  String roleLevel, String zoneId, String zoneName, String balance,
                                  String vip, String partyName, String roleCTime, String roleLevelMTime) {
        // Field names map onto RoleInfo: vip becomes vipLevel and roleCTime becomes
        // roleCreateTime, with the other values copied as given.
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.sceneId = scenesId;
        roleInfo.roleId = roleId;
        roleInfo.roleName = roleName;
        roleInfo.roleLevel = roleLevel;
        roleInfo.zoneId = zoneId;
        roleInfo.zoneName = zoneName;
        roleInfo.balance = balance;
        roleInfo.vipLevel = vip;
        roleInfo.partyName = partyName;
        roleInfo.roleCreateTime = roleCTime;
        roleInfo.roleLevelMTime = roleLevelMTime;

        uploadRoleInfo(context, roleInfo);
    }

    /**
     * 上传角色信息
     * @param context
     * @param roleInfo 角色信息
     */
    public static void uploadRoleInfo(Context context, RoleInfo roleInfo) {

        // Our own server upload. Its result is only logged and nothing waits for it.
        CommonApiRequest.getDefault().uploadRoleInfo(context, roleInfo, new HttpRequestListener() {
            @Override
            public <T> void onSuccess(RequestResult<T> result) {
                Logger.d("上传角色信息：%s", result.getMsg());
            }

            @Override
            public void onFailure(Object message) {
                Logger.d("上传角色信息：%s", message);
            }

            @Override
            public void onError(String msg) {
                Logger.d("上传角色信息：%s", msg);
            }
        });

        // Runs straight after the HTTP request is queued, without waiting for its result, so both
        // uploads go out for every call.
        FusionSdk.getInstance().uploadRoleInfo(context,roleInfo);
    }


    /**
     * 分享
     * @param context
     * @param shareInfo
     * @param shareCallback
     */
    public static void share(Context context,ShareInfo shareInfo,ShareCallback shareCallback){
        // The result comes back through the handler and is given only to this callback. Sharing
        // has no old listener fallback.
        sShareCallback = shareCallback;
        FusionSdk.getInstance().share(context,shareInfo);
    }
    /**
     * 退出接口
     * @param activity
     * @param exitListener
     * @deprecated 该方法已废弃，使用 {@link #exit(Activity, ExitCallback)}
     */
    @Deprecated
    public static void exit(Activity activity, ExitListener exitListener) {
        try {
            // Stored even when null. A callback set earlier through exit(Activity, ExitCallback)
            // still takes precedence.
            sOldExitListener = exitListener;
            FusionSdk.getInstance().exit(activity);
        } catch (Exception e) {
            e.printStackTrace();
            Notifier.getInstance().exitFailure();
        }
    }

    /**
     * 退出接口
     * @param activity
     * @param exitCallback
     */
    public static void exit(Activity activity, ExitCallback exitCallback) {
        try {
           sExitCallback = exitCallback;
           FusionSdk.getInstance().exit(activity);
        } catch (Exception e) {
            e.printStackTrace();
            Notifier.getInstance().exitFailure();
        }
    }

    /**
     * 游戏链接
     * @param activity
     * @deprecated 该方法已废弃，使用 {@link #getGameUrl(Activity)}
     * @return
     */
    @Deprecated
    public static String getGameurl(Activity activity) {
       // Same result as getGameUrl; both call Utils.getGameUrl.
       return Utils.getGameUrl(activity);
    }

    /**
     * 游戏链接
     * @param activity
     * @return
     */
    public static String getGameUrl(Activity activity) {
        return Utils.getGameUrl(activity);
    }


    /**
     * The lifecycle methods below only log and forward, so the game must call each one from the
     * matching Activity callback.
     */
    public static void onCreate(Activity activity) {
        Logger.d("onCreate");
        FusionSdk.getInstance().onCreate(activity);
    }
    /**
     * onstop
     * @param activity
     * @deprecated 该方法已废弃，使用 {@link #onStop(Activity)}
     */
    @Deprecated
    public static void onstop(Activity activity) {
        // Identical to onStop.
        Logger.d("onStop");
        FusionSdk.getInstance().onStop(activity);
    }

    public static void onStop(Activity activity) {
        Logger.d("onStop");
        FusionSdk.getInstance().onStop(activity);
    }

    public static void onDestroy(Activity activity) {
        Logger.d("onDestroy");
        FusionSdk.getInstance().onDestroy(activity);
    }

    public static void onResume(Activity activity) {
        Logger.d("onResume");
        FusionSdk.getInstance().onResume(activity);
    }

    public static void onPause(Activity activity) {
        Logger.d("onPause");
        FusionSdk.getInstance().onPause(activity);
    }

    public static void onRestart(Activity activity) {
        Logger.d("onRestart");
        FusionSdk.getInstance().onRestart(activity);
    }

    /**
     * Takes no Activity, so only the Intent is forwarded.
     */
    public static void onNewIntent(Intent intent) {
        Logger.d("onNewIntent");
        FusionSdk.getInstance().onNewIntent(intent);
    }

    /**
     * Forwards all three arguments unchanged along with the activity.
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Logger.d("onActivityResult");
        FusionSdk.getInstance().onActivityResult(activity,requestCode,resultCode,data);
    }

    /**
     * Dispatches results posted with the codes above. A payload of the wrong type is ignored
     * without any callback, and any exception thrown by a callback is caught and printed so the
     * handler keeps running.
     */
    private static class ApiHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case EJYXApi.HANDLER_INIT_RESULT:
                        // Guards the cast. For example, a message with code 1 but a String payload
                        // falls through without calling anything.
                        if (msg.obj instanceof InitResult) {
                            initResult((InitResult) msg.obj);
                        }
                        break;
                    case EJYXApi.HANDLER_LOGIN_RESULT:
                        if (msg.obj instanceof LoginResult) {
                            loginResult((LoginResult) msg.obj);
                        }
                        break;
                    case EJYXApi.HANDLER_PAY_RESULT:
                        if (msg.obj instanceof PayResult) {
                            payResult((PayResult) msg.obj);
                        }
                        break;
                    case EJYXApi.HANDLER_EXIT_RESULT:
                        if (msg.obj instanceof ExitResult) {
                            exitResult((ExitResult) msg.obj);
                        }
                        break;
                    case EJYXApi.HANDLER_SHARE_RESULT:
                        if (msg.obj instanceof ShareResult) {
                            shareResult((ShareResult) msg.obj);
                        }
                        break;
                    case EJYXApi.HANDLER_NOT_SUPPORT_SWITCH_ACCOUNT:
                        if (msg.obj instanceof Context) {
                            notSupportSwitchAccount((Context) msg.obj);
                        }
                        break;
                    case EJYXApi.HANDLER_SWITCH_ACCOUNT:
                        // Passes the whole message because the payload may or may not be an
                        // Activity.
                        switchAccount(msg);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            super.handleMessage(msg);
        }

        private void initResult(InitResult initResult) {
            // Only one receiver is notified: the new callback if set, otherwise the old listener.
            if (sInitCallback != null) {
                sInitCallback.onInitResult(initResult);
            } else if (sOldInitListener != null) {
                // Codes other than INIT_SUCCESS and INIT_FAILURE reach no old listener method.
                switch (initResult.getResultCode()) {
                    case ResultCode.INIT_SUCCESS:
                        sOldInitListener.Success(initResult.getMsg());
                        break;
                    case ResultCode.INIT_FAILURE:
                        sOldInitListener.fail(initResult.getMsg());
                        break;
                }
            }
        }

        private void loginResult(LoginResult loginResult) {
            if (sAccountCallback != null) {
                sAccountCallback.onLoginResult(loginResult);
            }else if (sOldLoginListener != null) {
                // Rebuilt in the old format. A code outside the three cases delivers an info with
                // no fields set.
                LoginMessageinfo info = new LoginMessageinfo();
                switch (loginResult.getResultCode()) {
                    case ResultCode.LOGIN_SUCCESS:
                        // Only success fills in message, time, game token, uid and the current
                        // AppConfig session id.
                        info.setResultCode(loginResult.getResultCode());
                        info.setMsg(loginResult.getMsg());
                        info.setResult("success");
                        info.setTime(loginResult.getTime());
                        info.setGametoken(loginResult.getGameToken());
                        info.setUid(loginResult.getUid());
                        info.setSessid(AppConfig.sessionId);
                        break;
                    case ResultCode.LOGIN_FAILURE:
                        // Failure and cancel carry just the code and a result word, with no
                        // message.
                        info.setResultCode(loginResult.getResultCode());
                        info.setResult("failure");
                        break;
                    case ResultCode.LOGIN_CANCEL:
                        info.setResultCode(loginResult.getResultCode());
                        info.setResult("cancel");
                        break;
                }

                Logger.d(info.toString());
                // onSuccess is called for every outcome, so an old listener must read the result
                // field ("success", "failure" or "cancel") to tell them apart.
                sOldLoginListener.onSuccess(info);
            }


        }

        private void payResult(PayResult payResult) {
            if (sPayCallback != null) {
                sPayCallback.onPayResult(payResult);
            }else if (sOldPayListener != null) {
                // The old pay listener gets only the message text, not the result code.
                sOldPayListener.onSuccess(payResult.getMsg());
            }

        }
        private void exitResult(ExitResult exitResult) {
            if (sExitCallback != null) {
                sExitCallback.onExitResult(exitResult);
            }else if (sOldExitListener != null) {
                switch (exitResult.getResultCode()) {
                    case ResultCode.EXIT_SUCCESS:
                        sOldExitListener.ExitSuccess(exitResult.getMsg());
                        break;
                    // Failure and cancel both map to fail, so an old listener cannot tell them
                    // apart.
                    case ResultCode.EXIT_FAILURE:
                    case ResultCode.EXIT_CANCEL:
                        sOldExitListener.fail(exitResult.getMsg());
                        break;

                }
            }

        }

        private void shareResult(ShareResult shareResult) {
            if (sShareCallback != null) {
                sShareCallback.onShareResult(shareResult);
            }
        }

        private void notSupportSwitchAccount(Context context) {
            // Shown with the Context from the message and a confirm button that only closes it.
            new CommonDialog.Builder(context).setMessage(WrapStringUtil
                    .getString("ej_msg_not_support_switch_account"))
                    .setPositiveButton(WrapStringUtil.getString("ej_text_confirm"), null)
                    .show();
        }

        private void switchAccount(Message msg) {
            // Toasts use the application context because the message may not carry an Activity.
            Context applicationContext = EJYXApplication.getGlobalApplicationContext();
            boolean isImplAccountListener = false;
            Activity activity = null;
            if (msg.obj instanceof Activity) {
                activity = (Activity) msg.obj;
            }

            // While a payment is under way, the switch is refused before any listener is checked,
            // so nothing else happens.
            if (AppConfig.isPay){
                //支付过程中不允许切号
                ToastUtil.showToast(applicationContext, WrapStringUtil.getString("ej_msg_not_support_switch_account_2"));
                return;
            }

            // Switching goes ahead only if at least one account listener, new or old, is
            // registered.
            if (null != sAccountCallback
                    || null != sOldSwitchAccountListener
                    || null != sOldSwitchAccountNotLoginListener
                    || null != sUserApiListenerInfo) {
                // If the platform cannot switch, a dialog is shown when an Activity is at hand,
                // otherwise a toast. The return skips the not-implemented toast.
                if(!FusionSdk.getInstance().isSupportSwitchAccount()){
                    if (activity != null) {
                        Notifier.getInstance().notSupportSwitchAccount(activity);
                    }else {
                        ToastUtil.showToast(applicationContext, WrapStringUtil.getString("ej_msg_not_support_switch_account"));
                    }
                    return;
                }
                // The order matters: the float window is hidden and the user logged out before any
                // listener hears of the switch, so a listener that logs in again starts from a
                // logged-out state.
                isImplAccountListener = true;
                AppConfig.isShowFloatWindow = false;
                FloatWindowManager.getInstance().hide();
                FusionSdk.getInstance().logout();

                // Only the highest-priority registered listener is told, in the order
                // sAccountCallback, sOldSwitchAccountListener, sOldSwitchAccountNotLoginListener,
                // sUserApiListenerInfo.
                if (null != sAccountCallback) {
                    sAccountCallback.onSwitchAccount();
                    // Auto-login needs both the init flag and a real Activity. For example,
                    // switchAccount() posts null, so the user is logged out but no login screen
                    // opens.
                    if (AppConfig.isSwitchAccountAutoLogin) {
                        if (activity != null) {
                            login(activity);
                        }
                    }
                } else if (null != sOldSwitchAccountListener) {
                    sOldSwitchAccountListener.onSwitch();
                    if (AppConfig.isSwitchAccountAutoLogin) {
                        if (activity != null) {
                            login(activity);
                        }
                    }
                } else if (null != sOldSwitchAccountNotLoginListener) {
                    // This listener and the next never trigger auto-login, whatever the flag says.
                    sOldSwitchAccountNotLoginListener.onSwitch();
                } else if (null != sUserApiListenerInfo) {
                    // The oldest listener learns of the switch as a logout, with the fixed string
                    // "logout".
                    sUserApiListenerInfo.onLogout("logout");
                }
            }

            // Reached with the flag still false only when no account listener is registered,
            // because every refusal path has already returned.
            if (!isImplAccountListener) {
                //未实现账号管理接口
                ToastUtil.showToast(applicationContext, WrapStringUtil.getString("ej_msg_not_impl_account_listener"));
            }
        }
    }


    /**
     * 结果码
     */
    public static class ResultCode {
        //初始化结果码
        public static final int INIT_SUCCESS = 0;//初始化成功
        public static final int INIT_FAILURE = 1;//初始化失败

        //登录结果码
        public static final int LOGIN_SUCCESS = 10;//登录成功
        /**
         * Codes are grouped in tens per operation, with success, failure and cancel at offsets 0,
         * 1 and 2. The dispatch methods compare these values to pick an old-listener method.
         */
        public static final int LOGIN_FAILURE = 11;//登录失败
        public static final int LOGIN_CANCEL = 12;//登录取消

        //支付结果码
        public static final int PAY_SUCCESS = 20;//支付成功
        public static final int PAY_FAILURE = 21;//支付失败
        public static final int PAY_CANCEL = 22;//支付取消

        //退出结果码
        public static final int EXIT_SUCCESS = 30;//退出成功
        public static final int EXIT_FAILURE = 31;//退出失败
        public static final int EXIT_CANCEL = 32;//退出取消

        /**
         * 分享结果码
         * */
        public static final int SHARE_SUCCESS = 40;//分享成功
        public static final int SHARE_FAILURE = 41;//分享失败
        public static final int SHARE_CANCEL = 42;//分享取消

    }
}
