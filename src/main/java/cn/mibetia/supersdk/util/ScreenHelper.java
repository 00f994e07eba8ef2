/*
 * Holds screen width, height, density and status bar height behind a private constructor.
 * getInstance is synchronized on ScreenHelper.class, and every method forwards to JniLib1552634389
 * with selectors 739 to 742.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;

import com.bangcle.andJni.JniLib1552634389;

public class ScreenHelper {
    /**
     * Starts null and is never assigned by the Java code shown here.
     */
    private static ScreenHelper instance = null;

    private int density;

    private boolean initialized = false;
    private int height;
    private int width;
    private int statusBarHeight;

    private ScreenHelper() {
        // Sets initialized to false again, matching its field initializer, so any new instance
        // starts uninitialized.
        this.initialized = false;
    }

    public static synchronized ScreenHelper getInstance() {
        return (ScreenHelper) JniLib1552634389.cL(new Object[]{Integer.valueOf(742)});
    }

    public int getScaledWidth(int width) {
        // Instance methods put this first in the array, so cI receives the receiver along with the
        // value to scale.
        return JniLib1552634389.cI(new Object[]{this, Integer.valueOf(width), Integer.valueOf(739)});
    }

    public int getScaledHeight(int height) {
        return JniLib1552634389.cI(new Object[]{this, Integer.valueOf(height), Integer.valueOf(740)});
    }

    public void init(Context context, int w, int h, int rawDesity) {
        // The parameter named rawDesity is boxed and sent after w and h, ahead of selector 741.
        JniLib1552634389.cV(new Object[]{this, context, Integer.valueOf(w), Integer.valueOf(h), Integer.valueOf(rawDesity), Integer.valueOf(741)});
    }
}
