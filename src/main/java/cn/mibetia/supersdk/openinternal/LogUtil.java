/*
 * Static logging helpers: tags are a fixed prefix plus a name, and debug lines go straight to
 * Log.d.
 */
package cn.mibetia.supersdk.openinternal;

import android.util.Log;

/**
 * Log lines over android.util.Log.
 */
public class LogUtil {
    private static final String LOG_PREFIX = "supersdk_";

    public static String makeLogTag(String name) {
        // For example, makeLogTag("Pay") yields "supersdk_Pay".
        return LOG_PREFIX + name;
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
