/*
 * Shows the last account that logged in, with its user name, an icon for its user type and how
 * long ago it last logged in, and logs it in again with its stored user name and password. Tapping
 * the account row opens a dropdown list that can switch the shown account or start adding a user.
 * The chosen account is kept in mCurrentAccount, which both login and the wrong-password path
 * read. Request callbacks pass their outcome to AccountSelectorHandler as a message code plus
 * payload. The handler turns each code into one AccountSelectorCallback method: start
 * certification and close the activity, show a toast, or open account-password login.
 */
package com.galrelor.fragment;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrelor.common.account.AccountManager;
import com.galrelor.core.Certification;
import com.galrelor.fusion_base.utils.ResIdUtil;
import com.galrelor.fusion_base.utils.ToastUtil;
import com.galrelor.http.CommonApiRequest;
import com.galrelor.listener.HttpRequestListener;
import com.galrelor.common.account.Account;
import com.galrelor.model.response.LoginInfo;
import com.galrelor.model.response.RequestResult;
import com.galrelor.sdk.OfficialSdk;
import com.galrelor.utils.TimeUtil;
import com.galrelor.utils.WrapStringUtil;
import com.galrelor.widget.AccountListPopupWindow;

public class EjAccountSelectorFragment extends EjBaseFragment {

    /**
     * Message codes shared by login's request callbacks and AccountSelectorHandler.handleMessage;
     * they must stay distinct so each outcome reaches its own callback method.
     */
    private static final int HANDLER_LOGIN_SUCCESS = 0;
    private static final int HANDLER_LOGIN_FAILURE = 1;
    private static final int HANDLER_TO_ACCOUNT_LOGIN = 2;

    private ViewGroup mAccountLayout;
    private ImageView mIconIv;
    private TextView mAccountTv;
    private TextView mLastTimeTv;
    private Button mLoginBtn;
    private TextView mOtherTv;

    /**
     * Account whose name and password login sends; replaced by updateCurrentAccount on start-up
     * and on each popup selection.
     */
    private Account mCurrentAccount;

    /**
     * Assigned in the same initEvent call that wires the login button, so it is set before a click
     * can start a request.
     */
    private AccountSelectorHandler mHandler;

    public static Fragment newInstance() {
        return new EjAccountSelectorFragment();
    }

    @Override
    protected int getLayoutId() {
        return ResIdUtil.getLayoutId(getActivity(), "ej_view_account_selector");
    }

    @Override
    protected void initView(View view) {
        mAccountLayout = view.findViewById(ResIdUtil.getViewId(getActivity(), "ej_account_selector_account_rl"));
        mIconIv = view.findViewById(ResIdUtil.getViewId(getActivity(), "ej_account_selector_icon_iv"));
        mAccountTv = view.findViewById(ResIdUtil.getViewId(getActivity(), "ej_account_selector_account_tv"));
        mLastTimeTv = view.findViewById(ResIdUtil.getViewId(getActivity(), "ej_account_selector_last_time_tv"));
        mLoginBtn = view.findViewById(ResIdUtil.getViewId(getActivity(), "ej_account_selector_login_btn"));
        mOtherTv = view.findViewById(ResIdUtil.getViewId(getActivity(), "ej_account_selector_other_tv"));
    }

    @Override
    protected void initEvent() {
        mAccountLayout.setOnClickListener(view -> showAccountSelectorPopupWindow(mAccountLayout));
        mLoginBtn.setOnClickListener(view -> login());
        mOtherTv.setOnClickListener(view -> addFragment(EjLoginMethodSelectorFragment.newInstance()));
        // A Handler built with no Looper binds to the looper of the thread running initEvent, so
        // these callbacks run there rather than on the request listener's thread.
        mHandler = new AccountSelectorHandler(new AccountSelectorCallback() {
            @Override
            public void onLoginSuccess(LoginInfo loginInfo) {
                // The payload is result.getData() from login's success path; its valid value goes
                // to Certification before the activity is closed.
                Certification.start(getContext(), loginInfo.getValid());
                finishActivity();
            }

            @Override
            public void onLoginFailure(String msg) {
                ToastUtil.showToast(getActivity(), msg);
            }

            @Override
            public void onToAccountLogin() {
                ToastUtil.showToast(getActivity(), WrapStringUtil.getString("ej_msg_pwd_error"));
                // Opens password entry prefilled with the current account's user name; the message
                // payload is not used here.
                addFragment(EjAccountLoginFragment.newInstance(mCurrentAccount.getUserName()));
            }
        });
    }

    @Override
    protected void initData() {
        // The last-login account is shown first; updateCurrentAccount dereferences it at once, so
        // it must not be null.
        updateCurrentAccount(AccountManager.getDefault().getLastLoginAccount());
    }

