/*
 * Dialog button handler that keeps the UnpaidHintRunnable it was built with; onClick forwards to
 * JniLib1519789123.cV with selector 555.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1519789123;

class UnpaidHintDialogListener implements DialogInterface.OnClickListener {
    final UnpaidHintRunnable runnable;

    UnpaidHintDialogListener(UnpaidHintRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        JniLib1519789123.cV(new Object[]{this, dialogInterface, i, 555});
    }
}
