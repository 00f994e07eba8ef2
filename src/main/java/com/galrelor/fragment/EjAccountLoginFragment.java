/*
 * Shows the account-and-password login screen and sends the credentials to the server. A click on
 * the login button trims both fields, refuses either being empty with a toast, and calls
 * accountLogin. Its listener hands a success to the SDK callback first, then passes the reply data
 * or the failure text through sendMessage to an AccountLoginHandler, which turns it into
 * onLoginSuccess or onLoginFailure. Success passes the reply's valid value to Certification.start
 * and then calls finishActivity; failure shows the text as a toast. An optional phone number given
 * to newInstance is written into the account field.
 */
package com.galrelor.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galrelor.config.AppConfig;
import com.galrelor.core.Certification;
import com.galrelor.fusion_base.utils.ResIdUtil;
import com.galrelor.fusion_base.utils.ToastUtil;
import com.galrelor.http.CommonApiRequest;
import com.galrelor.listener.HttpRequestListener;
import com.galrelor.model.response.LoginInfo;
import com.galrelor.model.response.RequestResult;
import com.galrelor.sdk.OfficialSdk;
import com.galrelor.utils.WrapStringUtil;
import com.galrelor.widget.MultiDrawableEditText;

public class EjAccountLoginFragment extends EjBaseFragment {
    /**
     * Message codes read by AccountLoginHandler; success and failure must keep distinct values.
     */
    private static final int HANDLER_LOGIN_SUCCESS = 0;

    private static final int HANDLER_LOGIN_FAILURE = 1;



    private static final String KEY_PHONE_NUM = "key_phone_num";

    private MultiDrawableEditText mAccountEt, mPasswordEt;
    private Button mLoginBtn;
    private TextView mRegisterTv, mForgetPassword;

    private AccountLoginHandler mHandler;


    public static Fragment newInstance(){
        return new EjAccountLoginFragment();
    }

    /**
     * Stores the number in the arguments, and initData later copies it into the account field; a
     * null number still sets the key, and setText(null) leaves the field empty.
     */
    public static Fragment newInstance(String phoneNum){
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PHONE_NUM,phoneNum);
        Fragment fragment = new EjAccountLoginFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return ResIdUtil.getLayoutId(getActivity(), "ej_view_login_account");
    }

    @Override
    protected void initView(View view) {
        mAccountEt = view.findViewById(ResIdUtil.getViewId(getActivity(), "ej_login_account_et"));

        mPasswordEt = view.findViewById(ResIdUtil.getViewId(getActivity(), "ej_login_account_password_et"));

        mLoginBtn = view.findViewById(ResIdUtil.getViewId(getActivity(), "ej_login_account_login_btn"));

        mRegisterTv = view.findViewById(ResIdUtil.getViewId(getActivity(), "ej_login_account_register_tv"));

        mForgetPassword = view.findViewById(ResIdUtil.getViewId(getActivity(),"ej_login_account_forget_password_tv"));

        mAccountEt.preType(MultiDrawableEditText.PreType.TYPE_CLEAR);
        mPasswordEt.preType(MultiDrawableEditText.PreType.TYPE_PASSWORD_AND_CLEAR);
    }

    @Override
    protected void initEvent() {
        mRegisterTv.setOnClickListener(view -> addFragment(new EjAccountRegisterFragment()));

        mLoginBtn.setOnClickListener(view -> {
            // Both values are trimmed, so surrounding spaces never reach the server and a password
            // made only of spaces counts as empty.
            login(mAccountEt.getText().toString().trim(),mPasswordEt.getText().toString().trim());
        });

        mForgetPassword.setOnClickListener(view -> startWebView(AppConfig.forgetPwUrl));

        // Built here with no Looper argument, so the handler is bound to the looper of the thread
        // running initEvent and both callbacks run there.
        mHandler = new AccountLoginHandler(new AccountLoginCallback() {

            @Override
            public void onLoginSuccess(LoginInfo loginInfo) {
                Certification.start(getContext(),loginInfo.getValid());
                finishActivity();
            }

            @Override
            public void onLoginFailure(String msg) {
                ToastUtil.showToast(getActivity(),msg);
            }

        });

    }

    @Override
    protected void initData() {
        // Arguments exist only when the phone-number factory was used; the no-argument newInstance
        // leaves them null and the field as the layout set it.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String phoneNum = bundle.getString(KEY_PHONE_NUM);
            mAccountEt.setText(phoneNum);
        }
    }


    //账号登录
    private void login(String account,String password){
        // Empty account is reported before empty password, and no request is sent unless both are
        // non-empty.
        if (TextUtils.isEmpty(account)){
            ToastUtil.showToast(getActivity(), WrapStringUtil.getString("ej_msg_account_is_not_null"));
            return;
        }

        if (TextUtils.isEmpty(password)){
            ToastUtil.showToast(getActivity(), WrapStringUtil.getString("ej_msg_pwd_is_not_null"));
            return;
        }

        CommonApiRequest.getDefault().accountLogin(getActivity(), account, password, new HttpRequestListener() {
            @Override
            public <T> void onSuccess(RequestResult<T> result) {
                // The SDK-level callback gets the whole RequestResult on the listener's thread,
                // before the handler sees anything.
                OfficialSdk.getInstance().getCallback().loginSuccess(result);
                // handleMessage casts this data to LoginInfo, so a successful reply must carry a
                // LoginInfo.
                sendMessage(HANDLER_LOGIN_SUCCESS, result.getData(), mHandler);
            }

            @Override
            public void onFailure(Object o) {
                // The failure branch casts the object to String, so only a String or null can pass
                // here without a cast error.
                sendMessage(HANDLER_LOGIN_FAILURE, o, mHandler);
            }

            @Override
            public void onError(String msg) {
                sendMessage(HANDLER_LOGIN_FAILURE, msg, mHandler);
            }
        });

    }


    interface AccountLoginCallback{
        void onLoginSuccess(LoginInfo loginInfo);
        void onLoginFailure(String msg);
    }

    static class AccountLoginHandler extends Handler{
        private AccountLoginCallback mCallback;

        public AccountLoginHandler(@NonNull AccountLoginCallback callback){
            mCallback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            // Dispatches by message code to the callback; unknown codes are ignored.
            switch (msg.what){
                case HANDLER_LOGIN_SUCCESS:
                    mCallback.onLoginSuccess((LoginInfo) msg.obj);
                    break;
                case HANDLER_LOGIN_FAILURE:
                    mCallback.onLoginFailure((String) msg.obj);
                    break;
                default:
                    break;
            }
        }
    }




}
