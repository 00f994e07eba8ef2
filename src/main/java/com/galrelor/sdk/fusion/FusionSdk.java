/*
 * Routes the game's SDK calls either to a channel SDK, whose class name is read from application
 * metadata when the singleton is built, or to DefaultSdk when that class does not load. With a
 * channel SDK, init, login and pay each make a server round trip through EjSDK first. Replies are
 * posted to a main-looper Handler, which finishes the step on the main thread and reports through
 * Notifier. init must come first: it stores the Context that later calls cast to Activity.
 * checkInit blocks login, logout, pay and role upload until init has run and, with a channel SDK,
 * until the server has accepted it. The channel login result kept in mChannelParams is sent with
 * each later pay request.
 */
package com.galrelor.sdk.fusion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.galrelor.common.EJYXApplication;
import com.galrelor.common.ExitListener;
import com.galrelor.common.Notifier;
import com.galrelor.common.account.AccountManager;
import com.galrelor.config.AppConfig;
import com.galrelor.fusion_base.utils.ClazzUtil;
import com.galrelor.http.ApiRequestListener;
import com.galrelor.listener.RequestPermissionCallback;
import com.galrelor.log.Logger;
import com.galrelor.model.response.InitInfo;
import com.galrelor.model.response.LoginInfo;
import com.galrelor.model.PayParams;
import com.galrelor.model.RoleInfo;
import com.galrelor.model.ShareInfo;
import com.galrelor.sdk.EjSDK;
import com.galrelor.sdk.fusion.entity.PlaceOrderResult;
import com.galrelor.sdk.fusion.listener.FusionExitCallback;
import com.galrelor.sdk.fusion.listener.FusionInitCallback;
import com.galrelor.sdk.fusion.listener.FusionLoginCallback;
import com.galrelor.sdk.fusion.listener.FusionPayCallback;
import com.galrelor.sdk.fusion.listener.FusionShareCallback;
import com.galrelor.sdk.fusion.listener.PreLoginCallback;
import com.galrelor.sdk.model.FusionPayParams;
import com.galrelor.utils.MetaUtil;
import com.galrelor.utils.PermissionHelper;
import com.galrelor.utils.Utils;
import com.galrelor.utils.WrapStringUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FusionSdk {
    /**
     * Values of msg.what that sendData posts and handleMessage switches on.
     */
    private static final int CODE_INIT_SUCCESS = 10001;
    private static final int CODE_INIT_FAIL = 10002;
    private static final int CODE_LOGIN_SUCCESS = 10003;
    private static final int CODE_FUSION_PAY_SUCCESS = 10005;
    private static final int CODE_FUSION_PAY_FAIL = 10006;
    /**
     * Passed to startActivityForResult when the pre-login Activity is opened.
     */
    private static final int REQUEST_CODE_PRE_LOGIN = 100;
    /**
     * Created by getInstance under the class lock.
     */
    private static FusionSdk instance = null;
    /**
     * Null when the metadata class is missing, fails to build or is not a ChannelSdk; most public
     * methods then fall back to DefaultSdk.
     */
    private ChannelSdk mChannelSdk;
    /**
     * JSON array text built by fusionLogin from the channel login result. It is null until a
     * channel login reaches fusionLogin, and it is sent unchanged with each fusionPay.
     */
    private String mChannelParams;
    private Context mContext;
    /**
     * PayParams of the latest fusionPay call. It is read when the server answers paySelf "1", so a
     * second pay before that reply replaces it.
     */
    private PayParams mPayParams;
    private FusionInitCallback mFusionInitCallback;
    /**
     * Callback of the latest channelLogin. It is closed on verified login and cancelled on
     * failure.
     */
    private PreLoginCallback mPreLoginCallback;
    /**
     * Set only by fusionInit after the server accepts init, and never reset.
     */
    private boolean isInitSuccess;
    /**
     * Set after the server verifies a login; defaultExit passes it to DefaultSdk.exit.
     */
    private boolean isLogin;

    /**
     * Bound to the main Looper so that server replies posted via sendData finish on the UI thread,
     * where the Toast and Activity calls below run.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Object obj = msg.obj;
            switch (msg.what) {
                case CODE_INIT_SUCCESS:
                    fusionInit(obj);
                    break;
                case CODE_INIT_FAIL:
                    // Only Strings are posted with this code.
                    Notifier.getInstance().initFailure((String) msg.obj);
                    break;
                case CODE_LOGIN_SUCCESS:
                    fusionLogin(obj);
                    break;
                case CODE_FUSION_PAY_SUCCESS:
                    // A paySelf of "1" pays through DefaultSdk with the stored mPayParams. "0",
                    // any other value and null all go to channelPay.
                    if (obj instanceof FusionPayParams) {
                        FusionPayParams payInfo = (FusionPayParams) obj;
                        if ("1".equals(payInfo.getPaySelf())) {
                            DefaultSdk.getInstance().pay((Activity) mContext, mPayParams);
                        } else if ("0".equals(payInfo.getPaySelf())) {
                            channelPay(payInfo);
                        } else {//不存在
                            channelPay(payInfo);
                        }
                    }
                    break;
                case CODE_FUSION_PAY_FAIL:
                    // The "" prefix turns the message into a String, so a null message shows as
                    // the text null. The same message then reaches Notifier.
                    Toast.makeText(mContext, "" + msg.obj, Toast.LENGTH_LONG).show();
                    Notifier.getInstance().payFailure((String) msg.obj);
                    break;
            }
        }
    };

    public static FusionSdk getInstance() {
        // Double-checked creation: the outer test skips the lock once the instance exists, and the
        // inner test stops a second instance when two threads pass the first check together.
        if (instance == null) {
            synchronized (FusionSdk.class) {
                if (instance == null) {
                    instance = new FusionSdk();
                }
            }
        }
        return instance;
    }

    private FusionSdk() {
        // The channel class is resolved once, at construction, so it is already fixed before init
        // runs.
        loadChannelSdkClass();
        // Shared by both paths: DefaultSdk.init and the channel SDK's own init report through it
        // to Notifier.
        mFusionInitCallback = new FusionInitCallback() {
            @Override
            public void onSuccess() {
                Notifier.getInstance().initSuccess();
            }

            @Override
            public void onFailure(String msg) {
                Notifier.getInstance().initFailure(msg);
            }
        };
    }

    private void channelPay(FusionPayParams params) {
        // Results from the channel go straight to Notifier, with no toast, unlike failures while
        // the order is placed.
        mChannelSdk.pay(mContext, params, new FusionPayCallback() {
            @Override
            public void onSuccess() {
                Notifier.getInstance().paySuccess();
            }

            @Override
            public void onFailure(String msg) {
                Notifier.getInstance().payFailure(msg);
            }
        });
    }


    /**
     * obtainMessage returns a Message aimed at handler; sendToTarget queues it, so the work always
     * runs later on the main thread, even when this is called from there.
     */
    private void sendData(int what, Object data) {
        Message msg = handler.obtainMessage();
        msg.what = what;
        msg.obj = data;
        msg.sendToTarget();
    }

    /**
     * Any exception while building the instance is logged and gives null, so a missing or bad
     * metadata entry makes FusionSdk fall back to DefaultSdk.
     */
    private Object loadClass(String metadata) {
        String className = MetaUtil.getApplicationMetaValue(EJYXApplication.getGlobalApplicationContext(), metadata);
        Object clazz = null;
        try {
            clazz = ClazzUtil.newInstanceOfException(className);
        } catch (Exception e) {
            Logger.e(e, "Class loaded fail: classname=%s", className);
        }
        return clazz;
    }

    private void loadChannelSdkClass() {
        Object clazz = loadClass(AppConfig.CHANNEL_SDK_METADATA_NAME);
        // instanceof is also false for null, so a failed load and a class of the wrong type both
        // leave mChannelSdk null.
        if (clazz instanceof ChannelSdk) {
            mChannelSdk = (ChannelSdk) clazz;
        } else {
            Logger.d("渠道SDK类加载失败！");
        }
    }

    public void init(final Context context) {
        mContext = context;
        // Init goes on in onResult whatever was granted; denied permissions do not stop it.
        PermissionHelper.requestPermissions(context, AppConfig.getRequestPermissions(), new RequestPermissionCallback() {
            @Override
            public void onResult(String[] grantedPermissions, String[] deniedPermissions) {
                try {
                    // If reading the agent fails, the error is printed and AppConfig.agent keeps
                    // its previous value.
                    AppConfig.agent = Utils.getAgent(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (mChannelSdk == null) {
                    // Without a channel SDK, no fusion server call is made and isInitSuccess stays
                    // false; checkInit does not need it on this path.
                    DefaultSdk.getInstance().init(context, mFusionInitCallback);
                    AccountManager.getDefault().init(context);
                } else {
                    Logger.d("init: agent=%s", AppConfig.agent);
                    // The reply is only posted to handler here, so fusionInit runs on the main
                    // thread.
                    EjSDK.get().startFusionInit(context, AppConfig.appId, AppConfig.appKey, AppConfig.agent, new ApiRequestListener() {
                        @Override
                        public void onSuccess(Object obj) {
                            // fusionInit checks the result flag. A null reply is reported as a
                            // network failure.
                            if (obj != null) {
                                sendData(CODE_INIT_SUCCESS, obj);
                            } else {
                                sendData(CODE_INIT_FAIL, WrapStringUtil.getString("ej_msg_network_connection_failed"));
                            }
                        }

                        @Override
                        public void onError(int statusCode) {
                            sendData(CODE_INIT_FAIL, WrapStringUtil.getString("ej_msg_network_connection_failed"));
                        }
                    });
                }
            }
        });
    }

    /**
     * Needs mContext, which only init sets, and with a channel SDK also isInitSuccess. Example: a
     * channel SDK is loaded and init was called, but the server has not replied yet. mContext is
     * set but isInitSuccess is false, so this returns false and the caller drops the request with
     * only a log line.
     */
    private boolean checkInit() {
        boolean initSucc = mContext != null;
        if (initSucc && mChannelSdk != null) {
            initSucc = isInitSuccess;
        }
        if (!initSucc) {
            Logger.i("初始化失败");
        }
        return initSucc;
    }

    public void login(Activity activity) {
        if (checkInit()) {
            if (mChannelSdk == null) {
                DefaultSdk.getInstance().login(activity);
            } else {
                loginHandler();
            }
        }
    }

    private void loginHandler() {
        // If the metadata names a pre-login Activity, that screen is opened instead. Otherwise
        // channelLogin starts now with a null callback, so only Notifier hears the outcome.
        String classname = MetaUtil.getApplicationMetaValue(EJYXApplication.getGlobalApplicationContext(), AppConfig.PRE_LOGIN_METADATA_NAME);
        Logger.d("per login: classname=%s", classname);
        if (!TextUtils.isEmpty(classname)) {
            startPreLogin(classname);
        } else {
            channelLogin(mContext, null);
        }
    }

    private void startPreLogin(String classname) {
        Intent intent = new Intent();
        // The class is resolved in the app's own package. The cast below needs init to have been
        // given an Activity.
        intent.setClassName(mContext.getPackageName(), classname);
        ((Activity) mContext).startActivityForResult(intent, REQUEST_CODE_PRE_LOGIN);
    }

    public void channelLogin(Context context, final PreLoginCallback listener) {
        // Stored so that loginSuccess and loginFailure, which run after the server check, can
        // close or cancel it.
        mPreLoginCallback = listener;
        if (mChannelSdk == null) {
            DefaultSdk.getInstance().login((Activity) context);
            listener.close();
        } else {
            mChannelSdk.login(context, new FusionLoginCallback() {
                @Override
                public void onSuccess(String result) {
                    // The raw channel result goes through handler to fusionLogin for server
                    // verification; nothing is reported yet. A channel failure, in contrast, is
                    // reported at once, with no server call.
                    sendData(CODE_LOGIN_SUCCESS, result);
                }

                @Override
                public void onFailure(String msg) {
                    Notifier.getInstance().loginFailure(msg);
                    if (listener != null) {
                        listener.cancel();
                    }
                }
            });
        }
    }

    public void closeLogin() {
        // Does nothing when no callback is stored; a stored callback is kept after closing.
        if (mPreLoginCallback != null) {
            mPreLoginCallback.close();
        }
    }

    public void logout() {
        if (checkInit()) {
            // Uses the Context stored by init, not an Activity from the caller.
            if (mChannelSdk != null) {
                mChannelSdk.logout((Activity) mContext);
            } else {
                DefaultSdk.getInstance().logout((Activity) mContext);
            }
        }
    }

    /**
     * Only a successful InitInfo marks init done, stores the session, token and service contacts
     * and starts the channel's own init. A refused one reports the server's message; any other
     * payload is reported as a network failure.
     */
    private void fusionInit(Object obj) {
        if (obj instanceof InitInfo) {
            InitInfo initInfo = (InitInfo) obj;
            if (initInfo.isResult()) {
                isInitSuccess = true;
                AppConfig.sessionId = initInfo.getSession();
                AppConfig.token = initInfo.getToken();
                AppConfig.customerServiceQq = initInfo.getQq();
                AppConfig.customerServicePhone = initInfo.getPhone();
                // Reached only with a channel SDK, because init posts CODE_INIT_SUCCESS only on
                // that path.
                mChannelSdk.init(mContext, mFusionInitCallback);
            } else {
                Notifier.getInstance().initFailure(initInfo.getMsg());
            }
        } else {
            Notifier.getInstance().initFailure(WrapStringUtil.getString("ej_msg_network_connection_failed"));
        }
    }

    /**
     * Wraps the channel result in a one-element JSON array, stores it as mChannelParams and asks
     * the server to verify it. Example: {"token":"t"} becomes [{"token":"t"}]. Text that is not
     * valid JSON is printed as an error and leaves the array empty, so "[]" is stored and sent.
     * Payloads that are not Strings are ignored.
     */
    private void fusionLogin(Object obj) {
        if (obj instanceof String) {
            Logger.d("fusionLogin begin: %s", obj.toString());
            JSONArray jsonArray = new JSONArray();
            try {
                jsonArray.put(new JSONObject((String) obj));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String returnJson = jsonArray.toString();
            mChannelParams = returnJson;
            Logger.d("fusion login: returnJson=%s", returnJson);
            EjSDK.get().startFusionLogin(mContext, AppConfig.appId, AppConfig.appKey, AppConfig.agent, returnJson, new ApiRequestListener() {
                @Override
                public void onSuccess(Object obj) {
                    if (obj != null) {
                        LoginInfo result = (LoginInfo) obj;
                        Logger.d("login result: %s", result.toString());
                        // Only a true result stores the user fields, fires loginSuccess and marks
                        // isLogin. A false one is a login failure.
                        if (result.getResult()) {
                            AppConfig.time = result.getTime();
                            AppConfig.uid = result.getUid();
                            AppConfig.userInfoUrl = result.getUserInfoUrl();
                            AppConfig.userName = result.getUserName();
                            FusionSdk.this.loginSuccess(result);
                            isLogin = true;
                        } else {
                            loginFailure();
                        }
                    } else {
                        loginFailure();
                    }
                }

                @Override
                public void onError(int statusCode) {
                    loginFailure();
                }
            });
        }
    }

    private void loginSuccess(Object data) {
        // Notifier is told before the pre-login callback is closed.
        Notifier.getInstance().loginSuccess(data);

        if (mPreLoginCallback != null) {
            mPreLoginCallback.close();
        }
    }

    private void loginFailure() {
        // This Notifier call carries no message, unlike the direct channel failure in
        // channelLogin.
        Notifier.getInstance().loginFailure();

        if (mPreLoginCallback != null) {
            mPreLoginCallback.cancel();
        }
    }

    /**
     * With a channel SDK, the order is placed on the server first, and its reply is joined with the
     * game's values of the same call. A paySelf of "1" pays mPayParams, the last call's values.
     */
    public void fusionPay(final Activity activity, final PayParams payParams) {
        if (checkInit()) {
            if (mChannelSdk == null) {
                // The default path pays at once, with no server order, and leaves mPayParams
                // unchanged.
                DefaultSdk.getInstance().pay(activity, payParams);
            } else {
                mPayParams = payParams;
                // mChannelParams from the last fusionLogin goes along and is null if no channel
                // login has reached the server.
                EjSDK.get().startFusionPay(activity, AppConfig.appId, AppConfig.appKey, AppConfig.agent, mChannelParams, payParams.orderId, payParams.amount,
                        payParams.extraInfo, payParams.serverId, payParams.isTest, payParams.roleName, payParams.roleLevel, payParams.roleId, new ApiRequestListener() {
                            @Override
                            public void onSuccess(Object obj) {
                                if (obj instanceof PlaceOrderResult) {
                                    PlaceOrderResult placeOrderResult = (PlaceOrderResult) obj;
                                    if (placeOrderResult.isResult()) {
                                        // paySelf, uid, bill number, purl, order sign, order
                                        // number and access key come from the server reply. The
                                        // other fields copy this call's payParams, and the game's
                                        // orderId becomes cpBillId.
                                        FusionPayParams params = new FusionPayParams();
                                        params.setPaySelf(placeOrderResult.getPaySelf());
                                        params.setUid(placeOrderResult.getUid());
                                        params.setBillNo(placeOrderResult.getOrderId());
                                        params.setCpBillId(payParams.orderId);
                                        params.setAgent(AppConfig.agent);
                                        params.setAmount(payParams.amount);
                                        params.setExtraInfo(payParams.extraInfo);
                                        params.setIsTest(payParams.isTest);
                                        params.setRoleId(payParams.roleId);
                                        params.setRoleLevel(payParams.roleLevel);
                                        params.setRoleName(payParams.roleName);
                                        params.setServerId(payParams.serverId);
                                        params.setSubject(payParams.subject);
                                        params.setPurl(placeOrderResult.getPurl());
                                        params.setOrderSign(placeOrderResult.getOrderSign());
                                        params.setOrderNumber(placeOrderResult.getOrderNumber());
                                        params.setAccessKey(placeOrderResult.getAccessKey());
                                        sendData(CODE_FUSION_PAY_SUCCESS, params);
                                    } else {
                                        sendData(CODE_FUSION_PAY_FAIL, placeOrderResult.getMsg());
                                    }
                                } else {
                                    // Any payload other than PlaceOrderResult counts as a network
                                    // failure. Pay failures at this stage show a toast and reach
                                    // Notifier.
                                    sendData(CODE_FUSION_PAY_FAIL, "网络连接失败，请检查您的网络连接!");
                                }
                            }

                            @Override
                            public void onError(int statusCode) {
                                sendData(CODE_FUSION_PAY_FAIL, "网络连接失败，请检查您的网络连接!");
                            }
                        });
            }
        }
    }

    public void uploadRoleInfo(Context context, RoleInfo roleInfo) {
        if (checkInit()) {
            // Without a channel SDK this reaches DefaultSdk, whose uploadRoleInfo does nothing.
            if (mChannelSdk == null) {
                DefaultSdk.getInstance().uploadRoleInfo(context, roleInfo);
            } else {
                mChannelSdk.uploadRoleInfo(context, roleInfo);
            }
        }
    }

    public void share(Context context, ShareInfo shareInfo) {
        // Unlike login or pay, share is not gated by checkInit. DefaultSdk does not override
        // share, so without a channel SDK the BaseSdk default reports not-supported to Notifier as
        // shareFailure.
        FusionShareCallback callback = new FusionShareCallback() {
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
        };
        if (mChannelSdk == null) {
            DefaultSdk.getInstance().share(context, shareInfo, callback);
        } else {
            mChannelSdk.share(context, shareInfo, callback);
        }
    }

    /**
     * Not gated by checkInit. When the channel SDK replies isChannelExit true, success is reported
     * at once; false falls back to the default confirmation dialog.
     */
    public void exit(final Activity activity) {
        if (mChannelSdk == null) {
            defaultExit(activity);
        } else {
            mChannelSdk.exit(activity, new FusionExitCallback() {
                @Override
                public void onSuccess(boolean isChannelExit) {
                    if (isChannelExit) {
                        Notifier.getInstance().exitSuccess();
                    } else {
                        defaultExit(activity);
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
    }

    private void defaultExit(Activity activity) {
        // Confirm maps to exitSuccess, and cancel maps to exitFailure with the dialog's message.
        DefaultSdk.getInstance().exit(activity, isLogin, new ExitListener() {
            @Override
            public void ExitSuccess(String msg) {
                Notifier.getInstance().exitSuccess();
            }

            @Override
            public void fail(String msg) {
                Notifier.getInstance().exitFailure(msg);
            }
        });
    }

    public boolean isSupportSwitchAccount() {
        // With DefaultSdk the answer is true.
        return mChannelSdk != null ? mChannelSdk.isSupportSwitchAccount() : DefaultSdk.getInstance().isSupportSwitchAccount();
    }

    public void onCreate(Activity activity) {
        // This and the lifecycle hooks below only forward to the active backend. The game has to
        // call them from its Activity, and DefaultSdk acts only on onResume and onPause.
        if (mChannelSdk != null) {
            mChannelSdk.onCreate(activity);
        } else {
            DefaultSdk.getInstance().onCreate(activity);
        }
    }

    public void onRestart(Activity activity) {
        if (mChannelSdk != null) {
            mChannelSdk.onRestart(activity);
        } else {
            DefaultSdk.getInstance().onRestart(activity);
        }
    }

    public void onResume(Activity activity) {
        if (mChannelSdk != null) {
            mChannelSdk.onResume(activity);
        } else {
            DefaultSdk.getInstance().onResume(activity);
        }
    }

    public void onPause(Activity activity) {
        if (mChannelSdk != null) {
            mChannelSdk.onPause(activity);
        } else {
            DefaultSdk.getInstance().onPause(activity);
        }
    }

    public void onStop(Activity activity) {
        if (mChannelSdk != null) {
            mChannelSdk.onStop(activity);
        } else {
            DefaultSdk.getInstance().onStop(activity);
        }
    }

    public void onDestroy(Activity activity) {
        if (mChannelSdk != null) {
            mChannelSdk.onDestroy(activity);
        } else {
            DefaultSdk.getInstance().onDestroy(activity);
        }
    }

    public void onNewIntent(Intent intent) {
        if (mChannelSdk != null) {
            mChannelSdk.onNewIntent(intent);
        } else {
            DefaultSdk.getInstance().onNewIntent(intent);
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Forwarded unchanged; REQUEST_CODE_PRE_LOGIN gets no handling of its own here.
        if (mChannelSdk != null) {
            mChannelSdk.onActivityResult(activity, requestCode, resultCode, data);
        } else {
            DefaultSdk.getInstance().onActivityResult(activity, requestCode, resultCode, data);
        }
    }


}
