/*
 * Dialog button handler bound to a PayCenterActivity; onClick passes itself, the dialog and the
 * index to JniLib1552634389.cV with selector 420.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1552634389;

class PayMenuDialogListener implements DialogInterface.OnClickListener {
    final PayCenterActivity activity;

    PayMenuDialogListener(PayCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        JniLib1552634389.cV(new Object[]{this, dialogInterface, i, 420});
    }
}
