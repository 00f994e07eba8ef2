/*
 * Static device and app queries that forward to JniLib1552634389 with a selector from 651 to 669,
 * putting the Context first when the query takes one. The selectors here are plain int literals
 * that autobox to Integer, which yields the same array contents as the Integer.valueOf calls used
 * in the other classes.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;
import android.content.pm.ActivityInfo;

import com.bangcle.andJni.JniLib1552634389;

public class DeviceInfo2 {

    public static String getPackageName(Context context) {
        // The context-taking String getters all send the identical shape {context, selector}, so
        // the selector alone separates, for example, the package name query from the channel
        // query.
        return (String) JniLib1552634389.cL(new Object[]{context, 651});
    }

    public static String getVersionName(Context context) {
        return (String) JniLib1552634389.cL(new Object[]{context, 652});
    }

    public static String getChannelId(Context context) {
        return (String) JniLib1552634389.cL(new Object[]{context, 653});
    }

    public static int getVersionCode(Context context) {
        // The int getters return cI's value directly, with no Java-side range check.
        return JniLib1552634389.cI(new Object[]{context, 654});
    }

    public static int getScreenWidth(Context context) {
        return JniLib1552634389.cI(new Object[]{context, 655});
    }

    public static int getScreenHeight(Context context) {
        return JniLib1552634389.cI(new Object[]{context, 656});
    }

    public static String getNetworkType(Context context) {
        return (String) JniLib1552634389.cL(new Object[]{context, 657});
    }

    public static String getCarrierName(Context context) {
        return (String) JniLib1552634389.cL(new Object[]{context, 658});
    }

    public static Boolean isRooted(Context context) {
        // Returns the Boolean as cast, so a null from cL reaches the caller and would throw
        // NullPointerException if unboxed into a boolean.
        return (Boolean) JniLib1552634389.cL(new Object[]{context, 659});
    }

    public static String getImei() {
        // The no-argument getters send an array whose only element is the selector.
        return (String) JniLib1552634389.cL(new Object[]{660});
    }

    public static String getMacAddress() {
        return (String) JniLib1552634389.cL(new Object[]{661});
    }

    public static String getOsVersion() {
        return (String) JniLib1552634389.cL(new Object[]{662});
    }

    public static String getSerialNumber() {
        return (String) JniLib1552634389.cL(new Object[]{663});
    }

    public static String getAndroidId() {
        return (String) JniLib1552634389.cL(new Object[]{664});
    }

    public static String getBrand() {
        return (String) JniLib1552634389.cL(new Object[]{665});
    }

    public static String getModel() {
        return (String) JniLib1552634389.cL(new Object[]{666});
    }

    public static ActivityInfo getActivityInfo(Context context) {
        // ActivityInfo comes back through the same cL cast as the String results.
        return (ActivityInfo) JniLib1552634389.cL(new Object[]{context, 667});
    }

    public static String getAppName(Context context) {
        return (String) JniLib1552634389.cL(new Object[]{context, 668});
    }

    public static String getAppSignature(Context context) {
        return (String) JniLib1552634389.cL(new Object[]{context, 669});
    }

}
