/*
 * Singleton that packs each SDK outcome into a result object with a ResultCode and posts it to
 * EJYXApi.handler. It uses the init, login, pay, share and exit what codes, plus two switch
 * account codes that carry an Activity. Every method only enqueues, so callers may run on any
 * thread and the game gets results later, in posting order. Login success also sets
 * AppConfig.isShowFloatWindow before posting.
 */
package com.galrelor.common;

import android.app.Activity;
import android.os.Message;

import com.galrelor.common.EJYXApi.ResultCode;
import com.galrelor.config.AppConfig;
import com.galrelor.model.response.LoginInfo;
import com.galrelor.model.response.RequestResult;
import com.galrelor.model.result.ExitResult;
import com.galrelor.model.result.InitResult;
import com.galrelor.model.result.LoginResult;
import com.galrelor.model.result.PayResult;
import com.galrelor.model.result.ShareResult;

/**
 * Turns the SDK's outcomes into messages for EJYXApi.handler, which hands them to the game's
 * callbacks on the handler's thread. Forms without a message carry none.
 */
public class Notifier {

    private static class Holder {
        private static final Notifier INSTANCE = new Notifier();
    }

    public static Notifier getInstance() {
        return Holder.INSTANCE;
    }

    private void send(int what, Object obj) {
        // Message.obtain takes a pooled message and sendToTarget queues it on the handler's
        // looper, so delivery always comes after this call returns.
        Message.obtain(EJYXApi.handler, what, obj).sendToTarget();
    }

    public void initSuccess() {
        send(EJYXApi.HANDLER_INIT_RESULT, new InitResult(ResultCode.INIT_SUCCESS, null));
    }

    public void initFailure() {
        initFailure(null);
    }

    public void initFailure(String msg) {
        send(EJYXApi.HANDLER_INIT_RESULT, new InitResult(ResultCode.INIT_FAILURE, msg));
    }

    /**
     * data is the login reply: a RequestResult around a LoginInfo, or a LoginInfo. The float logo
     * belongs to a logged-in account, so it may show from now on.
     */
    public void loginSuccess(Object data) {
        String msg = null;
        // A wrapped reply is unwrapped: its msg is kept, and its data replaces data for the
        // LoginInfo check.
        if (data instanceof RequestResult) {
            msg = ((RequestResult<?>) data).getMsg();
            data = ((RequestResult<?>) data).getData();
        }
        // Anything else, null included, becomes an empty LoginInfo, so the result still posts.
        // Example: passing a String yields a LoginResult built from a fresh LoginInfo's getters.
        LoginInfo info = data instanceof LoginInfo ? (LoginInfo) data : new LoginInfo();
        // Set before the message is posted, so it is already true when the game's login callback
        // runs.
        AppConfig.isShowFloatWindow = true;
        // The wrapper's msg wins, and the LoginInfo's own msg goes out only when it is null.
        // Example: a wrapper msg "ok" is sent even if the LoginInfo carries a different one.
        send(EJYXApi.HANDLER_LOGIN_RESULT, new LoginResult(ResultCode.LOGIN_SUCCESS, msg != null ? msg : info.getMsg(),
                info.getTime(), info.getGameToken(), info.getUid()));
    }

    public void loginFailure() {
        loginFailure(null);
    }

    public void loginFailure(String msg) {
        // Failure and cancel carry no time, token or uid, only the code and the optional message.
        send(EJYXApi.HANDLER_LOGIN_RESULT, new LoginResult(ResultCode.LOGIN_FAILURE, msg, null, null, null));
    }

    public void loginCancel() {
        send(EJYXApi.HANDLER_LOGIN_RESULT, new LoginResult(ResultCode.LOGIN_CANCEL, null, null, null, null));
    }

    public void paySuccess() {
        send(EJYXApi.HANDLER_PAY_RESULT, new PayResult(ResultCode.PAY_SUCCESS, null));
    }

    public void payFailure() {
        payFailure(null);
    }

    public void payFailure(String msg) {
        send(EJYXApi.HANDLER_PAY_RESULT, new PayResult(ResultCode.PAY_FAILURE, msg));
    }

    public void payCancel() {
        send(EJYXApi.HANDLER_PAY_RESULT, new PayResult(ResultCode.PAY_CANCEL, null));
    }

    public void shareSuccess() {
        send(EJYXApi.HANDLER_SHARE_RESULT, new ShareResult(ResultCode.SHARE_SUCCESS, null));
    }

    public void shareFailure() {
        shareFailure(null);
    }

    public void shareFailure(String msg) {
        send(EJYXApi.HANDLER_SHARE_RESULT, new ShareResult(ResultCode.SHARE_FAILURE, msg));
    }

    public void shareCancel() {
        send(EJYXApi.HANDLER_SHARE_RESULT, new ShareResult(ResultCode.SHARE_CANCEL, null));
    }

    public void exitSuccess() {
        send(EJYXApi.HANDLER_EXIT_RESULT, new ExitResult(ResultCode.EXIT_SUCCESS, null));
    }

    public void exitFailure() {
        exitFailure(null);
    }

    public void exitFailure(String msg) {
        send(EJYXApi.HANDLER_EXIT_RESULT, new ExitResult(ResultCode.EXIT_FAILURE, msg));
    }

    public void exitCancel() {
        send(EJYXApi.HANDLER_EXIT_RESULT, new ExitResult(ResultCode.EXIT_CANCEL, null));
    }

    /**
     * activity may be null; the switch then can neither show a dialog nor log in again.
     */
    public void switchAccount(Activity activity) {
        // The activity itself is the message object, while the other methods wrap a result.
        send(EJYXApi.HANDLER_SWITCH_ACCOUNT, activity);
    }

    public void notSupportSwitchAccount(Activity activity) {
        send(EJYXApi.HANDLER_NOT_SUPPORT_SWITCH_ACCOUNT, activity);
    }
}
