/*
 * Exposes one static method that forwards its seven arguments and selector 670 to
 * JniLib1552634389.cV.
 */
package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1552634389;

public class DialogUtils {

    public static void showDialog(Activity context, String title, String message, String okText, final DialogInterface.OnClickListener okListener, String cancleText, final DialogInterface.OnClickListener cancleListener) {
        // The arguments go text before listener, which is the reverse of the listener-then-text
        // order in the DialogUtils$1 constructor.
        JniLib1552634389.cV(new Object[]{context, title, message, okText, okListener, cancleText, cancleListener, Integer.valueOf(670)});
    }

}
