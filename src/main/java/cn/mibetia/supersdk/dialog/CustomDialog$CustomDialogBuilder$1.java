/*
 * Click listener holding a CustomDialog builder and a CustomDialog; on each click it passes
 * itself, the clicked view and a fixed number to cV and returns nothing.
 */
package cn.mibetia.supersdk.dialog;

import android.view.View;

import com.bangcle.andJni.JniLib1552634389;

class CustomDialog$CustomDialogBuilder$1 implements View.OnClickListener {
    final CustomDialog.CustomDialogBuilder builder;
    final CustomDialog dialog;

    CustomDialog$CustomDialogBuilder$1(CustomDialog.CustomDialogBuilder builder, CustomDialog customDialog) {
        this.builder = builder;
        this.dialog = customDialog;
    }

    @Override
    public void onClick(View v) {
        JniLib1552634389.cV(new Object[]{this, v, 784});
    }
}
