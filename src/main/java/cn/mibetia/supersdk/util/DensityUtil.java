package cn.mibetia.supersdk.util;

import android.content.Context;

import com.bangcle.andJni.JniLib1552634389;

public class DensityUtil {
    public static int dpToPx(Context paramContext, float paramFloat) {
        // Float.valueOf boxes the float for the Object array, and rounding to int happens in the
        // native routine.
        return JniLib1552634389.cI(new Object[]{paramContext, Float.valueOf(paramFloat), 649});
    }

    public static int pxToDp(Context paramContext, float paramFloat) {
        return JniLib1552634389.cI(new Object[]{paramContext, Float.valueOf(paramFloat), 650});
    }
}
