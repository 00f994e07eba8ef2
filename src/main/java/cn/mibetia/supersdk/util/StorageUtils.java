/*
 * Storage helpers: one returns a directory File for a context, the other reports whether external
 * storage is available. They pass constants 546 and 547 to JniLib1552634389.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;

import com.bangcle.andJni.JniLib1552634389;

import java.io.File;

public class StorageUtils {
    /**
     * 获取存储目录
     */
    public static File getStorageDir(Context context) {
        return (File) JniLib1552634389.cL(new Object[]{context, 546});
    }

    /**
     * 检查外部存储是否可用
     *
     * @return true-可用，false-不可用
     */
    public static boolean isExternalStorageAvailable() {
        return JniLib1552634389.cZ(new Object[]{547});
    }
}
