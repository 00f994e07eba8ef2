/*
 * Picks a login-method selector by region and hands the screen's view, event and data hooks to it.
 * getLayoutId makes the selector and takes its layout from it, and the other hooks use that same
 * object, so getLayoutId must run before them. The selector reports the user's choice back through
 * the callback methods, and each one pushes the matching screen. A completed login starts
 * certification and closes the activity.
 */
package com.galrelor.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

import com.galrelor.common.AbstractLoginMethodSelector;
import com.galrelor.common.EnLoginMethodSelector;
import com.galrelor.common.ZhLoginMethodSelector;
import com.galrelor.config.AppConfig;
import com.galrelor.core.Certification;
import com.galrelor.fusion_base.utils.ResIdUtil;
import com.galrelor.model.response.LoginInfo;

/**
 * The login-method screen: hosts ZhLoginMethodSelector (phone number, quick game, account login)
 * or, for the overseas SDK, EnLoginMethodSelector (quick game, account login, Facebook), and opens
 * the screen each choice leads to.
 */
public class EjLoginMethodSelectorFragment extends EjBaseFragment implements
        ZhLoginMethodSelector.ZhLoginMethodSelectorCallback, EnLoginMethodSelector.EnLoginMethodSelectorCallback {

    /**
     * Set only in getLayoutId and null until then, so any hook that ran before it would fail.
     */
    private AbstractLoginMethodSelector mSelector;

    public static Fragment newInstance() {
        return new EjLoginMethodSelectorFragment();
    }

    @Override
    protected int getLayoutId() {
        mSelector = AppConfig.isOverseas()
                ? new EnLoginMethodSelector(getActivity(), this)
                : new ZhLoginMethodSelector(getActivity(), this);
        return mSelector.getLayoutId();
    }

    /**
     * The layout holds the views of both selectors; those of the other one are hidden.
     */
    @Override
    protected void initView(View view) {
        // Tested on the selector actually made rather than by asking AppConfig again, so the
        // visible rows always match the selector that wires them.
        boolean overseas = mSelector instanceof EnLoginMethodSelector;
        view.findViewById(ResIdUtil.getViewId(getActivity(), "ej_login_method_phone_ll"))
                .setVisibility(overseas ? View.GONE : View.VISIBLE);
        view.findViewById(ResIdUtil.getViewId(getActivity(), "ej_login_method_facebook_login_ll"))
                .setVisibility(overseas ? View.VISIBLE : View.GONE);
        mSelector.initView(view);
    }

    @Override
    protected void initEvent() {
        mSelector.initEvent();
    }

    @Override
    protected void initData() {
        mSelector.initData();
    }

    @Override
    public void onToPhoneVerifyCode(String phoneNum) {
        addFragment(EjPhoneVerifyCodeFragment.newInstance(phoneNum));
    }

    @Override
    public void onToAccountLogin() {
        addFragment(EjAccountLoginFragment.newInstance());
    }

    @Override
    public void onToPasswordLogin(String phoneNum) {
        addFragment(EjPhoneLoginPwdFragment.newInstance(phoneNum));
    }

    @Override
    public void onLoginSuccess(LoginInfo loginInfo) {
        // Certification gets the account's valid flag and reads getContext, so it starts before
        // finishActivity closes the screen.
        Certification.start(getContext(), loginInfo.getValid());
        finishActivity();
    }
}
