/*
 * Second static log helper, for the util package: it builds tags by delegating to LogUtil and
 * writes info-level lines.
 */
package cn.mibetia.supersdk.util;

import android.util.Log;

import cn.mibetia.supersdk.openinternal.LogUtil;

/**
 * Log lines for the pay screens and utilities, over android.util.Log.
 */
public class LogUtil2 {

    /**
     * Same tags as LogUtil, so all SDK lines share one prefix.
     */
    public static String makeLogTag(String name) {
        return LogUtil.makeLogTag(name);
    }

    public static void i(String tag, String msg) {
        // Tag and message go to Log.i unchanged, with no level filter here.
        Log.i(tag, msg);
    }
}
