/*
 * Dialog button handler that keeps the FirstClickListener it was built with; onClick forwards
 * itself, the dialog and the index to cV with selector 405.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1552634389;

class FirstDialogCancelListener implements DialogInterface.OnClickListener {
    final FirstClickListener listener;

    FirstDialogCancelListener(FirstClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        JniLib1552634389.cV(new Object[]{this, dialogInterface, i, 405});
    }
}
