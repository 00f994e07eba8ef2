/*
 * Same shape as the $1 listener for CustomExitDialog: it keeps the builder and dialog passed in
 * and forwards itself, the clicked view and its own fixed number to cV.
 */
package cn.mibetia.supersdk.dialog;

import android.view.View;

import com.bangcle.andJni.JniLib1552634389;

class CustomExitDialog$CustomExitDialogBuilder$2 implements View.OnClickListener {
    final CustomExitDialog.CustomExitDialogBuilder builder;
    final CustomExitDialog dialog;

    CustomExitDialog$CustomExitDialogBuilder$2(CustomExitDialog.CustomExitDialogBuilder builder, CustomExitDialog customExitDialog) {
        this.builder = builder;
        this.dialog = customExitDialog;
    }

    @Override
    public void onClick(View v) {
        JniLib1552634389.cV(new Object[]{this, v, 796});
    }
}
