/*
 * Resolves a string resource by its name at run time through ResIdUtil and reads it from the
 * global application context.
 */
package com.galrelor.utils;

import android.content.Context;

import com.galrelor.common.EJYXApplication;
import com.galrelor.fusion_base.utils.ResIdUtil;

/**
 * Strings by resource name, read through the application context that EJYXApplication keeps.
 */
public class WrapStringUtil {

    public static String getString(String name) {
        Context context = EJYXApplication.getGlobalApplicationContext();
        // EJYXApplication must have stored its context before the first call. The text comes in
        // that context's locale.
        return context.getString(ResIdUtil.getStringId(context, name));
    }
}
