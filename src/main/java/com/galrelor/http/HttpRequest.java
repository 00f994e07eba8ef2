/*
 * Callback-style contract for account, payment and role-upload requests. Every method returns void
 * and reports its outcome through the HttpRequestListener passed in rather than a return value.
 * CommonHttpRequest implements it by forwarding each call to WrapSdkRequest.
 */
package com.galrelor.http;

import android.content.Context;

import com.galrelor.model.PayParams;
import com.galrelor.model.RoleInfo;

/**
 * Every method takes the Context first and the listener last, an order CommonHttpRequest keeps
 * when delegating.
 */
public interface HttpRequest {
    /**
     * 获取验证码
     */
    void getVerifyCode(Context context, String phoneNum, HttpRequestListener listener);

    /**
     * 手机注册
     */
    void phoneRegister(Context context, String phoneNum, String verifyCode, HttpRequestListener listener);

    /**
     * account注册
     */
    void accountRegister(Context context, String userName, String pwd, HttpRequestListener listener);

    /**
     * 试玩
     */
    void visitor(Context context, HttpRequestListener listener);

    /**
     * 手机登录
     */
    void phoneLogin(Context context, String phoneNum, String pwd, HttpRequestListener listener);

    /**
     * account登录
     */
    void accountLogin(Context context, String userName, String pwd, HttpRequestListener listener);

    /**
     * 获取支付配置信息
     */
    void getPayConfig(Context context, HttpRequestListener listener);

    /**
     * 支付
     */
    void pay(Context context, PayParams params, String paychar, String paytarget, HttpRequestListener listener);

    /**
     * 通用支付
     */
    void commonPay(Context context, PayParams params, String payMode, HttpRequestListener listener);

    /**
     * 平台支付
     */
    void platformPay(Context context, PayParams params, HttpRequestListener listener);

    /**
     * 短信支付
     */
    void smsPay(Context context, PayParams params, HttpRequestListener listener);

    /**
     * 上传角色信息
     */
    void uploadRoleInfo(Context context, RoleInfo roleInfo, HttpRequestListener listener);
}
