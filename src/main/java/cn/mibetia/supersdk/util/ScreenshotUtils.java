package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.bangcle.andJni.JniLib1552634389;

import java.io.File;

/**
 * 截图工具类
 *
 * 主要公共方法：
 *      <ul>
 *      <li>{@link #takeScreenshot(Activity)}   截图</li>
 *      <li>{@link #isScreenshotEnabled(Activity)}  截图是否可行</li>
 *      <li>{@link #saveScreenshot(Activity, File, boolean)}    存储截图</li>
 *      </ul>
 */
public class ScreenshotUtils {

    private static String getSavePath(Context context, String fileName) {
        return (String) JniLib1552634389.cL(new Object[]{context, fileName, 541});
    }

    /**
     * 保存当前截屏内容到指定文件
     *
     * @param activity 调用保存方法的Activity
     * @param file 保存到指定的文件
     * @return 执行结果
     */
    public static boolean saveScreenshot(Activity activity, File file, boolean overwrite) {
        return JniLib1552634389.cZ(new Object[]{activity, file, overwrite, 542});
    }

    /**
     * @return 是否屏幕截屏可以执行
     */
    public static Boolean isScreenshotEnabled(Activity activity) {
        // Unlike the other checks here, this returns a boxed Boolean, so unboxing it at the call
        // site throws if it is null.
        return (Boolean) JniLib1552634389.cL(new Object[]{activity, 543});
    }

    public static boolean takeScreenshot(Activity activity) {
        return JniLib1552634389.cZ(new Object[]{activity, 544});
    }

    /**
     * 截图
     */
    private static Bitmap captureScreen(Activity activity) {
        return (Bitmap) JniLib1552634389.cL(new Object[]{activity, 545});
    }
}
