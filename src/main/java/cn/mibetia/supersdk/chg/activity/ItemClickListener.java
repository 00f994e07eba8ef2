/*
 * Adapts pay center row taps to one native dispatch call, which receives this listener, the parent
 * and row views, the row position and id, and a fixed index.
 */
package cn.mibetia.supersdk.chg.activity;

import android.view.View;
import android.widget.AdapterView;

import com.bangcle.andJni.JniLib1552634389;

/**
 * Forwards the tapped row position and id along with the views.
 */
class ItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final PayCenterActivity activity;

    ItemClickListener(PayCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        JniLib1552634389.cV(new Object[]{this, parent, view, position, id, 421});
    }
}
