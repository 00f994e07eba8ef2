/*
 * Typed getters on a JSONObject that forward the object, key and a selector from 755 to 757 to
 * JniLib1552634389, returning int, long or String.
 */
package cn.mibetia.supersdk.util;

import com.bangcle.andJni.JniLib1552634389;

import org.json.JSONObject;

public class JsonUtils {
    public static int getInt(JSONObject json, String key) {
        return JniLib1552634389.cI(new Object[]{json, key, Integer.valueOf(755)});
    }

    public static long getLong(JSONObject json, String key) {
        return JniLib1552634389.cJ(new Object[]{json, key, Integer.valueOf(756)});
    }

    public static String getString(JSONObject json, String key) {
        return (String) JniLib1552634389.cL(new Object[]{json, key, Integer.valueOf(757)});
    }
}
