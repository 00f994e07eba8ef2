/*
 * Declares each endpoint once in Api, where the Call's type argument tells the Gson converter
 * which class data binds to, and maps each SDK request method to one of those calls. Each call's
 * params pass through fields, which copies them with nulls made empty. The call then goes through
 * enqueue, which sorts Retrofit's outcome into the listener's three methods. The callback executor
 * set on the builder runs those callbacks on the main looper, while the two endpoints the server
 * lacks answer at once on the caller's thread.
 */
package com.galrelor.http.retrofit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.galrelor.http.AbsHttpApiRequest;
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
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The SDK's requests over Retrofit: form POSTs to the game server, replies bound by Gson to
 * RequestResult and reported on the main thread. A reply whose result is false goes to onFailure
 * with the server's message; one Gson can't read goes to onFailure with ej_msg_data_parse_failed;
 * no reply goes to onError with ej_msg_network_connection_failed.
 */
public class RetrofitApiRequest extends AbsHttpApiRequest {

    /**
     * Retrofit requires a base URL that ends in a slash; the relative Api/ paths below resolve
     * against it to the same URLs that HttpClientApiRequest builds.
     */
    private static final String BASE_URL = "http://api.gamesdk.example/";

    /**
     * Built once per instance; create returns a proxy that turns each Api call into an HTTP
     * request.
     */
    private final Api mApi = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Api.class);

    /**
     * Each method sends its map as a form-urlencoded POST body, one field per entry.
     */
    interface Api {
        @FormUrlEncoded
        @POST("Api/Common/SdkInit")
        Call<RequestResult<InitInfo>> initConfig(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("Api/Common/FusionInit")
        Call<RequestResult<InitInfo>> fusionInit(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("Api/Common/SdkUpdate")
        Call<RequestResult<UpdateApp>> checkUpdate(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("Api/Common/RequestSMS")
        Call<RequestResult<CodeMsg>> getVerifyCode(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("Api/Common/Register")
        Call<RequestResult<LoginInfo>> register(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("Api/Common/Login")
        Call<RequestResult<LoginInfo>> login(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("Api/Common/FusionLogin")
        Call<RequestResult<LoginInfo>> fusionLoginVerify(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("Api/Member/GetPay")
        Call<RequestResult<PayConfig>> getPayConfig(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("Api/Member/CenterToPay")
        Call<RequestResult<OrderInfo>> pay(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("Api/Member/FusionPay")
        Call<RequestResult<PlaceOrderInfo>> fusionPlaceOrder(@FieldMap Map<String, String> params);

        /**
         * Object leaves data as Gson's generic maps, lists, strings, numbers and booleans.
         */
        @FormUrlEncoded
        @POST("Api/Member/Loginout")
        Call<RequestResult<Object>> logout(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("Api/Rolemember/Roleinfo")
        Call<RequestResult<Object>> uploadRoleInfo(@FieldMap Map<String, String> params);
    }

    @Override
    public void initConfig(Context context, Map<String, String> params, HttpRequestListener listener) {
        enqueue(mApi.initConfig(fields(params)), listener);
    }

    @Override
    public void checkUpdate(Context context, Map<String, String> params, HttpRequestListener listener) {
        enqueue(mApi.checkUpdate(fields(params)), listener);
    }

    @Override
    public void getVerifyCode(Context context, Map<String, String> params, HttpRequestListener listener) {
        enqueue(mApi.getVerifyCode(fields(params)), listener);
    }

    @Override
    public void register(Context context, Map<String, String> params, HttpRequestListener listener) {
        enqueue(mApi.register(fields(params)), listener);
    }

    /**
     * The game server names no Facebook login endpoint.
     */
    @Override
    public void fbLogin(Context context, Map<String, String> params, HttpRequestListener listener) {
        listener.onFailure("facebook login: not implemented");
    }

    @Override
    public void login(Context context, Map<String, String> params, HttpRequestListener listener) {
        enqueue(mApi.login(fields(params)), listener);
    }

    @Override
    public void getPayConfig(Context context, Map<String, String> params, HttpRequestListener listener) {
        enqueue(mApi.getPayConfig(fields(params)), listener);
    }

    @Override
    public void pay(Context context, Map<String, String> params, HttpRequestListener listener) {
        enqueue(mApi.pay(fields(params)), listener);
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
        enqueue(mApi.logout(fields(params)), listener);
    }

    @Override
    public void uploadRoleInfo(Context context, Map<String, String> params, HttpRequestListener listener) {
        enqueue(mApi.uploadRoleInfo(fields(params)), listener);
    }

    @Override
    public void fusionInit(Context context, Map<String, String> params, HttpRequestListener listener) {
        enqueue(mApi.fusionInit(fields(params)), listener);
    }

    @Override
    public void fusionLoginVerify(Context context, Map<String, String> params, HttpRequestListener listener) {
        enqueue(mApi.fusionLoginVerify(fields(params)), listener);
    }

    @Override
    public void fusionPlaceOrder(Context context, Map<String, String> params, HttpRequestListener listener) {
        enqueue(mApi.fusionPlaceOrder(fields(params)), listener);
    }

    /**
     * Retrofit refuses null field values; a value not yet known (a uid before login) goes empty.
     */
    private static Map<String, String> fields(Map<String, String> params) {
        // A new HashMap, so the caller's map is not changed and its entry order is not kept; e.g.
        // uid mapped to null becomes uid mapped to the empty string.
        Map<String, String> fields = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            fields.put(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        return fields;
    }

    private static <T> void enqueue(Call<RequestResult<T>> call, HttpRequestListener listener) {
        call.enqueue(new Callback<RequestResult<T>>() {
            @Override
            public void onResponse(Call<RequestResult<T>> call, Response<RequestResult<T>> response) {
                // body is null for any reply outside 2xx, and also for 204 or 205, which Retrofit
                // doesn't pass to the converter.
                RequestResult<T> result = response.body();
                // Checked before the body, so a server error page counts as a network failure and
                // not as unreadable data. isSuccessful accepts any 2xx status, e.g. 201.
                if (!response.isSuccessful()) {
                    Logger.w("request %s: http %d", call.request().url(), response.code());
                    listener.onError(WrapStringUtil.getString("ej_msg_network_connection_failed"));
                } else if (result == null) {
                    listener.onFailure(WrapStringUtil.getString("ej_msg_data_parse_failed"));
                } else if (result.isResult()) {
                    // The whole RequestResult is passed on, so callers cast getData to the
                    // endpoint's class.
                    listener.onSuccess(result);
                } else {
                    listener.onFailure(result.getMsg());
                }
            }

            @Override
            public void onFailure(Call<RequestResult<T>> call, Throwable t) {
                // Retrofit calls this when no response could be read or when the converter threw.
                Logger.w(t);
                // Gson reports a reply that is not JSON as a MalformedJsonException, an IOException.
                if (t instanceof IOException && !(t instanceof MalformedJsonException)) {
                    listener.onError(WrapStringUtil.getString("ej_msg_network_connection_failed"));
                } else {
                    listener.onFailure(WrapStringUtil.getString("ej_msg_data_parse_failed"));
                }
            }
        });
    }
}
