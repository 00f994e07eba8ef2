/*
 * Looks up a key in the app's manifest meta-data through the package manager and returns it as
 * text, or null.
 */
package com.galrelor.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the application's manifest meta-data.
 */
public class MetaUtil {

    /**
     * The value under key as text, or null when the context is null or the key is absent.
     */
    public static String getApplicationMetaValue(Context context, String key) {
        if (context == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Any stored type, such as an integer or boolean value, becomes text through
            // String.valueOf. An app without meta-data gives a null Bundle, which is answered as
            // an absent key.
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the app's own package; a not-found answer becomes null, the same
            // as an absent key.
            return null;
        }
    }
}
