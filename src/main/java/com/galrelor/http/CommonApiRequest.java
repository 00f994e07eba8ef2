/*
 * Wraps a lower-level ApiRequest transport and adds client-side bookkeeping to its results. Most
 * calls are forwarded unchanged. The init, login, registration, channel-login and pay-config calls
 * instead wrap the caller's listener in an HttpRequestListenerImpl subclass whose onSuccess first
 * writes the response into AppConfig, the AccountManager store or saved preferences, and only then
 * lets the superclass handle it. The fusion order call converts the server order into a
 * FusionPayParams result for the caller. One shared instance, whose transport is chosen by API
 * level on first use, is reached through getDefault.
 */
package com.galrelor.http;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.galrelor.common.account.AccountManager;
import com.galrelor.config.AppConfig;
import com.galrelor.http.httpClient.HttpClientApiRequest;
import com.galrelor.http.retrofit.RetrofitApiRequest;
import com.galrelor.listener.HttpRequestListener;
import com.galrelor.listener.HttpRequestListenerImpl;
import com.galrelor.model.PayParams;
import com.galrelor.model.RoleInfo;
import com.galrelor.common.account.Account;
import com.galrelor.model.response.InitInfo;
import com.galrelor.model.response.LoginInfo;
import com.galrelor.model.response.PayConfig;
import com.galrelor.model.response.RequestResult;
import com.galrelor.sdk.model.FusionPayParams;
import com.galrelor.sdk.model.PlaceOrderInfo;
import com.galrelor.utils.Base64;
import com.galrelor.utils.Utils;

public class CommonApiRequest implements ApiRequest {
    /**
     * Transport that does the network work; every public method ends in a call on it, and it is
     * fixed at construction.
     */
    private final ApiRequest mApiRequest;

    /**
     * Picks the transport by platform level: the Retrofit-based request on LOLLIPOP (API 21) and
     * later, the HttpClient-based one below that. It is called once, from Holder.
     */
    private static CommonApiRequest createInstance() {
        AbsHttpApiRequest httpRequest;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            httpRequest = new RetrofitApiRequest();
        } else {
            httpRequest = new HttpClientApiRequest();
        }

