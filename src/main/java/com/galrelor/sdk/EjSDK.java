/*
 * Builds and sends the SDK's server requests. Every public start method builds a new parameter
 * map, adds its own fields and hands the map to start, which launches the request. The init calls
 * use initParams, a long device profile without session fields. All other calls use baseParams,
 * which also carries the current session id and token. Replies come back only through the
 * listener. None of these methods uses its Context argument.
 */
package com.galrelor.sdk;

import android.content.Context;

import com.galrelor.config.AppConfig;
import com.galrelor.http.ApiAsyncTask;
import com.galrelor.http.ApiRequestListener;
import com.galrelor.utils.DeviceInfo;
import com.galrelor.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's requests to the game server on the ApiAsyncTask stack. Each start call sends the
 * fields under the same keys as AbsHttpApiRequest, signed with the app key, to the URL that
 * ApiResponseFactory parses, and returns the running task.
 */
public class EjSDK {

    /**
     * Base of every endpoint; each start method adds a controller/action path such as
     * Common/Login.
     */
    private static final String API = "http://api.gamesdk.example/Api/";
    /**
     * Sent unchanged in the device field by both parameter builders.
     */
    private static final String DEVICE = "1";
    /**
     * Sent as sdkversion by both builders, so every request reports the same value.
     */
    private static final String SDK_VERSION = "2.2";

    /**
     * Created eagerly. The class keeps no per-instance state, so the one instance serves every
     * caller.
     */
    private static final EjSDK INSTANCE = new EjSDK();

    public static EjSDK get() {
        return INSTANCE;
    }

    public ApiAsyncTask startInit(Context context, String appId, String appKey, String verId, ApiRequestListener listener) {
        // Init sends the whole device profile, with verId in the ver field.
        return start(API + "Common/SdkInit", initParams(appId, verId), appKey, listener);
    }

    public ApiAsyncTask startFusionInit(Context context, String appId, String appKey, String agent, ApiRequestListener listener) {
        // Same profile as startInit, but the agent goes in the ver field and the path is
        // FusionInit.
        return start(API + "Common/FusionInit", initParams(appId, agent), appKey, listener);
    }

    public ApiAsyncTask startUpdateApp(Context context, String appId, String appKey, String ver, ApiRequestListener listener) {
        // Uses baseParams, so an update check also carries the current session id and token.
        return start(API + "Common/SdkUpdate", baseParams(appId, ver), appKey, listener);
    }

    public ApiAsyncTask startRequestSMS(Context context, String appId, String appKey, String agent, String phoneNum,
                                        String type, ApiRequestListener listener) {
        Map<String, String> params = baseParams(appId, agent);
        // baseParams has no mobile key, so the number given here is the only mobile value sent.
        params.put("mobile", phoneNum);
        params.put("type", type);
        return start(API + "Common/RequestSMS", params, appKey, listener);
    }

    /**
     * userType "1" registers a visitor; the server then picks the name and password.
     */
    public ApiAsyncTask startRegister(Context context, String appId, String appKey, String agent, String userName,
                                      String passwd, String code, String userType, ApiRequestListener listener) {
        Map<String, String> params = baseParams(appId, agent);
        params.put("uname", userName);
        params.put("password", passwd);
        params.put("verifycode", code);
        // The user type is sent under the visitor key.
        params.put("visitor", userType);
        return start(API + "Common/Register", params, appKey, listener);
    }

    public ApiAsyncTask startLogon(Context context, String appId, String appKey, String agent, String userName,
                                   String passwd, ApiRequestListener listener) {
        Map<String, String> params = baseParams(appId, agent);
        params.put("uname", userName);
        params.put("password", passwd);
        return start(API + "Common/Login", params, appKey, listener);
    }

    public ApiAsyncTask startFusionLogin(Context context, String appId, String appKey, String agent, String verInfo,
                                         ApiRequestListener listener) {
        Map<String, String> params = baseParams(appId, agent);
        // verInfo is put into the map as it is; unlike startFusionPay, a null is not replaced.
        params.put("verinfo", verInfo);
        return start(API + "Common/FusionLogin", params, appKey, listener);
    }

    public ApiAsyncTask startGetPay(Context context, String appId, String appKey, String agent, String platform,
                                    ApiRequestListener listener) {
        Map<String, String> params = baseParams(appId, agent);
        params.put("platform", platform);
        return start(API + "Member/GetPay", params, appKey, listener);
    }

