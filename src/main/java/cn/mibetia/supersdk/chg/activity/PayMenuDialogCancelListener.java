/*
 * Dialog button handler bound to a PayCenterActivity; unlike most of its neighbors, it forwards to
 * JniLib1519789123.cV, with selector 548.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1519789123;

class PayMenuDialogCancelListener implements DialogInterface.OnClickListener {
    final PayCenterActivity activity;

    PayMenuDialogCancelListener(PayCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        JniLib1519789123.cV(new Object[]{this, dialogInterface, i, 548});
    }
}
