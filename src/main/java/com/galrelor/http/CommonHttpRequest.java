/*
 * Process-wide facade over the HttpRequest operations that forwards every call, with arguments and
 * listener unchanged, to one WrapSdkRequest created with the instance. Unlike CommonApiRequest it
 * adds no handling of results, so any state change on success belongs to the wrapped
 * implementation or the caller's listener. The listener type here is the HttpRequestListener of
 * this package.
 */
package com.galrelor.http;

import android.content.Context;

import com.galrelor.model.PayParams;
import com.galrelor.model.RoleInfo;

public class CommonHttpRequest implements HttpRequest {
    /**
     * Fixed for the object's lifetime; every method is a one-line delegation to it.
     */
    private final HttpRequest mHttpRequest;

    /**
     * Holder is initialised on the first call, so WrapSdkRequest is constructed lazily and only
     * once.
     */
    public static CommonHttpRequest getDefault() {
        return Holder.INSTANCE;
    }

    @Override
    public void getVerifyCode(Context context, String phoneNum, HttpRequestListener listener) {
        mHttpRequest.getVerifyCode(context, phoneNum, listener);
    }

    @Override
    public void phoneRegister(Context context, String phoneNum, String verifyCode, HttpRequestListener listener) {
        mHttpRequest.phoneRegister(context, phoneNum, verifyCode, listener);
    }

    @Override
    public void accountRegister(Context context, String userName, String pwd, HttpRequestListener listener) {
        mHttpRequest.accountRegister(context, userName, pwd, listener);
    }

    @Override
    public void visitor(Context context, HttpRequestListener listener) {
        mHttpRequest.visitor(context, listener);
    }

    @Override
    public void phoneLogin(Context context, String phoneNum, String pwd, HttpRequestListener listener) {
        mHttpRequest.phoneLogin(context, phoneNum, pwd, listener);
    }

    @Override
    public void accountLogin(Context context, String userName, String pwd, HttpRequestListener listener) {
        mHttpRequest.accountLogin(context, userName, pwd, listener);
    }

    @Override
    public void getPayConfig(Context context, HttpRequestListener listener) {
        mHttpRequest.getPayConfig(context, listener);
    }

    @Override
    public void pay(Context context, PayParams payParams, String paychar, String paytarget, HttpRequestListener listener) {
        mHttpRequest.pay(context, payParams, paychar, paytarget, listener);
    }

    @Override
    public void commonPay(Context context, PayParams payParams, String payMode, HttpRequestListener listener) {
        mHttpRequest.commonPay(context, payParams, payMode, listener);
    }

    @Override
    public void platformPay(Context context, PayParams payParams, HttpRequestListener listener) {
        mHttpRequest.platformPay(context, payParams, listener);
    }

    @Override
    public void smsPay(Context context, PayParams payParams, HttpRequestListener listener) {
        mHttpRequest.smsPay(context, payParams, listener);
    }

    @Override
    public void uploadRoleInfo(Context context, RoleInfo roleInfo, HttpRequestListener listener) {
        mHttpRequest.uploadRoleInfo(context, roleInfo, listener);
    }

    /**
     * Reached only through Builder, from Holder.
     */
    private CommonHttpRequest(HttpRequest httpRequest) {
        mHttpRequest = httpRequest;
    }

    private static class Builder {
        private HttpRequest mHttpRequest;

        public Builder httpRequest(HttpRequest httpRequest) {
            mHttpRequest = httpRequest;
            return this;
        }

        public CommonHttpRequest build() {
            return new CommonHttpRequest(mHttpRequest);
        }
    }

    private static class Holder {
        /**
         * The transport is hard-wired here; using another HttpRequest implementation means
         * changing this expression.
         */
        private static final CommonHttpRequest INSTANCE = new Builder()
                .httpRequest(new WrapSdkRequest())
                .build();
    }
}
