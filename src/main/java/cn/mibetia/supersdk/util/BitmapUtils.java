/*
 * Static image helpers with no Java logic of their own. Every method boxes its arguments into a
 * fresh Object array, appends a fixed Integer selector from 743 to 754, and hands the array to a
 * JniLib1552634389 entry point matched to its return type: cI for int, cL for objects, cV for
 * void. Object results are then cast. The class keeps no state, so calls are independent and may
 * come in any order.
 */
package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bangcle.andJni.JniLib1552634389;

public class BitmapUtils {

    public static int dp2px(Context context, float dp) {
        // The float is boxed with Float.valueOf and cI's int result is returned unchanged. px2dp
        // sends the same argument shape and differs only in its selector, 752 instead of 743.
        return JniLib1552634389.cI(new Object[]{context, Float.valueOf(dp), Integer.valueOf(743)});
    }

    private static final int DEFAULT_WIDTH = 80;
    private static final int DEFAULT_HEIGHT = 80;

    /**
     * 将 Bitmap 处理成圆形
     *
     * @param bitmap Bitmap
     * @return 处理后的图片
     */
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        // The cast lets a null result through but throws ClassCastException if cL yields anything
        // other than a Bitmap. The same holds for every cast cL call below.
        return (Bitmap) JniLib1552634389.cL(new Object[]{bitmap, Integer.valueOf(744)});
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int dimension) {
        // The dimension is boxed and placed between the bitmap and the selector 745.
        return (Bitmap) JniLib1552634389.cL(new Object[]{bitmap, Integer.valueOf(dimension), Integer.valueOf(745)});
    }

    public static Bitmap resizeBitmap(Bitmap bitmap, int w, int h) {
        // Width and height go in the order w, h ahead of selector 746, so swapping them in the
        // array swaps the values cL receives.
        return (Bitmap) JniLib1552634389.cL(new Object[]{bitmap, Integer.valueOf(w), Integer.valueOf(h), Integer.valueOf(746)});
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        return (Bitmap) JniLib1552634389.cL(new Object[]{drawable, Integer.valueOf(747)});
    }

    public static BitmapDrawable tintDrawable(BitmapDrawable drawable,
                                              int colorId) {
        return (BitmapDrawable) JniLib1552634389.cL(new Object[]{drawable, Integer.valueOf(colorId), Integer.valueOf(748)});
    }

    public static void openImage(Uri photoUri, int reqCode, Activity activity) {
        // The Activity travels as a plain array element after the Uri and request code, and
        // nothing is returned.
        JniLib1552634389.cV(new Object[]{photoUri, Integer.valueOf(reqCode), activity, Integer.valueOf(749)});
    }

    public static byte[] bitmapToBytes(Bitmap bitmap, Bitmap.CompressFormat format) {
        // The CompressFormat enum value is passed as is, with no boxing needed.
        return (byte[]) JniLib1552634389.cL(new Object[]{bitmap, format, Integer.valueOf(750)});
    }

    public static Bitmap getBitmapFromPath(String filePath) {
        return (Bitmap) JniLib1552634389.cL(new Object[]{filePath, Integer.valueOf(751)});
    }

    /**
     * px 转 dp
     *
     * @param context
     * @param px      像素
     * @return
     */
    public static int px2dp(Context context, float px) {
        return JniLib1552634389.cI(new Object[]{context, Float.valueOf(px), Integer.valueOf(752)});
    }

    public static Bitmap cropBitmap(Bitmap source, int x, int y) {
        return (Bitmap) JniLib1552634389.cL(new Object[]{source, Integer.valueOf(x), Integer.valueOf(y), Integer.valueOf(753)});
    }

    /**
     * byte[] 转 Bitmap
     *
     * @param bytes
     * @return Bitmap
     */
    public static Bitmap bytesToBitmap(byte[] bytes) {
        return (Bitmap) JniLib1552634389.cL(new Object[]{bytes, Integer.valueOf(754)});
    }
}
