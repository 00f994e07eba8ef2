/*
 * Asks for the password of a phone number passed in through the fragment arguments, then logs in
 * with that number and the typed password. newInstance stores the number, and initData reads it
 * back into mPhoneNum and shows it in the prompt text. The login request's callbacks post a
 * message code and payload to PhoneLoginPwdHandler. On success it starts certification and closes
 * the activity; on either kind of failure it shows a toast.
 */
package com.galrelor.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galrelor.core.Certification;
import com.galrelor.fusion_base.utils.ResIdUtil;
import com.galrelor.fusion_base.utils.ToastUtil;
import com.galrelor.http.CommonApiRequest;
import com.galrelor.listener.HttpRequestListener;
import com.galrelor.model.response.LoginInfo;
import com.galrelor.model.response.RequestResult;
import com.galrelor.sdk.OfficialSdk;
import com.galrelor.widget.MultiDrawableEditText;

public class EjPhoneLoginPwdFragment extends EjBaseFragment {

    private static final int HANDLER_LOGIN_SUCCESS = 0;
    private static final int HANDLER_LOGIN_FAILURE = 1;

    /**
     * Argument key written by newInstance and read back by initData.
     */
    private static final String KEY_PHONE_NUM = "key_phone_num";

    private TextView mMessageTv;
    private MultiDrawableEditText mEditText;
    private Button mLoginBtn;

    private String mPhoneNum;

    private PhoneLoginPwdHandler mHandler;

    public static Fragment newInstance(String phoneNum) {
        Fragment fragment = new EjPhoneLoginPwdFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PHONE_NUM, phoneNum);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return ResIdUtil.getLayoutId(getActivity(), "ej_view_login_phone_pwd");
    }

    @Override
    protected void initView(View view) {
        mMessageTv = view.findViewById(ResIdUtil.getViewId(getActivity(), "ej_login_phone_pwd_msg_tv"));
        mEditText = view.findViewById(ResIdUtil.getViewId(getActivity(), "ej_login_phone_pwd_et"));
        mLoginBtn = view.findViewById(ResIdUtil.getViewId(getActivity(), "ej_login_phone_pwd_login_btn"));

        mEditText.preType(MultiDrawableEditText.PreType.TYPE_PASSWORD_AND_CLEAR);
    }

    @Override
    protected void initEvent() {
        mLoginBtn.setOnClickListener(view -> login());

        // A Handler built with no Looper binds to the looper of the thread running initEvent, so
        // the callbacks below run on that thread.
        mHandler = new PhoneLoginPwdHandler(new PhoneLoginPwdCallback() {
            @Override
            public void onLoginSuccess(LoginInfo loginInfo) {
                Certification.start(getContext(), loginInfo.getValid());
                finishActivity();
            }

            @Override
            public void onLoginFailure(String msg) {
                ToastUtil.showToast(getActivity(), msg);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = this.getArguments();
        // Without arguments mPhoneNum stays null and the prompt keeps its layout text, so login
        // would then send a null number.
        if(bundle!=null){
            mPhoneNum = bundle.getString(KEY_PHONE_NUM);
            mMessageTv.setText(getString(ResIdUtil.getStringId(getActivity(), "ej_login_phone_pwd_msg"), mPhoneNum));
        }
    }

    private void login() {
        // The typed text is sent as is; no local check for empty input is made before the request.
        CommonApiRequest.getDefault().phoneLogin(getActivity(), mPhoneNum, mEditText.getText().toString(), new HttpRequestListener() {
            @Override
            public <T> void onSuccess(RequestResult<T> result) {
                OfficialSdk.getInstance().getCallback().loginSuccess(result);
                // Only the data part goes to the handler, which casts it to LoginInfo before
                // certification uses its valid value.
                sendMessage(HANDLER_LOGIN_SUCCESS, result.getData(), mHandler);
            }

            @Override
            public void onFailure(Object errorContent) {
                // Failures and errors share one message code; handleMessage casts the payload to
                // String, so this path relies on errorContent being a String.
                sendMessage(HANDLER_LOGIN_FAILURE, errorContent, mHandler);
            }

            @Override
            public void onError(String msg) {
                sendMessage(HANDLER_LOGIN_FAILURE, msg, mHandler);
            }
        });
    }

    private interface PhoneLoginPwdCallback {
        void onLoginSuccess(LoginInfo loginInfo);
        void onLoginFailure(String msg);
    }

    /**
     * Static nested handler; the fragment is reached only through mCallback.
     */
    static class PhoneLoginPwdHandler extends Handler {

        private PhoneLoginPwdCallback mCallback;

        public PhoneLoginPwdHandler(@NonNull PhoneLoginPwdCallback callback) {
            mCallback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            // Codes other than the two above are dropped.
            switch (msg.what) {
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
