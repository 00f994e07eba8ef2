/*
 * Turns each high-level SDK call into a flat string map of app settings, device details and
 * session values, signs it with the app key, and hands it to the overload of the same name that
 * takes the finished map. Most calls first run start() to count a pending request and show a
 * shared progress dialog. They also wrap the caller's listener in ProgressHttpListener so that any
 * outcome runs end() before the caller hears back. The counter and dialog are only touched on the
 * main thread, because start() and end() post their work there. fusionInit and checkUpdate skip
 * both steps, and phoneLogin, commonPay, platformPay and payCallback only forward to another
 * method.
 */
package com.galrelor.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.galrelor.config.AppConfig;
import com.galrelor.fusion_base.utils.ToastUtil;
import com.galrelor.listener.HttpRequestListener;
import com.galrelor.log.Logger;
import com.galrelor.model.PayParams;
import com.galrelor.model.RoleInfo;
import com.galrelor.model.response.RequestResult;
import com.galrelor.utils.DeviceInfo;
import com.galrelor.utils.SignUtil;
import com.galrelor.utils.WrapStringUtil;
import com.galrelor.widget.CommonProgressDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Responsibility: HttpAPI抽象类
 *
 */

public abstract class AbsHttpApiRequest implements ApiRequest, UltimatelyApiRequest {

    /**
     * Sent unchanged as the "device" value in every request that has that key.
     */
    private static final String DEVICE = "1";
    /**
     * Sent as "paytarget" by platformPay.
     */
    private static final String PAY_TARGET_PLATFORM = "2";
    /**
     * Sent as "paytarget" by commonPay and as "platform" by getPayConfig.
     */
    private static final String PAY_TARGET_GAME = "5";

    /**
     * Sent as the "type" value of the verification-code request.
     */
    private static final String SMS_TYPE_PHONE_REGISTER = "1";

    /**
     * Built by the first start() while the count is zero and kept until end() brings the count
     * back to zero; it is only read or written inside runnables posted to the main looper.
     */
    private CommonProgressDialog mProgressDialog;
    /** Requests started and not yet answered; one progress dialog shows while any is running. */
    private int mRunning;

    /**
     * Sends the fullest device profile of all the calls, shows the progress dialog and wraps the
     * listener so the dialog count drops when the reply arrives.
     */
    @Override
    public void initConfig(Context context, final HttpRequestListener listener) {
        start(context);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("appid", AppConfig.appId);
        paramsMap.put("ver", AppConfig.agent);
        paramsMap.put("device", DEVICE);
        paramsMap.put("udid", DeviceInfo.getInstance().getUuid());
        paramsMap.put("imei", DeviceInfo.getInstance().getImei());
        paramsMap.put("screen", DeviceInfo.getInstance().getDeviceScreen());
        paramsMap.put("serial", DeviceInfo.getInstance().getSerialId());
        paramsMap.put("mobile", DeviceInfo.getInstance().getNativePhoneNumber());
        paramsMap.put("systeminfo", DeviceInfo.getInstance().getSystemInfo());
        // The request id is the current time in milliseconds as a string, so two calls in the same
        // millisecond carry the same id.
        paramsMap.put("requestid", System.currentTimeMillis() + "");
        paramsMap.put("sysversion", DeviceInfo.getInstance().getSystemVer());
        paramsMap.put("sdkversion", "2.2");
        paramsMap.put("pkversion", DeviceInfo.getInstance().getAppVersion());
        paramsMap.put("model", DeviceInfo.getInstance().getModel());
        paramsMap.put("imsi", DeviceInfo.getInstance().getImsi());
        paramsMap.put("mac", DeviceInfo.getInstance().getMac());

        // These four keys always go out with fixed values and are included in the signature like
        // every other entry.
        paramsMap.put("idfa", "");
        paramsMap.put("idfv", "");
        paramsMap.put("iscrack", "1");
        paramsMap.put("ua", "");

        // The signature is computed from the entries present at this moment, so this put must stay
        // last; a key added afterwards would not be covered by it.
        paramsMap.put("sign", SignUtil.sign(paramsMap, AppConfig.appKey));
        initConfig(context, paramsMap, new ProgressHttpListener(listener));
    }

