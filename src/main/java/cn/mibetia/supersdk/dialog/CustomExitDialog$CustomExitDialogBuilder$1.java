/*
 * Click listener holding a CustomExitDialog builder and dialog; each click hands itself, the
 * clicked view and a fixed number to cV, and it differs from the $2 listener only in that number.
 */
package cn.mibetia.supersdk.dialog;

import android.view.View;

import com.bangcle.andJni.JniLib1552634389;

class CustomExitDialog$CustomExitDialogBuilder$1 implements View.OnClickListener {
    final CustomExitDialog.CustomExitDialogBuilder builder;
    final CustomExitDialog dialog;

    CustomExitDialog$CustomExitDialogBuilder$1(CustomExitDialog.CustomExitDialogBuilder builder, CustomExitDialog customExitDialog) {
        this.builder = builder;
        this.dialog = customExitDialog;
    }

    @Override
    public void onClick(View v) {
        JniLib1552634389.cV(new Object[]{this, v, 795});
    }
}
