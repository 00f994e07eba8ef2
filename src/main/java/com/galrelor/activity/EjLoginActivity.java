/*
 * Hosts the login flow. It can be started plain or with the class name of a fragment to show
 * first. When that yields no fragment, it shows the saved-account list if any accounts are stored,
 * else the login-method chooser. Closing the screen reports a login cancel to the SDK callback.
 */
package com.galrelor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galrelor.common.account.AccountManager;
import com.galrelor.fragment.EjAccountSelectorFragment;
import com.galrelor.fragment.EjBaseFragment;
import com.galrelor.fragment.EjLoginMethodSelectorFragment;
import com.galrelor.fusion_base.utils.ClazzUtil;
import com.galrelor.fusion_base.utils.ResIdUtil;
import com.galrelor.sdk.OfficialSdk;

public class EjLoginActivity extends EjBaseActivity {

    public static final String EXTRA_FIRST_FRAGMENT = "first_fragment";

    private EjBaseFragment mFirstFragment;

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, EjLoginActivity.class));
    }

    public static void startAction(Context context, Class<? extends EjBaseFragment> cls) {
        Intent intent = new Intent(context, EjLoginActivity.class);
        // The fragment class travels as a name, since the Intent carries a string that onCreate
        // turns back into an instance.
        intent.putExtra(EXTRA_FIRST_FRAGMENT, cls.getName());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the fragment exists before the base class's onCreate
        // runs; with no extra, className is null.
        String className = getIntent().getStringExtra(EXTRA_FIRST_FRAGMENT);
        mFirstFragment = (EjBaseFragment) ClazzUtil.newInstance(className);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return ResIdUtil.getLayoutId(this, "ej_activity_login");
    }

    @Override
    protected void initView() {
        if (mFirstFragment != null) {
            addFragment(mFirstFragment);
        } else {
            entrySelfLogin();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClose() {
        super.onClose();
        // Tells the SDK's callback that login was cancelled, after the base close handling.
        OfficialSdk.getInstance().getCallback().loginCancel();
    }

    /**
     * 功能： 跳转账号页面
     */
    public void entrySelfLogin() {
        if (AccountManager.getDefault().getAccounts().size() > 0) {
            // 显示保存本地的账号
            addFragment(EjAccountSelectorFragment.newInstance());
        } else {
            // 无账号则进入登陆方式选择界面
            addFragment(EjLoginMethodSelectorFragment.newInstance());
        }
    }
}
