/*
 * Declares every SDK server operation as a void method taking a Context and an
 * HttpRequestListener, so results come back only through the listener's success, failure or error
 * callbacks. AbsHttpApiRequest implements all of them by building a signed parameter map. In that
 * implementation phoneLogin, commonPay, platformPay and payCallback forward to accountLogin, pay
 * and fusionLoginVerify, and smsPay sends nothing.
 */
package com.galrelor.http;

import android.content.Context;

import com.galrelor.listener.HttpRequestListener;
import com.galrelor.model.PayParams;
import com.galrelor.model.RoleInfo;

/**
 * Responsibility: HttpAPI接口
 *
 */

public interface ApiRequest {

    void initConfig(Context context, HttpRequestListener listener);

    void checkUpdate(Context context, HttpRequestListener listener);

    void getVerifyCode(Context context, String phoneNo, HttpRequestListener listener);

    void phoneRegister(Context context, String telNum, String password, HttpRequestListener listener);

    void accountRegister(Context context, String account, String password, HttpRequestListener listener);

    void getVisitorAccount(Context context, HttpRequestListener listener);

    void phoneLogin(Context context, String account, String password, HttpRequestListener listener);

    void accountLogin(Context context, String account, String password, HttpRequestListener listener);

    void fbLogin(Context context,String tokenid,HttpRequestListener listener);

    void getPayConfig(Context context, HttpRequestListener listener);

    /**
     * paychar and paytarget are sent exactly as given; commonPay and platformPay supply them for
     * their own cases.
     */
    void pay(Context context, PayParams payParams, String paychar, String paytarget, HttpRequestListener listener);

    void commonPay(Context context, PayParams payParams, String payCode, HttpRequestListener listener);

    void platformPay(Context context, PayParams payParams, HttpRequestListener listener);

    void smsPay(Context context, PayParams payParams, HttpRequestListener listener);

    void payCallback(Context context, String veridyInfo, HttpRequestListener listener);

    void googlePayCallback(Context context, String purchaseData, String dataSignatue, String orderId, HttpRequestListener listener);

    void uploadRoleInfo(Context context, RoleInfo roleInfo, HttpRequestListener listener);

    void logout(Context context, HttpRequestListener listener);

    void fusionInit(Context context,HttpRequestListener listener);

    void fusionLoginVerify(Context context, String veridyInfo, HttpRequestListener listener);

    /**
     * veridyInfo may be null; the implementation sends it as an empty string.
     */
    void fusionPlaceOrder(Context context, PayParams payParams,String veridyInfo ,HttpRequestListener listener);
}
