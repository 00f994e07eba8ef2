/*
 * Sets up a login-method chooser with three tappable rows: quick game, account login and Facebook.
 * initView looks up each row and label by resource name through ResIdUtil and gives the labels
 * left icons. initEvent then attaches click handlers, so it relies on initView having run first.
 * Quick game calls the inherited visitor(). Account-login taps and successful logins are reported
 * through the callback, and the Facebook row only shows a toast.
 */
package com.galrelor.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrelor.fusion_base.utils.ResIdUtil;
import com.galrelor.fusion_base.utils.ToastUtil;
import com.galrelor.model.response.LoginInfo;

public class EnLoginMethodSelector extends AbstractLoginMethodSelector {
    ///views
    private ViewGroup mQuickGameLayout;
    private TextView mQuickGameTv;
    private ViewGroup mAccountLoginLayout;
    private TextView mAccountLoginTv;
    private ViewGroup mFacebookLoginLayout;
    private TextView mFacebookLoginTv;

    /**
     * callback
     */
    private EnLoginMethodSelectorCallback mCallback;

    /**
     * The callback is stored without a null check and is called directly from the click handler
     * and from onLoginSuccess.
     */
    public EnLoginMethodSelector(Context context, EnLoginMethodSelectorCallback callback) {
        super(context);
        mCallback = callback;
    }

    @Override
    public void initView(View view) {
        // Ids are resolved at runtime from these name strings, so each string must match an id in
        // the inflated layout, or the field is left without a view.
        mQuickGameLayout = view.findViewById(ResIdUtil.getViewId(mContext, "ej_login_method_quick_game_ll"));
        mAccountLoginLayout = view.findViewById(ResIdUtil.getViewId(mContext, "ej_login_method_account_login_ll"));
        mFacebookLoginLayout = view.findViewById(ResIdUtil.getViewId(mContext, "ej_login_method_facebook_login_ll"));
        mQuickGameTv = view.findViewById(ResIdUtil.getViewId(mContext, "ej_login_method_quick_game_tv"));
        mAccountLoginTv = view.findViewById(ResIdUtil.getViewId(mContext, "ej_login_method_account_login_tv"));
        mFacebookLoginTv = view.findViewById(ResIdUtil.getViewId(mContext, "ej_login_method_facebook_login_tv"));
        initIconsView();
    }

    /**
     * 设置按钮的icon
     */
    private void initIconsView() {
        // Width and height both come from the dp_25 dimension, so the icons are square.
        // setCompoundDrawables draws a drawable using its current bounds, which setBounds sets
        // here from (0,0) to that size.
        int iconWidth = mContext.getResources().getDimensionPixelOffset(ResIdUtil.getDimenId(mContext, "dp_25"));
        int iconHeight = mContext.getResources().getDimensionPixelOffset(ResIdUtil.getDimenId(mContext, "dp_25"));
        Drawable speedinessGameLeft = ContextCompat.getDrawable(mContext, ResIdUtil.getDrawableId(mContext, "ej_ic_quick_game"));
        speedinessGameLeft.setBounds(0, 0, iconWidth, iconHeight);
        mQuickGameTv.setCompoundDrawables(speedinessGameLeft, null, null, null);
        Drawable accountLoginLeft = ContextCompat.getDrawable(mContext, ResIdUtil.getDrawableId(mContext, "ej_ic_account_login"));
        accountLoginLeft.setBounds(0, 0, iconWidth, iconHeight);
        mAccountLoginTv.setCompoundDrawables(accountLoginLeft, null, null, null);
        // The Facebook label reuses the same Drawable object as the account label, so it shows the
        // same icon with the same bounds.
        mFacebookLoginTv.setCompoundDrawables(accountLoginLeft, null, null, null);
    }

    @Override
    public void initEvent() {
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

        mFacebookLoginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast(mContext, "facebook login: " + "not implemented");
            }
        });
    }

    @Override
    public void initData() {
    }

    /**
     * Overrides the parent's hook and passes the LoginInfo on to the callback unchanged.
     */
    @Override
    void onLoginSuccess(LoginInfo loginInfo) {
        mCallback.onLoginSuccess(loginInfo);
    }

    /**
     * This selector handles no messages, so any message routed here is dropped.
     */
    @Override
    void onHandleMessage(Message massage) {
    }

    public interface EnLoginMethodSelectorCallback {
        void onToAccountLogin();

        void onLoginSuccess(LoginInfo loginInfo);
    }
}
