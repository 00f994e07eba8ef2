package com.galrelor.activity;

import android.view.View;

/**
 * Click handler that forwards a tap to the activity's onClose.
 */
class EjBaseActivity$2 implements View.OnClickListener {
    final EjBaseActivity activity;
    EjBaseActivity$2(EjBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onClose();
    }
}
