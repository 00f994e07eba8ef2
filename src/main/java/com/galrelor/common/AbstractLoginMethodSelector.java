/*
 * Base for a login-method chooser view. Subclasses supply the view setup, and the base runs the
 * visitor flow: it fetches a generated visitor account over HTTP, then logs in with that account's
 * user name and password. Network callbacks never call the subclass hooks directly. They post a
 * coded message through sendMessage to a handler, which calls onLoginSuccess, onLoginFailure or
 * onGetVisitorAccountFailure, or onHandleMessage for any other code. The progress dialog covers
 * only the visitor-account fetch, not the login request that follows.
 */
package com.galrelor.common;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.galrelor.fusion_base.utils.ResIdUtil;
import com.galrelor.fusion_base.utils.ToastUtil;
import com.galrelor.http.CommonHttpRequest;
import com.galrelor.http.HttpRequestListener;
import com.galrelor.model.response.LoginInfo;
import com.galrelor.utils.WrapStringUtil;
import com.galrelor.widget.CommonProgressDialog;

import java.lang.ref.WeakReference;
import java.util.Objects;

public abstract class AbstractLoginMethodSelector {

    /**
     * Reserved message codes. A subclass that posts its own codes through sendMessage must use
     * other values, or its messages will reach these built-in hooks instead of onHandleMessage.
     */
    private static final int HANDLER_GET_VISITOR_ACCOUNT_FAILURE = 101;
    private static final int HANDLER_LOGIN_SUCCESS = 102;
    private static final int HANDLER_LOGIN_FAILURE = 103;

    protected Context mContext;
    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that constructs this object, and every hook runs on that thread.
     */
    private LoginMethodSelectorHandler mHandler;
    private CommonProgressDialog mProgressDialog;

    public AbstractLoginMethodSelector(Context context) {
        this.mContext = context;
        mHandler = new LoginMethodSelectorHandler(this);
    }

    /**
     * The default shows the message as a toast. Subclasses may override it to react differently.
     */
    protected void onGetVisitorAccountFailure(String msg) {
        ToastUtil.showToast(mContext, msg);
    }

    protected void onLoginFailure(String msg) {
        ToastUtil.showToast(mContext, msg);
    }

    public abstract void initData();


    public abstract void initEvent();

    public abstract void initView(View view);

    public int getLayoutId() {
        // requireNonNull makes a null context fail here with a NullPointerException rather than
        // inside the resource lookup.
        return ResIdUtil.getLayoutId(Objects.requireNonNull(mContext), "ej_view_login_method_selector");
    }

    protected void visitor() {
        // Touching outside the dialog does not close it, so it stays up until one of the three
        // request outcomes dismisses it.
        mProgressDialog = new CommonProgressDialog.Builder(mContext).setMessage(WrapStringUtil.getString("ej_msg_create_visitor_account"))
                .setCanceledOnTouchOutside(false)
                .show();

        CommonHttpRequest.getDefault().visitor(mContext, new HttpRequestListener() {
            @Override
            public void onSuccess(Object result) {
                dismissProgressDialog();
                LoginInfo loginInfo = (LoginInfo) result;
                // The generated visitor credentials go straight into the account login, with no
                // dialog while that second request runs.
                login(loginInfo.getUserName(), loginInfo.getPwd());
            }

            @Override
            public void onFailure(Object error) {
                dismissProgressDialog();
                sendMessage(HANDLER_GET_VISITOR_ACCOUNT_FAILURE, error);
            }

            @Override
            public void onError(int code, String errorMsg) {
                dismissProgressDialog();
                sendMessage(HANDLER_GET_VISITOR_ACCOUNT_FAILURE, errorMsg);
            }
        });
    }

    private void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    private void login(String username, String password) {
        CommonHttpRequest.getDefault().accountLogin(mContext, username, password, new HttpRequestListener() {
            @Override
            public void onSuccess(Object result) {
                // Notifier gets the result on the callback's own thread before the message is
                // queued, so it always learns of the login before onLoginSuccess runs.
                Notifier.getInstance().loginSuccess(result);
                sendMessage(HANDLER_LOGIN_SUCCESS, result);
            }

            @Override
            public void onFailure(Object error) {
                // Both failure kinds end in onLoginFailure, where the payload is cast to String.
                sendMessage(HANDLER_LOGIN_FAILURE, error);
            }

            @Override
            public void onError(int code, String errorMsg) {
                sendMessage(HANDLER_LOGIN_FAILURE, errorMsg);
            }
        });
    }

    /**
     * Package-private and abstract, so a concrete selector must live in this package. The handler
     * casts the login result to LoginInfo before passing it here.
     */
    abstract void onLoginSuccess(LoginInfo loginInfo);

    private static class LoginMethodSelectorHandler extends Handler {

        /**
         * A weak reference, so queued messages do not keep the selector alive. Once it has been
         * collected, later messages are dropped.
         */
        private WeakReference<AbstractLoginMethodSelector> mWeakReference;

        public LoginMethodSelectorHandler(AbstractLoginMethodSelector loginMethodSelector) {
            mWeakReference = new WeakReference<AbstractLoginMethodSelector>(loginMethodSelector);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mWeakReference.get() != null) {
                switch (msg.what) {
                    case HANDLER_LOGIN_SUCCESS:
                        mWeakReference.get().onLoginSuccess((LoginInfo) msg.obj);
                        break;
                    case HANDLER_LOGIN_FAILURE:
                        mWeakReference.get().onLoginFailure((String) msg.obj);
                        break;
                    case HANDLER_GET_VISITOR_ACCOUNT_FAILURE:
                        mWeakReference.get().onGetVisitorAccountFailure((String) msg.obj);
                        break;
                    default:
                        // Any code other than the three reserved ones is handed to the subclass.
                        mWeakReference.get().onHandleMessage(msg);
                        break;
                }
            }
        }
    }

    abstract void onHandleMessage(Message msg);

    protected void sendMessage(int what,Object obj){
        // obtainMessage takes a pooled Message, and sendToTarget queues it on the handler's
        // thread, so the hook runs later, not inside this call.
        mHandler.obtainMessage(what,obj).sendToTarget();
    }
}
