/*
 * Shows a short toast on the main thread, whatever thread calls it.
 */
package com.galrelor.fusion_base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows a short toast. Network callbacks call this off the main thread, so the toast is posted to
 * the main looper from there.
 */
public class ToastUtil {

    public static void showToast(Context context, String message) {
        // On a thread with no looper myLooper is null, which also differs from the main looper and
        // so takes the posting branch.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
        }
    }
}