    /**
     * payType is the pay target ("5" the game, "2" the platform balance); mode is the pay mode's
     * code.
     */
    public ApiAsyncTask startCenterToPay(Context context, String appId, String appKey, String agent, String uid,
                                         String amount, String payType, String mode, String pwd, String orderId,
                                         String extraInfo, String subject, String serverId, String isTest,
                                         String roleName, String roleLevel, String roleId, ApiRequestListener listener) {
        Map<String, String> params = baseParams(appId, agent);
        params.put("uid", uid);
        params.put("amount", amount);
        // payType and mode are sent as paytarget and paychar; pwd and the role fields go as
        // passed.
        params.put("paytarget", payType);
        params.put("paychar", mode);
        params.put("pwd", pwd);
        params.put("billno", orderId);
        params.put("extrainfo", extraInfo);
        params.put("subject", subject);
        params.put("serverid", serverId);
        params.put("istest", isTest);
        params.put("rolename", roleName);
        params.put("rolelevel", roleLevel);
        params.put("roleid", roleId);
        return start(API + "Member/CenterToPay", params, appKey, listener);
    }

    public ApiAsyncTask startFusionPay(Context context, String appId, String appKey, String agent, String channelParams,
                                       String orderId, String amount, String extraInfo, String serverId, String isTest,
                                       String roleName, String roleLevel, String roleId, ApiRequestListener listener) {
        Map<String, String> params = baseParams(appId, agent);
        // A null channelParams is sent as an empty string, so the verinfo field is always a
        // string.
        params.put("verinfo", channelParams == null ? "" : channelParams);
        params.put("billno", orderId);
        params.put("amount", amount);
        params.put("extrainfo", extraInfo);
        params.put("serverid", serverId);
        params.put("istest", isTest);
        params.put("rolename", roleName);
        params.put("rolelevel", roleLevel);
        params.put("roleid", roleId);
        return start(API + "Member/FusionPay", params, appKey, listener);
    }

    public ApiAsyncTask startRoleinfo(Context context, String appId, String appKey, String agent, String uid,
                                      String zoneId, String zoneName, String roleId, String roleName, String roleLevel,
                                      ApiRequestListener listener) {
        Map<String, String> params = baseParams(appId, agent);
        params.put("serverid", zoneId);
        params.put("servername", zoneName);
        params.put("roleid", roleId);
        params.put("rolename", roleName);
        params.put("rolelevel", roleLevel);
        params.put("uid", uid);
        // idfa is always empty, here and in initParams.
        params.put("idfa", "");
        return start(API + "Rolemember/Roleinfo", params, appKey, listener);
    }

    /**
     * Reads DeviceInfo, so DeviceInfo.init must have run first; otherwise uuid, screen and app
     * version go out as empty strings. Unlike baseParams, it carries no sessid or token.
     */
    private static Map<String, String> initParams(String appId, String ver) {
        DeviceInfo deviceInfo = DeviceInfo.getInstance();
        Map<String, String> params = new HashMap<>();
        params.put("appid", appId);
        params.put("ver", ver);
        params.put("device", DEVICE);
        params.put("udid", deviceInfo.getUuid());
        params.put("imei", deviceInfo.getImei());
        params.put("screen", deviceInfo.getDeviceScreen());
        params.put("serial", deviceInfo.getSerialId());
        params.put("mobile", deviceInfo.getNativePhoneNumber());
        params.put("systeminfo", deviceInfo.getSystemInfo());
        // The current time in milliseconds, so two requests built in the same millisecond get the
        // same requestid.
        params.put("requestid", String.valueOf(System.currentTimeMillis()));
        params.put("sysversion", deviceInfo.getSystemVer());
        params.put("sdkversion", SDK_VERSION);
        params.put("pkversion", deviceInfo.getAppVersion());
        params.put("model", deviceInfo.getModel());
        params.put("imsi", deviceInfo.getImsi());
        params.put("mac", deviceInfo.getMac());
        params.put("idfa", "");
        params.put("idfv", "");
        params.put("iscrack", "1");
        params.put("ua", "");
        return params;
    }

    /**
     * The second argument goes under ver, the same key initParams uses. sessid and token are read
     * from AppConfig each time, so a request built before login carries whatever those fields held
     * at that moment.
     */
    private static Map<String, String> baseParams(String appId, String agent) {
        Map<String, String> params = new HashMap<>();
        params.put("appid", appId);
        params.put("ver", agent);
        params.put("device", DEVICE);
        params.put("udid", DeviceInfo.getInstance().getUuid());
        params.put("sdkversion", SDK_VERSION);
        params.put("pkversion", DeviceInfo.getInstance().getAppVersion());
        params.put("requestid", String.valueOf(System.currentTimeMillis()));
        params.put("sessid", AppConfig.sessionId);
        params.put("token", AppConfig.token);
        return params;
    }

    private static ApiAsyncTask start(String url, Map<String, String> params, String appKey, ApiRequestListener listener) {
        // The sign is computed over the finished map before it is added, so it never signs itself.
        // A field added to params after this line would not be covered by the sign.
        params.put("sign", SignUtil.sign(params, appKey));
        ApiAsyncTask task = new ApiAsyncTask(url, params, listener);
        // execute starts the request at once. The returned task only lets the caller keep a
        // reference to it.
        task.execute();
        return task;
    }
}
