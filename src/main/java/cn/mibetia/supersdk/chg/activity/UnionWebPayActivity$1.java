/*
 * View click listener tied to a UnionWebPayActivity; each click passes itself, the clicked view
 * and the constant 452 to JniLib1552634389.cV.
 */
package cn.mibetia.supersdk.chg.activity;

import android.view.View;

import com.bangcle.andJni.JniLib1552634389;

class UnionWebPayActivity$1 implements View.OnClickListener {
    final UnionWebPayActivity activity;

    UnionWebPayActivity$1(UnionWebPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JniLib1552634389.cV(new Object[]{this, view, 452});
    }
}
