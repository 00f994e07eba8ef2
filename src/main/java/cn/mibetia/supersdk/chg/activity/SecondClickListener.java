/*
 * View click handler holding an AliPayActivity; each click passes this listener and the clicked
 * view to JniLib1552634389.cV under selector 407.
 */
package cn.mibetia.supersdk.chg.activity;

import android.view.View;

import com.bangcle.andJni.JniLib1552634389;

class SecondClickListener implements android.view.View.OnClickListener {
    final AliPayActivity activity;

    SecondClickListener(AliPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JniLib1552634389.cV(new Object[]{this, view, 407});
    }
}