    /**
     * Sends the same parameters as initConfig, but calls no start() and passes the caller's
     * listener unwrapped, so no progress dialog appears and mRunning is untouched.
     */
    @Override
    public void fusionInit(Context context, final HttpRequestListener listener) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("appid", AppConfig.appId);
        paramsMap.put("ver", AppConfig.agent);
        paramsMap.put("device", DEVICE);
        paramsMap.put("udid", DeviceInfo.getInstance().getUuid());
        paramsMap.put("imei", DeviceInfo.getInstance().getImei());
        paramsMap.put("screen", DeviceInfo.getInstance().getDeviceScreen());
        paramsMap.put("serial", DeviceInfo.getInstance().getSerialId());
        paramsMap.put("mobile", DeviceInfo.getInstance().getNativePhoneNumber());
        paramsMap.put("systeminfo", DeviceInfo.getInstance().getSystemInfo());
        paramsMap.put("requestid", System.currentTimeMillis() + "");
        paramsMap.put("sysversion", DeviceInfo.getInstance().getSystemVer());
        paramsMap.put("sdkversion", "2.2");
        paramsMap.put("pkversion", DeviceInfo.getInstance().getAppVersion());
        paramsMap.put("model", DeviceInfo.getInstance().getModel());
        paramsMap.put("imsi", DeviceInfo.getInstance().getImsi());
        paramsMap.put("mac", DeviceInfo.getInstance().getMac());

        paramsMap.put("idfa", "");
        paramsMap.put("idfv", "");
        paramsMap.put("iscrack", "1");
        paramsMap.put("ua", "");


