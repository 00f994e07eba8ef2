/*
 * Provides static logging entry points for debug, error, info and warn, plus initLogger, which
 * takes a Context, and a private writeLog, which takes three strings. Each forwards its arguments
 * and a fixed integer to JniLib1552634389. Static fields fix a log directory under external
 * storage, a file name and two date formats.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;
import android.os.Environment;

import com.bangcle.andJni.JniLib1552634389;

import java.text.SimpleDateFormat;

public class Logger2 {
    private static final String LOG_DIR_RELATIVE = "/vendorsdkv211/Log/Files";
    /**
     * Built once at class load from the external storage root plus LOG_DIR_RELATIVE, so it
     * reflects the storage path at that moment.
     */
    private static String LOG_DIR = Environment.getExternalStorageDirectory()
            .getAbsolutePath()
            + LOG_DIR_RELATIVE;
    private static String LOG_FILE_NAME = "Log.txt";
    /**
     * Gives a four-digit year, month and day, then 24-hour hours, minutes and seconds. dateFormat
     * below keeps only the date part.
     */
    private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd");

    public static void initLogger(Context context) {
        JniLib1552634389.cV(new Object[]{context, 565});
    }

    // 调试类型日志
    public static void debug(String paramString1, String paramString2) {
        JniLib1552634389.cV(new Object[]{paramString1, paramString2, 566});
    }

    private static void writeLog(String paramString1, String paramString2,
            String paramString3) {
        JniLib1552634389.cV(new Object[]{paramString1, paramString2, paramString3, 567});
    }

    // 错误类型日志
    public static void error(String paramString1, String paramString2) {
        JniLib1552634389.cV(new Object[]{paramString1, paramString2, 568});
    }

    // 信息类型日志
    public static void info(String paramString1, String paramString2) {
        JniLib1552634389.cV(new Object[]{paramString1, paramString2, 569});
    }

    // 警告类型日志
    public static void warn(String paramString1, String paramString2) {
        JniLib1552634389.cV(new Object[]{paramString1, paramString2, 570});
    }

}
