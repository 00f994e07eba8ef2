package cn.mibetia.supersdk.util;

import android.content.Context;

import com.bangcle.andJni.JniLib1552634389;

/**
 * Every method here forwards to JniLib1552634389 with its own trailing integer. No defaults are
 * applied in Java, so a missing preference or absent network comes back exactly as the native
 * routine returns it.
 */
public class DeviceUtil {
    /**
     * 返回当前程序版本是否是debug版本
     * 
     * @return
     */
    public static boolean isDebugBuild() {
        return JniLib1552634389.cZ(new Object[]{578});
    }

    /**
     * 保存Preference
     * 
     * @param context
     * @param paramString
     */
    public static void putPreference(Context context, String paramString) {
        JniLib1552634389.cV(new Object[]{context, paramString, 579});
    }

    /**
     * 判断是否有Preference
     * 
     * @param context
     * @param key
     * @return
     */
    public static boolean hasPreference(Context context, String key) {
        return JniLib1552634389.cZ(new Object[]{context, key, 580});
    }

    /**
     * 删除Preference
     * 
     * @param context
     * @param key
     */
    public static void removePreference(Context context,
            String key) {
        JniLib1552634389.cV(new Object[]{context, key, 581});
    }

    /**
     * 获取Preference
     * 
     * @param context
     * @param key
     * @return
     */
    public static String getPreference(Context context, String key) {
        return (String) JniLib1552634389.cL(new Object[]{context, key, 582});
    }

    /**
     * 判断网络是否可用
     * 
     * @param context
     * @return
     */
    public static boolean isNetworkAvailable(Context context) {
        return JniLib1552634389.cZ(new Object[]{context, 583});
    }

    /**
     * 获取设备Id
     * 
     * @param context
     * @return
     */
    public static String getDeviceId(Context context) {
        // The result is cast to String, and a non-String result throws ClassCastException.
        return (String) JniLib1552634389.cL(new Object[]{context, 584});
    }
}
