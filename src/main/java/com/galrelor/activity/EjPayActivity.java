/*
 * Hosts the pay flow: initView shows the pay mode list as the first screen, onClose reports a
 * cancel to the SDK callback, and finish clears the AppConfig.isPay flag that PayRequester sets
 * before starting this screen.
 */
package com.galrelor.activity;

import android.content.Context;
import android.content.Intent;

import com.galrelor.config.AppConfig;
import com.galrelor.fragment.EjPayModeFragment;
import com.galrelor.fusion_base.utils.ResIdUtil;
import com.galrelor.sdk.OfficialSdk;

/**
 * The pay screen: the pay modes, then the placed order's pay page. Closing it reports a cancelled
 * payment.
 */
public class EjPayActivity extends EjBaseActivity {

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, EjPayActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return ResIdUtil.getLayoutId(this, "ej_activity_pay");
    }

    @Override
    protected void initView() {
        addFragment(new EjPayModeFragment());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void onClose() {
        // finish runs before the callback, so isPay is already false when payCancel is called.
        super.onClose();
        OfficialSdk.getInstance().getCallback().payCancel();
    }

    /**
     * Every way out of the pay screen finishes it, which ends the payment.
     */
    @Override
    public void finish() {
        super.finish();
        // Cleared after super.finish, both on the close path and on any direct finish call.
        AppConfig.isPay = false;
    }
}
