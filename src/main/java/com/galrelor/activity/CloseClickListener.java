/*
 * Click listener for the title bar's close view. onClose is protected, so subclass overrides such
 * as EjPayActivity's cancel report take effect.
 */
package com.galrelor.activity;

import android.view.View;

/**
 * Click handler that forwards a tap to the activity's onClose.
 */
class CloseClickListener implements View.OnClickListener {
    final EjBaseActivity activity;
    CloseClickListener(EjBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onClose();
    }
}
