/*
 * Eager singleton that forwards init-data lookups to SdkData, so both managers hand back the same
 * InitData object.
 */
package cn.mibetia.supersdk.manager;

import android.content.Context;

import cn.mibetia.supersdk.data.InitData;
import cn.mibetia.supersdk.data.SdkData;

/**
 * Entry for the pay screens; the init data it answers is the one SdkData holds.
 */
public class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public InitData getInit(Context context) {
        // Passes the context through unchanged, and SdkData ignores it.
        return SdkData.getInstance().getInit(context);
    }
}
