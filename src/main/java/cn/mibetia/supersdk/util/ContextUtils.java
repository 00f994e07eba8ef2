/*
 * Static helpers for device and app data: WeChat detection, IMEI and MAC lookup, the installed app
 * list, session clearing, saving and removing values, a status check and toasts. Each one passes
 * its arguments and a distinct constant from 481 to 489 to JniLib1552634389.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;

import com.bangcle.andJni.JniLib1552634389;

import java.util.HashMap;
import java.util.List;

public class ContextUtils {
    /**
     * Throwing here means even reflective instantiation fails, which keeps the class usable only
     * through its static methods.
     */
    private ContextUtils() {
        throw new UnsupportedOperationException("u can't fuck me...");
    }

    /**
     * 是否支持微信支付
     */
    public static boolean wxIsInstalled(Context context) {
        return JniLib1552634389.cZ(new Object[]{context, 481});
    }

    /**
     * 获取IMEI
     */
    public static String getImei(Context context) {
        return (String) JniLib1552634389.cL(new Object[]{context, 482});
    }

    /**
     * 获取MAC地址
     */
    public static String getMacAddress(Context context) {
        return (String) JniLib1552634389.cL(new Object[]{context, 483});
    }

    /**
     * 获取当前已安装的应用列表
     */
    public static List<HashMap<String, String>> getAppList(Context context) {
        // The result is cast to a raw List, so the elements are not checked as HashMap<String,
        // String> until a caller reads them; a wrong element type surfaces as a ClassCastException
        // at that point.
        return (List) JniLib1552634389.cL(new Object[]{context, 484});
    }

    /**
     * 清除缓存信息
     */
    public static void clearSession(Context context) {
        JniLib1552634389.cV(new Object[]{context, 485});
    }

    /**
     * 保存信息
     */
    public static void saveValue(Context context, String field, String value) {
        // Parameter order is context, field, value; swapping field and value would store under the
        // wrong key.
        JniLib1552634389.cV(new Object[]{context, field, value, 486});
    }

    public static void checkStatus() {
        JniLib1552634389.cV(new Object[]{487});
    }

    public static void removeKey(Context context, String key) {
        JniLib1552634389.cV(new Object[]{context, key, 488});
    }

    // 显示toast
    public static void showToast(Context ctx, String content) {
        JniLib1552634389.cV(new Object[]{ctx, content, 489});
    }
}
