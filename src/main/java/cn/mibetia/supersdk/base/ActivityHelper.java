/*
 * Holds a single static update hook that takes no input and changes no state.
 */
package cn.mibetia.supersdk.base;

/**
 * Called from the pay center's ActivityHelperRunnable. No visible code says what it should
 * refresh, so update does nothing.
 */
public class ActivityHelper {

    public static void update() {
    }
}
