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
     * @param paramContext
     * @param paramString
     */
    public static void putPreference(Context paramContext, String paramString) {
        JniLib1552634389.cV(new Object[]{paramContext, paramString, 579});
    }

    /**
     * 判断是否有Preference
     * 
     * @param paramContext
     * @param paramString
     * @return
     */
    public static boolean hasPreference(Context paramContext, String paramString) {
        return JniLib1552634389.cZ(new Object[]{paramContext, paramString, 580});
    }

    /**
     * 删除Preference
     * 
     * @param paramContext
     * @param paramString
     */
    public static void removePreference(Context paramContext,
            String paramString) {
        JniLib1552634389.cV(new Object[]{paramContext, paramString, 581});
    }

    /**
     * 获取Preference
     * 
     * @param paramContext
     * @param paramString
     * @return
     */
    public static String getPreference(Context paramContext, String paramString) {
        return (String) JniLib1552634389.cL(new Object[]{paramContext, paramString, 582});
    }

    /**
     * 判断网络是否可用
     * 
     * @param paramContext
     * @return
     */
    public static boolean isNetworkAvailable(Context paramContext) {
        return JniLib1552634389.cZ(new Object[]{paramContext, 583});
    }

    /**
     * 获取设备Id
     * 
     * @param paramContext
     * @return
     */
    public static String getDeviceId(Context paramContext) {
        // The result is cast to String, and a non-String result throws ClassCastException.
        return (String) JniLib1552634389.cL(new Object[]{paramContext, 584});
    }
}
