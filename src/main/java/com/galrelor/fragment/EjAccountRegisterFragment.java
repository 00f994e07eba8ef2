/*
 * Shows the account registration screen, built like the login screen: the submit button trims
 * account and password, refuses empty values with a toast, and calls accountRegister. A successful
 * reply goes to the SDK's loginSuccess callback, so registering also signs the user in, and its
 * data goes through sendMessage to an AccountRegisterHandler, which passes the valid value to
 * Certification.start and calls finishActivity. Failures are shown as a toast. A line under the
 * form turns one substring into a red underlined link that adds the login method selector, and
 * that line is hidden for overseas builds.
 */
package com.galrelor.fragment;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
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

public class EjAccountRegisterFragment extends EjBaseFragment {

    private MultiDrawableEditText mAccountEt, mPasswordEt;

    private Button mRegisterBtn;

    private TextView mPhoneRegisterTv;

    /**
     * Codes private to this class; they repeat the login screen's values but go only to this
     * screen's handler.
     */
    private static final int HANDLER_REGISTER_SUCCESS = 0;

    private static final int HANDLER_REGISTER_FAILURE = 1;

    private AccountRegisterHandler mHandler;



    @Override
    protected int getLayoutId() {
        return ResIdUtil.getLayoutId(getActivity(), "ej_view_account_register");
    }

    @Override
    protected void initView(View view) {
        mAccountEt = view.findViewById(ResIdUtil.getViewId(getActivity(), "ej_account_register_account_et"));

        mPasswordEt = view.findViewById(ResIdUtil.getViewId(getActivity(), "ej_account_register_password_et"));

        mRegisterBtn = view.findViewById(ResIdUtil.getViewId(getActivity(), "ej_account_register_submit_btn"));

        mPhoneRegisterTv = view.findViewById(ResIdUtil.getViewId(getActivity(), "ej_account_register_phone_register_tv"));

        mAccountEt.preType(MultiDrawableEditText.PreType.TYPE_CLEAR);
        mPasswordEt.preType(MultiDrawableEditText.PreType.TYPE_PASSWORD_AND_CLEAR);

        // The link movement method is what lets the ClickableSpan react to taps; without it the
        // text only looks like a link.
        mPhoneRegisterTv.setText(getClickableSpan());
        mPhoneRegisterTv.setMovementMethod(LinkMovementMethod.getInstance());
        // Only the visibility depends on the overseas flag; the span is built either way.
        if (AppConfig.isOverseas()){
            mPhoneRegisterTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvent() {
        mRegisterBtn.setOnClickListener(view -> {
            register();
        });


        // Bound to the looper of the thread that runs initEvent, since no Looper is passed.
        mHandler = new AccountRegisterHandler(new AccountRegisterCallback() {
            @Override
            public void onRegisterSuccess(LoginInfo loginInfo) {
                Certification.start(getContext(),loginInfo.getValid());
                finishActivity();
            }

            @Override
            public void onRegisterFailure(String msg) {

                ToastUtil.showToast(getActivity(),msg);

            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Finds the link text inside the full sentence and styles only that range. If the link text
     * starts at index 5 and has 4 characters, all three spans cover 5 to 9, with exclusive ends so
     * text typed at either edge is not included. When it is not found, indexOf gives -1 and the
     * plain sentence comes back with no link.
     */
    private SpannableString getClickableSpan(){
        String source = this.getResources().getString(ResIdUtil.getStringId(getActivity(),
                "ej_account_register_phone_register"));
        String hasClick = this.getResources().getString(ResIdUtil.getStringId(getActivity(),
                "ej_account_register_phone_register_link"));
        int index = source.indexOf(hasClick);

        SpannableString spannableString = new SpannableString(source);
        if (index != -1){
            //设置下划线
            spannableString.setSpan(new UnderlineSpan(),index,index + hasClick.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 设置点击事件
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    // A tap adds the login method selector through addFragment.
                    addFragment(new EjLoginMethodSelectorFragment());
                }
            },index,index + hasClick.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ForegroundColorSpan(Color.RED),index,index + hasClick.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        return spannableString;
    }


    /**
     * Same order as login: empty account is reported first, and nothing is sent unless both
     * trimmed values are non-empty.
     */
    private void register(){
        String account = mAccountEt.getText().toString().trim();

        String password = mPasswordEt.getText().toString().trim();


        if (TextUtils.isEmpty(account)){

            ToastUtil.showToast(getActivity(), WrapStringUtil.getString("ej_msg_account_is_not_null"));
            return;
        }

        if (TextUtils.isEmpty(password)){

            ToastUtil.showToast(getActivity(), WrapStringUtil.getString("ej_msg_pwd_is_not_null"));
            return;
        }


        CommonApiRequest.getDefault().accountRegister(getActivity(), account, password, new HttpRequestListener() {
            @Override
            public <T> void onSuccess(RequestResult<T> result) {
                // Registration success is reported through loginSuccess, the same callback used
                // after a login, on the listener's thread before the handler is involved.
                OfficialSdk.getInstance().getCallback().loginSuccess(result);
                // handleMessage casts this data to LoginInfo, so the register reply must carry a
                // LoginInfo.
                sendMessage(HANDLER_REGISTER_SUCCESS, result.getData(), mHandler);
            }

            @Override
            public void onFailure(Object o) {
                // The failure branch casts the object to String, so only a String or null can pass
                // here without a cast error.
                sendMessage(HANDLER_REGISTER_FAILURE, o, mHandler);
            }

            @Override
            public void onError(String msg) {
                sendMessage(HANDLER_REGISTER_FAILURE, msg, mHandler);
            }
        });

    }


    private interface AccountRegisterCallback{
        void onRegisterSuccess(LoginInfo loginInfo);
        void onRegisterFailure(String msg);
    }

    static class AccountRegisterHandler extends Handler {
        private AccountRegisterCallback mCallback;

        public AccountRegisterHandler(@NonNull AccountRegisterCallback callback) {
            mCallback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            // Dispatches by message code to the callback; unknown codes are ignored.
            switch (msg.what) {
                case HANDLER_REGISTER_SUCCESS:
                    mCallback.onRegisterSuccess((LoginInfo) msg.obj);
                    break;
                case HANDLER_REGISTER_FAILURE:
                    mCallback.onRegisterFailure((String) msg.obj);
                    break;
                default:
                    break;
            }
        }
    }


}
