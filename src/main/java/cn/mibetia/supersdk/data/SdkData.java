/*
 * Process-wide singleton created eagerly when the class loads, owning one InitData object that
 * every getInit call returns.
 */
package cn.mibetia.supersdk.data;

import android.content.Context;

/**
 * Holds the SDK's init data for the process.
 */
public class SdkData {
    private static final SdkData INSTANCE = new SdkData();

    private final InitData init = new InitData();

    public static SdkData getInstance() {
        return INSTANCE;
    }

    /**
     * The context is the caller's screen; the data is the same for every caller.
     */
    public InitData getInit(Context context) {
        // Ignores the context and returns the object built with this instance.
        return init;
    }
}