    private void showAccountSelectorPopupWindow(View anchor) {
        // The popup is as wide as the account row, and the negative y offset of the row's height
        // makes it open over the row instead of below it.
        AccountListPopupWindow accountListPopupWindow = new AccountListPopupWindow(getActivity(), anchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        accountListPopupWindow.showAsDropDown(anchor, 0,  -anchor.getHeight());
        accountListPopupWindow.setAddUserListener(() -> replaceFragment(new EjLoginMethodSelectorFragment()));
        // A picked account replaces mCurrentAccount and refreshes name, time and icon together.
        accountListPopupWindow.setSelectAccountListener(account -> updateCurrentAccount(account));

    }

    /**
     * Both helpers below read mCurrentAccount, so the field must be assigned before they run.
     */
    private void updateCurrentAccount(Account account) {
        mCurrentAccount = account;
        mAccountTv.setText(mCurrentAccount.getUserName());
        showLoginInterval();
        showIconByUserType();
    }

    /**
     * 显示距离上次登陆的时间间隔
     */
    private void showLoginInterval() {
        // Picks the largest nonzero unit: for example a day count of 0 and an hour count of 3
        // gives the hour string formatted with 3, while all three counts at 0 give the just-now
        // text with no argument.
        long interval = mCurrentAccount.getLastLoginIntervalMillis();
        int day = TimeUtil.millisToDay(interval);
        String timeText;

        if(day > 0) {
            timeText = getString(ResIdUtil.getStringId(getActivity(), "ej_account_selector_last_time_day"), day);
        } else {
            int hour = TimeUtil.millisToHour(interval);
            if(hour > 0){
                timeText = getString(ResIdUtil.getStringId(getActivity(), "ej_account_selector_last_time_hour"), hour);
            } else {
                int minute = TimeUtil.millisToMinute(interval);
                if(minute > 0){
                    timeText = getString(ResIdUtil.getStringId(getActivity(), "ej_account_selector_last_time_minute"), minute);
                } else {
                    timeText = getString(ResIdUtil.getStringId(getActivity(), "ej_account_selector_last_time_just_now"));
                }
            }
        }
        mLastTimeTv.setText(timeText);
    }

    /**
     * 根据用户类型显示不同的图标
     */
    private void showIconByUserType() {
        // A user type outside these three cases leaves whatever icon was shown before.
        switch (mCurrentAccount.getUserType()){
            case VISITOR:
                mIconIv.setImageDrawable(ContextCompat.getDrawable(getActivity(), ResIdUtil.getDrawableId(getActivity(), "ej_ic_quick_game")));
                break;
            case ACCOUNT:
                mIconIv.setImageDrawable(ContextCompat.getDrawable(getActivity(), ResIdUtil.getDrawableId(getActivity(), "ej_ic_account_login")));
                break;
            case PHONE:
                mIconIv.setImageDrawable(ContextCompat.getDrawable(getActivity(), ResIdUtil.getDrawableId(getActivity(), "ej_ic_phone_login")));
                break;
        }
    }

    /**
     * 登陆
     */
    private void login() {
        // Sends the stored password of the selected account, not typed input; the outcome comes
        // back through the listener and is routed through mHandler.
        CommonApiRequest.getDefault().accountLogin(getActivity(), mCurrentAccount.getUserName(), mCurrentAccount.getPassword(), new HttpRequestListener() {
            @Override
            public <T> void onSuccess(RequestResult<T> result) {
                // The SDK callback gets the full result straight away; only the data part travels
                // to the handler, where it is cast to LoginInfo.
                OfficialSdk.getInstance().getCallback().loginSuccess(result);
                sendMessage(HANDLER_LOGIN_SUCCESS, result.getData(), mHandler);
            }

            @Override
            public void onFailure(Object errorContent) {
                // A failure response is handled as a rejected password: the handler ignores the
                // attached content, shows the password-error toast and opens account login.
                sendMessage(HANDLER_TO_ACCOUNT_LOGIN, errorContent, mHandler);
            }

            @Override
            public void onError(String msg) {
                // Errors carry a message string that the handler shows as a toast.
                sendMessage(HANDLER_LOGIN_FAILURE, msg, mHandler);
            }
        });
    }

    interface AccountSelectorCallback {
        void onLoginSuccess(LoginInfo loginInfo);
        void onLoginFailure(String msg);
        void onToAccountLogin();
    }

    /**
     * Static nested class, so it holds no implicit reference to the fragment; all fragment work
     * goes through mCallback.
     */
    static class AccountSelectorHandler extends Handler {

        private AccountSelectorCallback mCallback;

        public AccountSelectorHandler(@NonNull AccountSelectorCallback callback) {
            mCallback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            // Codes other than the three above are ignored.
            switch (msg.what) {
                case HANDLER_LOGIN_SUCCESS:
                    mCallback.onLoginSuccess((LoginInfo) msg.obj);
                    break;
                case HANDLER_LOGIN_FAILURE:
                    mCallback.onLoginFailure((String) msg.obj);
                    break;
                case HANDLER_TO_ACCOUNT_LOGIN:
                    mCallback.onToAccountLogin();
                    break;
                default:
                    break;
            }
        }
    }

}
