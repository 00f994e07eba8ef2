/*
 * Converts between dp and pixel values for a Context. Each method boxes its float with
 * Float.valueOf and passes it, the context and a fixed integer to JniLib1552634389, then returns
 * the int result.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;

import com.bangcle.andJni.JniLib1552634389;

public class DensityUtil {
    public static int dpToPx(Context context, float dp) {
        return JniLib1552634389.cI(new Object[]{context, Float.valueOf(dp), 649});
    }

    public static int pxToDp(Context context, float px) {
        return JniLib1552634389.cI(new Object[]{context, Float.valueOf(px), 650});
    }
}
