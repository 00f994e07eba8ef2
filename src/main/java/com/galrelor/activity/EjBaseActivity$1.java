package com.galrelor.activity;

import android.view.View;

/**
 * Click handler that forwards a tap to the activity's onBack.
 */
class EjBaseActivity$1 implements View.OnClickListener {
    final EjBaseActivity activity;
    EjBaseActivity$1(EjBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBack();
    }
}