        return new Builder()
                .httpRequest(httpRequest)
                .build();
    }

    /**
     * Holder is initialised the first time it is touched, so the transport choice happens on the
     * first getDefault call. The JVM runs class initialisation once, so every caller shares that
     * one object.
     */
    public static CommonApiRequest getDefault() {
        return Holder.INSTANCE;
    }

    @Override
    public void initConfig(Context context, HttpRequestListener listener) {
        // AppConfig.init runs before super.onSuccess, so whatever the superclass does with the
        // result sees the configuration already loaded. Errors and failures are not overridden and
        // go through HttpRequestListenerImpl unchanged.
        mApiRequest.initConfig(context, new HttpRequestListenerImpl(listener){
            @Override
            public <T> void onSuccess(RequestResult<T> result) {
                InitInfo initInfo = (InitInfo) result.getData();
                AppConfig.init(initInfo);
                super.onSuccess(result);
            }
        });
    }

    @Override
    public void fusionInit(Context context, HttpRequestListener listener) {
        // Same handling as initConfig: the InitInfo from the fusion init response also goes into
        // AppConfig before the result is passed on.
        mApiRequest.fusionInit(context, new HttpRequestListenerImpl(listener){
            @Override
            public <T> void onSuccess(RequestResult<T> result) {
                InitInfo initInfo = (InitInfo) result.getData();
                AppConfig.init(initInfo);
                super.onSuccess(result);
            }
        });
    }

    @Override
    public void checkUpdate(Context context, HttpRequestListener listener) {
        mApiRequest.checkUpdate(context, listener);
    }

    @Override
    public void getVerifyCode(Context context, String phoneNum, HttpRequestListener listener) {
        mApiRequest.getVerifyCode(context, phoneNum, listener);
    }

    @Override
    public void phoneRegister(final Context context, final String phoneNum, final String verifyCode, HttpRequestListener listener) {
        // The verification code, not a password, is what gets stored as this phone account's
        // password in AccountManager.
        mApiRequest.phoneRegister(context, phoneNum, verifyCode, new HttpRequestListenerImpl(listener){
            @Override
            public <T> void onSuccess(RequestResult<T> result) {
                LoginInfo loginInfo = (LoginInfo) result.getData();
                CommonApiRequest.this.phoneLoginSuccess(context, loginInfo, verifyCode);
                super.onSuccess(result);
            }
        });
    }

    @Override
    public void accountRegister(final Context context, final String userName, final String password, HttpRequestListener listener) {
        mApiRequest.accountRegister(context, userName, password, new HttpRequestListenerImpl(listener){
            @Override
            public <T> void onSuccess(RequestResult<T> result) {
                LoginInfo loginInfo = (LoginInfo) result.getData();
                CommonApiRequest.this.accountLoginSuccess(context, loginInfo, password);
                super.onSuccess(result);
            }
        });
    }

    /**
     * Shared first step of phone and account login: records the login in AppConfig and persists
     * the LoginInfo through Utils with this context.
     */
    private void loginSuccess(Context context, LoginInfo loginInfo){
        AppConfig.login(loginInfo);
        Utils.saveSeferencegameuser(context, loginInfo);
    }

    /**
     * Stores the account under the server's user name and uid with the password the caller typed
     * (or the verify code on registration), tagged PHONE; accountLoginSuccess differs only in the
     * ACCOUNT tag.
     */
    private void phoneLoginSuccess(Context context, LoginInfo loginInfo, String pwd) {
        loginSuccess(context, loginInfo);
        AccountManager accountManager = AccountManager.getDefault();
        Account account = new Account(loginInfo.getUserName(), pwd, loginInfo.getUid());
        account.setUserType(Account.UserType.PHONE);
        accountManager.addAccount(context, account);
    }

    private void accountLoginSuccess(Context context, LoginInfo loginInfo, String pwd) {
        loginSuccess(context, loginInfo);
        AccountManager accountManager = AccountManager.getDefault();
        Account account = new Account(loginInfo.getUserName(), pwd, loginInfo.getUid());
        account.setUserType(Account.UserType.ACCOUNT);
        accountManager.addAccount(context, account);
    }

    @Override
    public void getVisitorAccount(final Context context, HttpRequestListener listener) {
        mApiRequest.getVisitorAccount(context, new HttpRequestListenerImpl(listener){
            @Override
            public <T> void onSuccess(RequestResult<T> result) {
                LoginInfo loginInfo = (LoginInfo) result.getData();
                CommonApiRequest.this.getVisitorAccountSuccess(context, loginInfo);
                super.onSuccess(result);
            }
        });
    }

    /**
     * Unlike the other logins, the visitor path never calls loginSuccess, so AppConfig and the
     * saved preferences stay untouched and only the account store changes. The password comes from
     * the server's LoginInfo, since the caller supplied none.
     */
    private void getVisitorAccountSuccess(Context context, LoginInfo loginInfo){
        AccountManager accountManager = AccountManager.getDefault();
        Account account = new Account(loginInfo.getUserName(), loginInfo.getPwd(), loginInfo.getUid());
        account.setUserType(Account.UserType.VISITOR);
        accountManager.addAccount(context, account);
    }

    @Override
    public void phoneLogin(final Context context, final String phoneNum, final String pwd, HttpRequestListener listener) {
        mApiRequest.phoneLogin(context, phoneNum, pwd, new HttpRequestListenerImpl(listener){
            @Override
            public <T> void onSuccess(RequestResult<T> result) {
                LoginInfo loginInfo = (LoginInfo) result.getData();
                CommonApiRequest.this.phoneLoginSuccess(context, loginInfo, pwd);
                super.onSuccess(result);
            }
        });
    }

    @Override
    public void accountLogin(final Context context, final String userName, final String pwd, HttpRequestListener listener) {
        mApiRequest.accountLogin(context, userName, pwd, new HttpRequestListenerImpl(listener){
            @Override
            public <T> void onSuccess(RequestResult<T> result) {
                LoginInfo loginInfo = (LoginInfo) result.getData();
                CommonApiRequest.this.accountLoginSuccess(context, loginInfo, pwd);
                super.onSuccess(result);
            }
        });
    }

    @Override
    public void fbLogin(Context context, String tokenid, HttpRequestListener listener) {
        // Passed straight through, so nothing is written to AppConfig or AccountManager on
        // success.
        mApiRequest.fbLogin(context, tokenid, listener);
    }

    @Override
    public void fusionLoginVerify(final Context context, String verInfo, HttpRequestListener listener) {
        // Channel login verification updates AppConfig like a normal login but skips the Utils
        // preference save, and stores the account through saveFusionAccount instead.
        mApiRequest.fusionLoginVerify(context, verInfo, new HttpRequestListenerImpl(listener){
            @Override
            public <T> void onSuccess(RequestResult<T> result) {
                LoginInfo loginInfo = (LoginInfo) result.getData();
                AppConfig.login(loginInfo);
                saveFusionAccount(context, loginInfo);
                super.onSuccess(result);
            }
        });
    }

    /**
     * 保存渠道账号信息
     */
    private void saveFusionAccount(Context context, LoginInfo loginInfo) {
        //解码后的密码末尾附带用户名和6个字符，去掉这部分
        String userName = loginInfo.getUserName();
        String pwd = Base64.decode(loginInfo.getPwd());
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(pwd)) {
            return;
        }
        // Precondition: the decoded string must be at least userName.length() + 6 long, or
        // substring throws StringIndexOutOfBoundsException. Example: decoded length 20 with a
        // 5-character user name keeps characters 0 to 8, the first 9.
        pwd = pwd.substring(0, pwd.length() - userName.length() - 6);
        AccountManager accountManager = AccountManager.getDefault();
        Account account = new Account(userName, pwd, loginInfo.getUid());
        // Unlike the other save paths, setUserType is not called for channel accounts.
        accountManager.addAccount(context, account);
    }

    @Override
    public void getPayConfig(Context context, HttpRequestListener listener) {
        mApiRequest.getPayConfig(context, new HttpRequestListenerImpl(listener){
            @Override
            public <T> void onSuccess(RequestResult<T> result) {
                PayConfig payConfig = (PayConfig)result.getData();
                // Held in a static field of AppConfig, so the latest successful pay-config
                // response applies to the whole process.
                AppConfig.platformPayUrl = payConfig.getPlatformPayUrl();
                super.onSuccess(result);
            }
        });
    }

    @Override
    public void pay(Context context, PayParams payParams, String paychar, String paytarget, HttpRequestListener listener) {
        mApiRequest.pay(context, payParams, paychar, paytarget, listener);
    }

    @Override
    public void commonPay(Context context, PayParams payParams, String payMode, HttpRequestListener listener) {
        mApiRequest.commonPay(context, payParams, payMode, listener);
    }

    @Override
    public void platformPay(Context context, PayParams payParams, HttpRequestListener listener) {
        mApiRequest.platformPay(context, payParams, listener);
    }

    @Override
    public void smsPay(Context context, PayParams payParams, HttpRequestListener listener) {
        mApiRequest.smsPay(context, payParams, listener);
    }

    @Override
    public void fusionPlaceOrder(Context context, final PayParams payParams, String verInfo, final HttpRequestListener listener) {
        mApiRequest.fusionPlaceOrder(context, payParams, verInfo, new HttpRequestListenerImpl(listener){
            @Override
            public <T> void onSuccess(RequestResult<T> result) {
                // super.onSuccess is not called: the caller receives only the converted
                // FusionPayParams result, never the raw PlaceOrderInfo, and a null listener simply
                // drops it.
                if (listener != null) {
                    listener.onSuccess(toFusionPayParamsResult(payParams, (PlaceOrderInfo) result.getData()));
                }
            }

        });
    }

    /**
     * Merges two sources. From the server order come paySelf, uid, billNo (the server order id),
     * purl, sign, order number, access key and product id. From the caller's PayParams come
     * cpBillId (its orderId), amount, extra info, test flag, role, server and subject. The agent
     * is read from AppConfig at call time. Only data is set on the returned RequestResult.
     */
    private RequestResult<FusionPayParams> toFusionPayParamsResult (PayParams payParams, PlaceOrderInfo placeOrderInfo){
        FusionPayParams fusionPayParams = new FusionPayParams();
        fusionPayParams.setPaySelf(placeOrderInfo.getPaySelf());
        fusionPayParams.setUid(placeOrderInfo.getUid());
        fusionPayParams.setBillNo(placeOrderInfo.getOrderId());
        fusionPayParams.setCpBillId(payParams.orderId);
        fusionPayParams.setAgent(AppConfig.agent);
        fusionPayParams.setAmount(payParams.amount);
        fusionPayParams.setExtraInfo(payParams.extraInfo);
        fusionPayParams.setIsTest(payParams.isTest);
        fusionPayParams.setRoleId(payParams.roleId);
        fusionPayParams.setRoleLevel(payParams.roleLevel);
        fusionPayParams.setRoleName(payParams.roleName);
        fusionPayParams.setServerId(payParams.serverId);
        fusionPayParams.setSubject(payParams.subject);

        fusionPayParams.setPurl(placeOrderInfo.getPurl());
        fusionPayParams.setOrderSign(placeOrderInfo.getOrderSign());
        fusionPayParams.setOrderNumber(placeOrderInfo.getOrderNumber());
        fusionPayParams.setAccessKey(placeOrderInfo.getAccessKey());
        fusionPayParams.setProductId(placeOrderInfo.getProductId());

        RequestResult<FusionPayParams> requestResult = new RequestResult<>();
        requestResult.setData(fusionPayParams);

        return requestResult;
    }

    @Override
    public void payCallback(Context context, String verInfo, HttpRequestListener listener) {
        mApiRequest.payCallback(context, verInfo, listener);
    }

    @Override
    public void googlePayCallback(Context context, String purchaseData, String dataSignatue,
                                  String orderId, HttpRequestListener listener) {
        mApiRequest.googlePayCallback(context, purchaseData, dataSignatue, orderId, listener);
    }

    @Override
    public void uploadRoleInfo(Context context, RoleInfo roleInfo, HttpRequestListener listener) {
        mApiRequest.uploadRoleInfo(context, roleInfo, listener);
    }

    @Override
    public void logout(Context context, HttpRequestListener listener) {
        mApiRequest.logout(context, listener);
    }

    /**
     * Private, so instances come only from Builder, which only createInstance uses.
     */
    private CommonApiRequest(ApiRequest httpRequest) {
        mApiRequest = httpRequest;
    }

    /**
     * Initialisation-on-demand holder; see getDefault.
     */
    private static class Holder {
        private static final CommonApiRequest INSTANCE = CommonApiRequest.createInstance();
    }

    /**
     * Carries a single setting; if httpRequest is never called, build passes null to the
     * constructor.
     */
    private static class Builder {
        private ApiRequest mApiRequest;

        public Builder httpRequest(ApiRequest httpRequest) {
            mApiRequest = httpRequest;
            return this;
        }

        public CommonApiRequest build() {
            return new CommonApiRequest(mApiRequest);
        }
    }
}
