/*
 * Singleton that stores the current PayParams and opens EjPayActivity; the params stay readable
 * through getPayParams.
 */
package com.galrelor.common;

import android.content.Context;

import com.galrelor.activity.EjPayActivity;
import com.galrelor.config.AppConfig;
import com.galrelor.model.PayParams;

/**
 * Starts a payment: keeps what is paid for and opens the pay screen. AppConfig.isPay stays set
 * until the pay screen is gone.
 */
public class PayRequester {

    private PayParams mPayParams;

    private static class Holder {
        private static final PayRequester INSTANCE = new PayRequester();
    }

    public static PayRequester getInstance() {
        return Holder.INSTANCE;
    }

    public void startPay(Context context, PayParams payParams) {
        // A new startPay replaces the previous params, and they are not cleared when the pay
        // screen closes.
        mPayParams = payParams;
        // Set before the screen starts; EjPayActivity.finish clears it.
        AppConfig.isPay = true;
        EjPayActivity.startAction(context);
    }

    public PayParams getPayParams() {
        return mPayParams;
    }
}
