/*
 * Implements each SDK request as a form POST to API plus an endpoint path, together with the class
 * the reply's data field binds to. post builds the generic RequestResult type and runs the call on
 * a pooled worker thread. There it picks one of onSuccess, onFailure or onError and posts that
 * choice to the main looper, so listeners never run on the worker. The two endpoints the server
 * lacks report failure at once, on the caller's thread.
 */
package com.galrelor.http.httpClient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.galrelor.http.AbsHttpApiRequest;
import com.galrelor.http.HttpUtils;
import com.galrelor.listener.HttpRequestListener;
import com.galrelor.log.Logger;
import com.galrelor.model.CodeMsg;
import com.galrelor.model.OrderInfo;
import com.galrelor.model.UpdateApp;
import com.galrelor.model.response.InitInfo;
import com.galrelor.model.response.LoginInfo;
import com.galrelor.model.response.PayConfig;
import com.galrelor.model.response.RequestResult;
import com.galrelor.sdk.model.PlaceOrderInfo;
import com.galrelor.utils.WrapStringUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import org.apache.http.HttpResponse;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's requests over Apache HttpClient, for systems older than Lollipop: the same form POSTs
 * and replies as RetrofitApiRequest, run on a background thread and reported on the main thread.
 */
public class HttpClientApiRequest extends AbsHttpApiRequest {

    /**
     * Endpoint paths are appended directly, so this value must end with a slash; e.g. Common/Login
     * is added right after it.
     */
    private static final String API = "http://api.gamesdk.example/Api/";

    /**
     * A cached pool starts a thread for each concurrent request and reuses idle ones, so requests
     * don't wait on each other.
     */
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * One Gson serves every worker; Gson instances can be shared across threads.
     */
    private final Gson mGson = new Gson();

    @Override
    public void initConfig(Context context, Map<String, String> params, HttpRequestListener listener) {
        post("Common/SdkInit", params, InitInfo.class, listener);
    }

    @Override
    public void checkUpdate(Context context, Map<String, String> params, HttpRequestListener listener) {
        post("Common/SdkUpdate", params, UpdateApp.class, listener);
    }

    @Override
    public void getVerifyCode(Context context, Map<String, String> params, HttpRequestListener listener) {
        post("Common/RequestSMS", params, CodeMsg.class, listener);
    }

    @Override
    public void register(Context context, Map<String, String> params, HttpRequestListener listener) {
        post("Common/Register", params, LoginInfo.class, listener);
    }

    /**
     * The game server names no Facebook login endpoint.
     */
    @Override
    public void fbLogin(Context context, Map<String, String> params, HttpRequestListener listener) {
        // Called directly rather than posted, so this listener runs on the calling thread, unlike
        // the results of post.
        listener.onFailure("facebook login: not implemented");
    }

    @Override
    public void login(Context context, Map<String, String> params, HttpRequestListener listener) {
        post("Common/Login", params, LoginInfo.class, listener);
    }

    @Override
    public void getPayConfig(Context context, Map<String, String> params, HttpRequestListener listener) {
        post("Member/GetPay", params, PayConfig.class, listener);
    }

    @Override
    public void pay(Context context, Map<String, String> params, HttpRequestListener listener) {
        post("Member/CenterToPay", params, OrderInfo.class, listener);
    }

    /**
     * The game server names no Google Play purchase endpoint.
     */
    @Override
    public void googlePayCallback(Context context, Map<String, String> params, HttpRequestListener listener) {
        listener.onFailure("google pay: not implemented");
    }

    @Override
    public void logout(Context context, Map<String, String> params, HttpRequestListener listener) {
        // Object as the data type leaves data as Gson's generic maps, lists, strings, numbers and
        // booleans.
        post("Member/Loginout", params, Object.class, listener);
    }

    @Override
    public void uploadRoleInfo(Context context, Map<String, String> params, HttpRequestListener listener) {
        post("Rolemember/Roleinfo", params, Object.class, listener);
    }

    @Override
    public void fusionInit(Context context, Map<String, String> params, HttpRequestListener listener) {
        post("Common/FusionInit", params, InitInfo.class, listener);
    }

    @Override
    public void fusionLoginVerify(Context context, Map<String, String> params, HttpRequestListener listener) {
        post("Common/FusionLogin", params, LoginInfo.class, listener);
    }

    @Override
    public void fusionPlaceOrder(Context context, Map<String, String> params, HttpRequestListener listener) {
        post("Member/FusionPay", params, PlaceOrderInfo.class, listener);
    }

    private void post(String path, Map<String, String> params, Type dataType, HttpRequestListener listener) {
        // E.g. dataType LoginInfo gives RequestResult<LoginInfo>, so Gson binds the data field to
        // LoginInfo instead of a map.
        Type resultType = TypeToken.getParameterized(RequestResult.class, dataType).getType();
        mExecutor.execute(() -> {
            // Every handled branch below sets report once, and the single post at the end delivers
            // it.
            Runnable report;
            try {
                HttpResponse response = HttpUtils.post(API + path, params);
                int status = response.getStatusLine().getStatusCode();
                // Only exactly 200 is accepted; e.g. a 500 or a 204 reports the network-failure
                // message without reading the body.
                if (status != 200) {
                    Logger.w("request %s: http %d", path, status);
                    report = () -> listener.onError(WrapStringUtil.getString("ej_msg_network_connection_failed"));
                } else {
                    Reader body = new InputStreamReader(HttpUtils.getInputStreamResponse(response), StandardCharsets.UTF_8);
                    RequestResult<?> result = mGson.fromJson(body, resultType);
                    // Gson returns null for an empty body.
                    if (result == null) {
                        report = () -> listener.onFailure(WrapStringUtil.getString("ej_msg_data_parse_failed"));
                    } else if (result.isResult()) {
                        report = () -> listener.onSuccess(result);
                    } else {
                        report = () -> listener.onFailure(result.getMsg());
                    }
                }
            } catch (IOException e) {
                Logger.w(e);
                report = () -> listener.onError(WrapStringUtil.getString("ej_msg_network_connection_failed"));
            } catch (JsonParseException e) {
                Logger.w(e);
                report = () -> listener.onFailure(WrapStringUtil.getString("ej_msg_data_parse_failed"));
            }
            // This post is the one hand-off to the main thread for every outcome above.
            mMainHandler.post(report);
        });
    }
}