        paramsMap.put("sign", SignUtil.sign(paramsMap, AppConfig.appKey));
        // The listener must stay unwrapped here: wrapping it without a matching start() would run
        // end() once too often and drive mRunning below zero.
        fusionInit(context, paramsMap, listener);
    }

    /**
     * Sends only app, version and session fields; sessid and token are read from AppConfig at call
     * time, so the request carries whatever session is current. Like fusionInit it shows no
     * dialog.
     */
    @Override
    public void checkUpdate(Context context, final HttpRequestListener listener) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("appid", AppConfig.appId);
        paramsMap.put("ver", AppConfig.agent);
        paramsMap.put("device", DEVICE);
        paramsMap.put("sdkversion", "2.2");
        paramsMap.put("pkversion", DeviceInfo.getInstance().getAppVersion());
        paramsMap.put("requestid", System.currentTimeMillis() + "");
        paramsMap.put("sessid", AppConfig.sessionId);
        paramsMap.put("token", AppConfig.token);

        paramsMap.put("sign", SignUtil.sign(paramsMap, AppConfig.appKey));
        checkUpdate(context, paramsMap, listener);
    }

    /**
     * Sends the given phone number as "mobile" together with the fixed SMS type value; the reply
     * comes back through the wrapped listener.
     */
    @Override
    public void getVerifyCode(Context context, String phoneNo, HttpRequestListener listener) {
        start(context);

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("appid", AppConfig.appId);
        paramsMap.put("ver", AppConfig.agent);
        paramsMap.put("device", DEVICE);
        paramsMap.put("udid", DeviceInfo.getInstance().getUuid());
        paramsMap.put("sdkversion", "2.2");
        paramsMap.put("pkversion", DeviceInfo.getInstance().getAppVersion());
        paramsMap.put("requestid", System.currentTimeMillis() + "");
        paramsMap.put("sessid", AppConfig.sessionId);
        paramsMap.put("token", AppConfig.token);
        paramsMap.put("mobile", phoneNo);
        paramsMap.put("type", SMS_TYPE_PHONE_REGISTER);

        paramsMap.put("sign", SignUtil.sign(paramsMap, AppConfig.appKey));
        getVerifyCode(context, paramsMap, new ProgressHttpListener(listener));
    }

    /**
     * Shared builder for the three registration calls. Each caller fills some of uname, password,
     * verifycode and visitor and passes empty strings for the rest, which are still sent and
     * signed. For example, getVisitorAccount passes empty strings for the first three and "1" for
     * visitor.
     */
    private void register(Context context, String telNum, String password, String verifyCode, String visitor, HttpRequestListener listener) {
        start(context);

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("appid", AppConfig.appId);
        paramsMap.put("ver", AppConfig.agent);
        paramsMap.put("device", DEVICE);
        paramsMap.put("udid", DeviceInfo.getInstance().getUuid());
        paramsMap.put("sdkversion", "2.2");
        paramsMap.put("pkversion", DeviceInfo.getInstance().getAppVersion());
        paramsMap.put("requestid", System.currentTimeMillis() + "");
        paramsMap.put("sessid", AppConfig.sessionId);
        paramsMap.put("token", AppConfig.token);
        paramsMap.put("uname", telNum);
        paramsMap.put("password", password);
        paramsMap.put("verifycode", verifyCode);
        paramsMap.put("visitor", visitor);

        paramsMap.put("sign", SignUtil.sign(paramsMap, AppConfig.appKey));
        register(context, paramsMap, new ProgressHttpListener(listener));
    }

    @Override
    public void phoneRegister(Context context, String telNum, String password, HttpRequestListener listener) {
        register(context, telNum, "", password, "", listener);
    }

    /**
     * Sends the account as uname and the password, with verifycode and visitor empty.
     */
    @Override
    public void accountRegister(Context context, String account, String password, HttpRequestListener listener) {
        register(context, account, password, "", "", listener);
    }

    @Override
    public void getVisitorAccount(Context context, HttpRequestListener listener) {
        register(context, "", "", "", "1", listener);
    }

    /**
     * A phone number goes out through the same login request as an account name, under the "uname"
     * key.
     */
    @Override
    public void phoneLogin(Context context, String telNum, String password, HttpRequestListener listener) {
        accountLogin(context, telNum, password, listener);
    }

    @Override
    public void accountLogin(Context context, String account, String password, HttpRequestListener listener) {
        start(context);

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("appid", AppConfig.appId);
        paramsMap.put("ver", AppConfig.agent);
        paramsMap.put("device", DEVICE);
        paramsMap.put("udid", DeviceInfo.getInstance().getUuid());
        paramsMap.put("sdkversion", "2.2");
        paramsMap.put("pkversion", DeviceInfo.getInstance().getAppVersion());
        paramsMap.put("requestid", System.currentTimeMillis() + "");
        paramsMap.put("sessid", AppConfig.sessionId);
        paramsMap.put("token", AppConfig.token);
        paramsMap.put("uname", account);
        paramsMap.put("password", password);

        paramsMap.put("sign", SignUtil.sign(paramsMap, AppConfig.appKey));
        login(context, paramsMap, new ProgressHttpListener(listener));
    }

    /**
     * The token passed in is sent under the "userid" key, alongside the usual session fields.
     */
    @Override
    public void fbLogin(Context context, String tokenid, HttpRequestListener listener) {
        start(context);

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("appid", AppConfig.appId);
        paramsMap.put("ver", AppConfig.agent);
        paramsMap.put("device", DEVICE);
        paramsMap.put("udid", DeviceInfo.getInstance().getUuid());
        paramsMap.put("sdkversion", "2.2");
        paramsMap.put("pkversion", DeviceInfo.getInstance().getAppVersion());
        paramsMap.put("requestid", System.currentTimeMillis() + "");
        paramsMap.put("sessid", AppConfig.sessionId);
        paramsMap.put("token", AppConfig.token);
        paramsMap.put("userid", tokenid);

        paramsMap.put("sign", SignUtil.sign(paramsMap, AppConfig.appKey));
        fbLogin(context, paramsMap, new ProgressHttpListener(listener));
    }

    /**
     * Wraps the given JSON object text in a one-element array before sending it as verinfo. For
     * example, {"a":1} goes out as [{"a":1}].
     */
    @Override
    public void fusionLoginVerify(Context context, String veridyInfo, HttpRequestListener listener) {
        start(context);

        JSONArray array =new JSONArray();
        try {
            array.put(new JSONObject(veridyInfo));
            veridyInfo =array.toString();
        } catch (JSONException e) {
          Logger.e(e);
        }

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("appid", AppConfig.appId);
        paramsMap.put("ver", AppConfig.agent);
        paramsMap.put("device", DEVICE);
        paramsMap.put("udid", DeviceInfo.getInstance().getUuid());
        paramsMap.put("sdkversion", "2.2");
        paramsMap.put("pkversion", DeviceInfo.getInstance().getAppVersion());
        paramsMap.put("requestid", System.currentTimeMillis() + "");
        paramsMap.put("sessid", AppConfig.sessionId);
        paramsMap.put("token", AppConfig.token);
        paramsMap.put("verinfo", veridyInfo);

        paramsMap.put("sign", SignUtil.sign(paramsMap, AppConfig.appKey));
        fusionLoginVerify(context, paramsMap, new ProgressHttpListener(listener));
    }


    /**
     * Sends the PAY_TARGET_GAME value under "platform" and no order data.
     */
    @Override
    public void getPayConfig(Context context, HttpRequestListener listener) {
        start(context);

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("appid", AppConfig.appId);
        paramsMap.put("ver", AppConfig.agent);
        paramsMap.put("device", DEVICE);
        paramsMap.put("udid", DeviceInfo.getInstance().getUuid());
        paramsMap.put("sdkversion", "2.2");
        paramsMap.put("pkversion", DeviceInfo.getInstance().getAppVersion());
        paramsMap.put("requestid", System.currentTimeMillis() + "");
        paramsMap.put("platform", PAY_TARGET_GAME);
        paramsMap.put("sessid", AppConfig.sessionId);
        paramsMap.put("token", AppConfig.token);

        paramsMap.put("sign", SignUtil.sign(paramsMap, AppConfig.appKey));
        getPayConfig(context, paramsMap, new ProgressHttpListener(listener));
    }

    /**
     * Common path for commonPay and platformPay. The order and role fields are copied straight
     * from payParams, and uid, sessid and token are read from AppConfig at call time.
     */
    @Override
    public void pay(Context context, PayParams payParams, String paychar, String paytarget, HttpRequestListener listener) {
        start(context);


        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("appid", AppConfig.appId);
        paramsMap.put("ver", AppConfig.agent);
        paramsMap.put("device", DEVICE);
        paramsMap.put("udid", DeviceInfo.getInstance().getUuid());
        paramsMap.put("sdkversion", "2.2");
        paramsMap.put("pkversion", DeviceInfo.getInstance().getAppVersion());
        paramsMap.put("requestid", System.currentTimeMillis() + "");
        paramsMap.put("sessid", AppConfig.sessionId);
        paramsMap.put("token", AppConfig.token);
        paramsMap.put("uid", AppConfig.uid);
        // The payParams strings go in exactly as stored; nothing here formats or checks the amount
        // or the ids.
        paramsMap.put("amount", payParams.amount);
        paramsMap.put("paytarget", paytarget);
        paramsMap.put("paychar", paychar);
        paramsMap.put("pwd", "");
        paramsMap.put("billno", payParams.orderId);
        paramsMap.put("extrainfo", payParams.extraInfo);
        paramsMap.put("subject", payParams.subject);
        paramsMap.put("serverid", payParams.serverId);
        paramsMap.put("istest", payParams.isTest);
        paramsMap.put("rolename", payParams.roleName);
        paramsMap.put("rolelevel", payParams.roleLevel);
        paramsMap.put("roleid", payParams.roleId);
        paramsMap.put("sign", SignUtil.sign(paramsMap, AppConfig.appKey));
        pay(context, paramsMap, new ProgressHttpListener(listener));
    }

    /**
     * The caller's pay code becomes paychar, and the target is PAY_TARGET_GAME.
     */
    @Override
    public void commonPay(Context context, PayParams payParams, String payCode, HttpRequestListener listener) {
        pay(context, payParams, payCode, PAY_TARGET_GAME, listener);
    }

    /**
     * Uses the literal "platform" as paychar and PAY_TARGET_PLATFORM as the target.
     */
    @Override
    public void platformPay(Context context, PayParams payParams, HttpRequestListener listener) {
        pay(context, payParams, "platform", PAY_TARGET_PLATFORM, listener);
    }

    /**
     * Only shows a toast. No request is sent, no dialog appears and the listener is never called,
     * so callers must not wait for a reply.
     */
    @Override
    public void smsPay(Context context, PayParams payParams, HttpRequestListener listener) {
        ToastUtil.showToast(context, WrapStringUtil.getString("ej_msg_not_support_sms_pay"));
    }

    /**
     * Builds an order request that pairs the payParams order and role fields with a verification
     * string, and shows the dialog until the reply.
     */
    @Override
    public void fusionPlaceOrder(Context context, PayParams payParams, String veridyInfo, HttpRequestListener listener) {
        start(context);

        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("appid", AppConfig.appId);
        paramsMap.put("ver", AppConfig.agent);
        paramsMap.put("device", DEVICE);
        paramsMap.put("udid", DeviceInfo.getInstance().getUuid());
        paramsMap.put("sdkversion", "2.2");
        paramsMap.put("pkversion", DeviceInfo.getInstance().getAppVersion());
        paramsMap.put("requestid", System.currentTimeMillis() + "");
        paramsMap.put("sessid", AppConfig.sessionId);
        paramsMap.put("token", AppConfig.token);
        // A null verification string is sent as an empty string.
        paramsMap.put("verinfo", veridyInfo == null ? "" : veridyInfo);
        paramsMap.put("billno", payParams.orderId);
        paramsMap.put("amount", payParams.amount);
        paramsMap.put("extrainfo", payParams.extraInfo);
        paramsMap.put("serverid", payParams.serverId);
        paramsMap.put("istest", payParams.isTest);
        paramsMap.put("rolename", payParams.roleName);
        paramsMap.put("rolelevel", payParams.roleLevel);
        paramsMap.put("roleid", payParams.roleId);

        paramsMap.put("sign", SignUtil.sign(paramsMap, AppConfig.appKey));
        fusionPlaceOrder(context, paramsMap, new ProgressHttpListener(listener));
    }

    /**
     * Forwards to fusionLoginVerify, so the text gets the same array wrapping, the same verinfo
     * key, the dialog and the wrapped listener.
     */
    @Override
    public void payCallback(Context context, String verInfo, HttpRequestListener listener) {

       fusionLoginVerify(context,verInfo,listener);
    }

    /**
     * Sends only the app fields, a fixed "vm" value and the three purchase values; unlike the
     * other calls it carries no device or session fields.
     */
    @Override
    public void googlePayCallback(Context context, String purchaseData, String dataSignatue, String orderId, HttpRequestListener listener) {
        start(context);

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("appid", AppConfig.appId);
        paramsMap.put("ver", AppConfig.agent);
        paramsMap.put("vm", "googlepay");
        paramsMap.put("purchaseData", purchaseData);
        paramsMap.put("dataSignatue", dataSignatue);
        paramsMap.put("orderId", orderId);

        googlePayCallback(context, paramsMap, new ProgressHttpListener(listener));
    }

    /**
     * Maps the role's zone fields to serverid and servername and sends the role id, name and level
     * as given; uid and sessid come from AppConfig at call time.
     */
    @Override
    public void uploadRoleInfo(Context context, RoleInfo info, HttpRequestListener listener) {
        start(context);

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("appid", AppConfig.appId);
        paramsMap.put("ver", AppConfig.agent);
        paramsMap.put("device", DEVICE);
        paramsMap.put("udid", DeviceInfo.getInstance().getUuid());
        paramsMap.put("serverid", info.zoneId);
        paramsMap.put("servername", info.zoneName);
        paramsMap.put("roleid", info.roleId);
        paramsMap.put("rolename", info.roleName);
        paramsMap.put("rolelevel", info.roleLevel);
        paramsMap.put("sessid", AppConfig.sessionId);
        paramsMap.put("uid", AppConfig.uid);
        paramsMap.put("idfa", "");

        paramsMap.put("sign", SignUtil.sign(paramsMap, AppConfig.appKey));
        uploadRoleInfo(context, paramsMap, new ProgressHttpListener(listener));
    }

    /**
     * Carries only the common app, device and session fields; the dialog stays up until the reply
     * reaches the wrapped listener.
     */
    @Override
    public void logout(Context context, HttpRequestListener listener) {
        start(context);

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("appid", AppConfig.appId);
        paramsMap.put("ver", AppConfig.agent);
        paramsMap.put("device", DEVICE);
        paramsMap.put("udid", DeviceInfo.getInstance().getUuid());
        paramsMap.put("sdkversion", "2.2");
        paramsMap.put("pkversion", DeviceInfo.getInstance().getAppVersion());
        paramsMap.put("requestid", System.currentTimeMillis() + "");
        paramsMap.put("sessid", AppConfig.sessionId);
        paramsMap.put("token", AppConfig.token);

        paramsMap.put("sign", SignUtil.sign(paramsMap, AppConfig.appKey));
        logout(context, paramsMap, new ProgressHttpListener(listener));
    }

    /**
     * Posts to the main looper so the counter and dialog are only touched on that thread. The
     * first pending request (count 0 to 1) builds and shows the dialog with this call's context,
     * and later ones only raise the count. start() is posted before the request is handed on, and
     * end() is posted only after a reply, so the main queue always runs them in that order.
     */
    private void start(Context context) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mRunning++ == 0) {
                mProgressDialog = new CommonProgressDialog.Builder(context).setCanceledOnTouchOutside(false).show();
            }
        });
    }

    /**
     * Also posted to the main looper. The dialog is dismissed only when the count returns to zero.
     * With two overlapping requests the count goes 0, 1, 2 on start and 2, 1, 0 on end, and only
     * the last end dismisses it.
     */
    private void end() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (--mRunning == 0 && mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        });
    }

    /**
     * Adapter that runs end() once for whichever outcome arrives and then forwards that outcome.
     * It relies on exactly one of the three callbacks firing per request: if none fires the dialog
     * stays up, and if two fire the count is lowered twice.
     */
    private class ProgressHttpListener implements HttpRequestListener {

        private HttpRequestListener mListener;

        public ProgressHttpListener(HttpRequestListener listener) {
            mListener = listener;
        }

        @Override
        public <T> void onSuccess(RequestResult<T> requestResult) {
            // end() is posted before forwarding, so the count still drops if the caller's listener
            // is null or throws.
            end();

            if (mListener != null) {
                mListener.onSuccess(requestResult);
            }
        }

        @Override
        public void onFailure(Object result) {
            end();

            if (mListener != null) {
                mListener.onFailure(result);
            }
        }

        @Override
        public void onError(String errorString) {
            end();

            if (mListener != null) {
                mListener.onError(errorString);
            }
        }

    }
}
