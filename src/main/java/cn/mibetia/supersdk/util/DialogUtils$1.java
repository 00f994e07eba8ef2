/*
 * A Runnable that captures everything needed for an alert with up to two buttons, then builds and
 * shows the dialog only when run. This lets the capture happen anywhere while the showing happens
 * on whichever thread executes it.
 */
package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

final class DialogUtils$1 implements Runnable {
    final Activity activity;
    final String title;
    final String message;
    final DialogInterface.OnClickListener positiveListener;
    final String positiveText;
    final DialogInterface.OnClickListener negativeListener;
    final String negativeText;

    DialogUtils$1(Activity activity, String title, String message, DialogInterface.OnClickListener positiveListener, String positiveText, DialogInterface.OnClickListener negativeListener, String negativeText) {
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.positiveListener = positiveListener;
        this.positiveText = positiveText;
        this.negativeListener = negativeListener;
        this.negativeText = negativeText;
    }

    @Override
    public void run() {
        // A title for which StringHelper.isEmptyText is true falls back to "提示".
        // setCancelable(false) keeps back presses and outside touches from dismissing the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(StringHelper.isEmptyText(title) ? "提示" : title).setMessage(message).setCancelable(false);
        // A button is added only when its listener is non-null, and an empty label falls back to a
        // default. With both listeners null the dialog has no buttons and stays open until
        // dismissed from code.
        if (positiveListener != null) {
            builder.setPositiveButton(StringHelper.isEmptyText(positiveText) ? "确定" : positiveText, positiveListener);
        }
        if (negativeListener != null) {
            builder.setNegativeButton(StringHelper.isEmptyText(negativeText) ? "取消" : negativeText, negativeListener);
        }
        builder.show();
    }
}
