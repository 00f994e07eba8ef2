/*
 * Wraps the app-private SharedPreferences file named unionsdk. getString treats stored text as
 * Base64 of UTF-8 and decodes it. The boolean, int and long getters read directly, with an
 * optional default. Writes, contains and getInstance pass to JniLib1552634389. The constructor is
 * private, so instances come only from getInstance.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.bangcle.andJni.JniLib1552634389;

/**
 * 配置信息工具类
 *
 *      此类为单例类。
 */
public class PreferenceHelper {

    public static final String APP_ID_KEY = "appid";
    private static final String PREFS_NAME = "unionsdk";
    private static PreferenceHelper instance;
    private SharedPreferences preferences;
    public static final String FLOAT_PLACE_X_KEY = "FLOAT_PLACE_X";
    public static final String FLOAT_PLACE_Y_KEY = "FLOAT_PLACE_Y";
    public static final String ACTIVATION_KEY = "SuperSdkActivation";
    public static final String USER_KEY = "user";
    public static final String TEST_KEY = "test";

    /**
     * 初始化域名查询标志
     */
    public static final String INIT_URL_FLAG_KEY = "init_url_flag";

    /**
     * MODE_PRIVATE limits the file to this app; every instance reads the same file name.
     */
    private PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 获取存储的值（Base64解码），有默认值
     */
    public String getString(String key, String... defValue) {

        String value = null;
        // Only the first default is used; any further varargs are ignored.
        if (defValue.length > 0) {

            String tempValue = preferences.getString(key, defValue[0]);

            // A value that is empty or equal to the default is returned without decoding; for
            // example, getString("user", "x") with nothing stored returns "x" and never reaches
            // the decoder.
            if (StringHelper.isEmptyText(tempValue) || tempValue.equals(defValue[0])) {
                value = defValue[0];
            } else {
                try {
                    value = new String(Base64Util.decode(tempValue.toCharArray()), "UTF-8");
                } catch (Exception e) {
                    // A value that cannot be decoded falls back to the default, so this branch
                    // never returns raw stored text.
                    value = defValue[0];
                }
            }

        } else {
            // With no default given, a missing key reads as empty text.
            value = preferences.getString(key, "");

            if (StringHelper.isEmptyText(value)) {
                value = "";
            } else {
                try {
                    // In this branch the catch is empty, so if decoding fails the raw stored text
                    // is returned as is, unlike the branch with a default.
                    value = new String(Base64Util.decode(value.toCharArray()), "UTF-8");
                } catch (Exception e) {

                }
            }
        }
        return value;
    }

    public void putString(String key, String value) {
        JniLib1552634389.cV(new Object[]{this, key, value, 535});
    }

    public void putBoolean(String key, Boolean value) {
        JniLib1552634389.cV(new Object[]{this, key, value, 536});
    }

    public void putInt(String key, Integer value) {
        JniLib1552634389.cV(new Object[]{this, key, value, 537});
    }

    public void putLong(String key, Long value) {
        JniLib1552634389.cV(new Object[]{this, key, value, 538});
    }

    public Boolean getBoolean(String key, Boolean... defValue) {
        if (defValue.length > 0) {
            // With no default passed, a missing key reads as false; getInt and getLong below use 0
            // in the same way.
            return preferences.getBoolean(key, defValue[0]);
        }
        return preferences.getBoolean(key, false);
    }

    public Integer getInt(String key, Integer... defValue) {
        if (defValue.length > 0) {
            return preferences.getInt(key, defValue[0]);
        }
        return preferences.getInt(key, 0);
    }

    public Long getLong(String key, Long... defValue) {
        if (defValue.length > 0) {
            return preferences.getLong(key, defValue[0]);
        }

        return preferences.getLong(key, 0l);
    }

    public boolean contains(String key) {
        return JniLib1552634389.cZ(new Object[]{this, key, 539});
    }

    public static PreferenceHelper getInstance(Context context) {
        return (PreferenceHelper) JniLib1552634389.cL(new Object[]{context, 540});
    }
}
