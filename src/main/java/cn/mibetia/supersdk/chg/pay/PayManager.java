/*
 * Static payment entry points: opening a pay URL with or without a request code, showing a pay
 * dialog, logging, and the success and failure handlers. Each one passes its arguments and a
 * distinct constant from 469 to 475 to JniLib1552634389. access$2100 exposes the private
 * canHandleIntent so that PayManager$1 can check for a receiver before it launches an intent.
 */
package cn.mibetia.supersdk.chg.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.mibetia.supersdk.util.LogUtil2;

import com.bangcle.andJni.JniLib1552634389;

/**
 * 支付接口
 */

public class PayManager {

    private static final String TAG = LogUtil2.makeLogTag("SuperPayManager");

    /**
     * Package-private bridge that returns exactly what canHandleIntent returns.
     */
    static boolean access$2100(Context context, Intent intent) {
        return canHandleIntent(context, intent);
    }

    /**
     * 打开支付页面
     */
    public static void openPayUrl(Activity activity, String url) {
        JniLib1552634389.cV(new Object[]{activity, url, 471});
    }


    private static boolean canHandleIntent(Context context, Intent intent) {
        // cZ's boolean is returned unchanged; PayManager$1 uses it to choose between launching the
        // intent and showing the failure dialog.
        return JniLib1552634389.cZ(new Object[]{context, intent, 474});
    }

    public static void openPayUrlForResult(Activity activity, String url, int requestCode) {
        JniLib1552634389.cV(new Object[]{activity, url, requestCode, 472});
    }

    public static void showPayDialog(Activity activity, String title, String message, String positiveLabel) {
        JniLib1552634389.cV(new Object[]{activity, title, message, positiveLabel, 473});
    }


    /**
     * 打log
     */
    public static void logPayInfo(String msg) {
        JniLib1552634389.cV(new Object[]{msg, 475});
    }

    /**
     * 充值失败后的处理
     */
    public static void onPayFailed() {
        JniLib1552634389.cV(new Object[]{469});
    }


    /**
     * 充值成功后的处理
     */
    public static void onPaySuccess() {
        JniLib1552634389.cV(new Object[]{470});
    }

}
