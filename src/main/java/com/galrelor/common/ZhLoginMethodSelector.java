/*
 * Runs a phone-number login chooser. The Next button reads the number into mPhoneNum and requests
 * a verification code, while the quick-game row calls visitor() and the account-login row goes to
 * the callback. The HTTP listener turns each outcome into one of three message codes through
 * sendMessage, and onHandleMessage maps those codes to callback calls and toasts. mPhoneNum is
 * shared between the click handler and onHandleMessage, so the number passed on is the one read at
 * the latest Next click.
 */
package com.galrelor.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galrelor.fusion_base.utils.ResIdUtil;
import com.galrelor.fusion_base.utils.ToastUtil;
import com.galrelor.http.CommonHttpRequest;
import com.galrelor.http.HttpRequestListener;
import com.galrelor.model.CodeMsg;
import com.galrelor.model.response.LoginInfo;
import com.galrelor.utils.WrapStringUtil;
import com.galrelor.widget.MultiDrawableEditText;

public class ZhLoginMethodSelector extends AbstractLoginMethodSelector {
    /**
     * The what values that getVerifyCode's listener passes to sendMessage and that onHandleMessage
     * switches on.
     */
    private static final int HANDLER_VERIFY_CODE_SUCCESS = 0;
    private static final int HANDLER_VERIFY_CODE_FAILURE = 1;
    private static final int HANDLER_TO_PASSWORD_LOGIN = 2;

    private MultiDrawableEditText mPhoneNumEt;
    private Button mNextBtn;
    private ViewGroup mQuickGameLayout;
    private TextView mQuickGameTv;
    private ViewGroup mAccountLoginLayout;
    private TextView mAccountLoginTv;

    private ZhLoginMethodSelectorCallback mCallback;

    /**
     * Written on every Next click and read in onHandleMessage when a response message arrives.
     */
    private String mPhoneNum;

    public ZhLoginMethodSelector(Context context, @NonNull ZhLoginMethodSelectorCallback callback) {
        super(context);
        mCallback = callback;
    }

    @Override
    public void initView(View view) {
        mPhoneNumEt = view.findViewById(ResIdUtil.getViewId(mContext, "ej_login_method_phone_num_et"));
        mNextBtn = view.findViewById(ResIdUtil.getViewId(mContext, "ej_login_method_next_btn"));
        mQuickGameLayout = view.findViewById(ResIdUtil.getViewId(mContext, "ej_login_method_quick_game_rl"));
        mAccountLoginLayout = view.findViewById(ResIdUtil.getViewId(mContext, "ej_login_method_account_login_rl"));
        mQuickGameTv = view.findViewById(ResIdUtil.getViewId(mContext, "ej_login_method_quick_game_tv"));
        mAccountLoginTv = view.findViewById(ResIdUtil.getViewId(mContext, "ej_login_method_account_login_tv"));
        initIconsView();
        mPhoneNumEt.preType(MultiDrawableEditText.PreType.TYPE_CLEAR);
    }

    /**
     * 设置按钮的icon
     */
    private void initIconsView() {
        // The same square dp_25 icons as in the other selector. Bounds are set because
        // setCompoundDrawables draws each drawable with the bounds it already has.
        int iconWidth = mContext.getResources().getDimensionPixelOffset(ResIdUtil.getDimenId(mContext, "dp_25"));
        int iconHeight = mContext.getResources().getDimensionPixelOffset(ResIdUtil.getDimenId(mContext, "dp_25"));
        Drawable speedinessGameLeft = ContextCompat.getDrawable(mContext, ResIdUtil.getDrawableId(mContext, "ej_ic_quick_game"));
        speedinessGameLeft.setBounds(0, 0, iconWidth, iconHeight);
        mQuickGameTv.setCompoundDrawables(speedinessGameLeft, null, null, null);
        Drawable accountLoginLeft = ContextCompat.getDrawable(mContext, ResIdUtil.getDrawableId(mContext, "ej_ic_account_login"));
        accountLoginLeft.setBounds(0, 0, iconWidth, iconHeight);
        mAccountLoginTv.setCompoundDrawables(accountLoginLeft, null, null, null);
    }

    @Override
    public void initEvent() {
        mNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent as typed, with no trimming or format check, so an empty field
                // still triggers a request.
                mPhoneNum = mPhoneNumEt.getText().toString();
                getVerifyCode(mPhoneNum);
            }
        });

        mQuickGameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                visitor();
            }
        });

        mAccountLoginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onToAccountLogin();
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    void onLoginSuccess(LoginInfo loginInfo) {
        mCallback.onLoginSuccess(loginInfo);
    }

    @Override
    void onHandleMessage(Message massage) {
        // The success case moves on to the verification-code step before showing the server
        // message. The password-login case ignores massage.obj and uses mPhoneNum instead.
        switch (massage.what) {
            case HANDLER_VERIFY_CODE_SUCCESS:
                mCallback.onToPhoneVerifyCode(mPhoneNum);
                // obj is cast to String, which matches what the listener sends for this code: the
                // CodeMsg message text or the error message.
                ToastUtil.showToast(mContext, (String) massage.obj);
                break;
            case HANDLER_VERIFY_CODE_FAILURE:
                ToastUtil.showToast(mContext, (String) massage.obj);
                break;
            case HANDLER_TO_PASSWORD_LOGIN:
                mCallback.onToPasswordLogin(mPhoneNum);
                // The toast text comes from the string named ej_phone_num_registered, looked up
                // through WrapStringUtil.
                ToastUtil.showToast(mContext, WrapStringUtil.getString("ej_phone_num_registered"));
                break;
            default:
                break;
        }
    }

    private void getVerifyCode(final String phoneNum) {
        CommonHttpRequest.getDefault().getVerifyCode(mContext, phoneNum, new HttpRequestListener() {
            @Override
            public void onSuccess(Object object) {
                // Only a CodeMsg result produces a message. Any other object is ignored, so no
                // callback or toast follows.
                if (object instanceof CodeMsg) {
                    CodeMsg codeMsg = (CodeMsg) object;
                    sendMessage(HANDLER_VERIFY_CODE_SUCCESS, codeMsg.getMsg());
                }
            }

            @Override
            public void onFailure(Object object) {
                if (object instanceof CodeMsg) {
                    CodeMsg codeMsg = (CodeMsg) object;
                    // The code is compared as a String. A CodeMsg with code "1" goes to password
                    // login, while "2" or null shows its message as a failure toast.
                    if ("1".equals(codeMsg.getCode())) {//已注册，跳转密码登录页面
                        sendMessage(HANDLER_TO_PASSWORD_LOGIN, phoneNum);
                    } else {//其他错误
                        sendMessage(HANDLER_VERIFY_CODE_FAILURE, codeMsg.getMsg());
                    }
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                // Errors at this level reuse the failure code, so the user sees message as a
                // toast.
                sendMessage(HANDLER_VERIFY_CODE_FAILURE, message);
            }
        });
    }

    public interface ZhLoginMethodSelectorCallback {
        void onToPhoneVerifyCode(String phoneNum);

        void onToAccountLogin();

        void onToPasswordLogin(String phoneNum);

        void onLoginSuccess(LoginInfo loginInfo);
    }
}
