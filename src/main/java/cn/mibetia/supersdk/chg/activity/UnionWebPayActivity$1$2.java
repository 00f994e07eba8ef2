/*
 * Dialog button listener tied to the enclosing view click listener; each click passes itself, the
 * dialog, the button index and the constant 451 to JniLib1552634389.cV.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1552634389;

class UnionWebPayActivity$1$2 implements DialogInterface.OnClickListener {
    final UnionWebPayActivity$1 clickListener;

    UnionWebPayActivity$1$2(UnionWebPayActivity$1 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1552634389.cV(new Object[]{this, dialog, which, 451});
    }
}
