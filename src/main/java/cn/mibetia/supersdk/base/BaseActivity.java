/*
 * Gives the SDK's pay activities one helper that builds a platform AlertDialog from plain
 * arguments and shows it right away on the calling activity.
 */
package cn.mibetia.supersdk.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Base of the SDK's pay screens.
 */
public class BaseActivity extends Activity {

    /**
     * Builds and shows an AlertDialog on this activity. An icon of 0 shows none. A button whose
     * text is empty is not shown.
     */
    public void showAlertDialog(boolean cancelable, int icon, String title, String message,
            String positiveText, DialogInterface.OnClickListener positiveListener,
            String negativeText, DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(cancelable);
        // Zero skips setIcon, so the builder keeps its default of no icon.
        if (icon != 0) {
            builder.setIcon(icon);
        }
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, positiveListener);
        builder.setNegativeButton(negativeText, negativeListener);
        // show creates and displays the dialog in one call, so it must run on the UI thread while
        // this activity is alive.
        builder.show();
    }
}
