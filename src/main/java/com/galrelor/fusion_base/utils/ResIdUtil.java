/*
 * Maps resource names to ids at run time through Resources.getIdentifier; each typed helper passes
 * its resource type on to getId.
 */
package com.galrelor.fusion_base.utils;

import android.content.Context;

/**
 * Looks resources up by name in the context's own package; 0 when there is none of that name.
 */
public class ResIdUtil {

    public static int getLayoutId(Context context, String name) {
        return getId(context, name, "layout");
    }

    public static int getViewId(Context context, String name) {
        return getId(context, name, "id");
    }

    public static int getStringId(Context context, String name) {
        return getId(context, name, "string");
    }

    public static int getDrawableId(Context context, String name) {
        return getId(context, name, "drawable");
    }

    public static int getDimenId(Context context, String name) {
        return getId(context, name, "dimen");
    }

    /**
     * A resource of any type by name; 0 when there is none.
     */
    public static int getId(Context context, String name, String type) {
        // Searches the app's own package name, so the resources must be merged into the app; e.g.
        // name dp_25 with type dimen looks up dimen/dp_25 there. 0 is never a valid id, so callers
        // that pass it on get null views or resource-not-found errors.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
