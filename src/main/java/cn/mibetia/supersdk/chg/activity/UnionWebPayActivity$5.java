/*
 * Dialog button listener tied to a UnionWebPayActivity; each click passes itself, the dialog, the
 * button index and the constant 459 to JniLib1552634389.cV.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1552634389;

class UnionWebPayActivity$5 implements DialogInterface.OnClickListener {
    final UnionWebPayActivity activity;

    UnionWebPayActivity$5(UnionWebPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1552634389.cV(new Object[]{this, dialog, which, 459});
    }
}
