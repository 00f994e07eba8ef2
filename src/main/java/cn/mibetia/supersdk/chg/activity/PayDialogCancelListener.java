/*
 * Dialog button handler bound to an AliPayActivity; onClick forwards itself, the dialog and the
 * clicked index to JniLib1552634389.cV with selector 414.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1552634389;

class PayDialogCancelListener implements DialogInterface.OnClickListener {
    final AliPayActivity activity;

    PayDialogCancelListener(AliPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        JniLib1552634389.cV(new Object[]{this, dialogInterface, i, 414});
    }
}
