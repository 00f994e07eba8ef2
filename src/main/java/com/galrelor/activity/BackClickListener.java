/*
 * Click listener that holds its activity, so the title bar's back view can call the
 * package-private onBack, which subclasses may override.
 */
package com.galrelor.activity;

import android.view.View;

/**
 * Click handler that forwards a tap to the activity's onBack.
 */
class BackClickListener implements View.OnClickListener {
    final EjBaseActivity activity;
    BackClickListener(EjBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBack();
    }
}
