/*
 * Static helpers around bitmaps, image files, content Uris and directories. Each one forwards its
 * arguments with a selector from 696 to 715 to JniLib1552634389 and casts the result to Bitmap,
 * File, String or byte[], or returns an int or boolean. The class has no fields, so every call
 * stands alone.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bangcle.andJni.JniLib1552634389;

import java.io.File;

public class ImageUtils {
    public static Bitmap rotateBitmap(int degree, Bitmap bitmap) {
        // The degree comes before the bitmap here, the reverse of most helpers, and must stay in
        // that slot.
        return (Bitmap) JniLib1552634389.cL(new Object[]{Integer.valueOf(degree), bitmap, Integer.valueOf(696)});
    }

    private static Bitmap saveBitmap(String path, Bitmap bm) {
        // Private, and typed to return a Bitmap even though it takes a path.
        return (Bitmap) JniLib1552634389.cL(new Object[]{path, bm, Integer.valueOf(697)});
    }

    public static File saveBytesToFile(byte[] avatar, String path) {
        // A byte[] written inside the explicit Object array is a single element and is not spread
        // across the array.
        return (File) JniLib1552634389.cL(new Object[]{avatar, path, Integer.valueOf(698)});
    }

    public static String getPathFromUri(Context context, Uri uri) {
        return (String) JniLib1552634389.cL(new Object[]{context, uri, Integer.valueOf(699)});
    }

    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // selectionArgs is likewise one String[] element, so the array holds five items: context,
        // uri, selection, selectionArgs and selector 700. A null selection or selectionArgs
        // travels as a null element.
        return (String) JniLib1552634389.cL(new Object[]{context, uri, selection, selectionArgs, Integer.valueOf(700)});
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        // isExternalStorageDocument, isMediaDocument and isDownloadsDocument send {uri, selector}
        // and differ only by 701, 708 and 709.
        return JniLib1552634389.cZ(new Object[]{uri, Integer.valueOf(701)});
    }

    public static boolean isFileExists(String uri) {
        // Despite the parameter name, isFileExists and isDirectory take a plain String, not a Uri.
        return JniLib1552634389.cZ(new Object[]{uri, Integer.valueOf(702)});
    }

    public static boolean isDirectory(String uri) {
        return JniLib1552634389.cZ(new Object[]{uri, Integer.valueOf(703)});
    }

    public static int getImageDegree(String path) {
        // cI's int comes back without any Java-side range check.
        return JniLib1552634389.cI(new Object[]{path, Integer.valueOf(704)});
    }

    public static void deleteImage(String path) {
        // deleteImage and scanMediaFile return nothing, so success is not visible to the caller.
        JniLib1552634389.cV(new Object[]{path, Integer.valueOf(705)});
    }

    public static String getImageType(String path) {
        return (String) JniLib1552634389.cL(new Object[]{path, Integer.valueOf(706)});
    }

    public static void scanMediaFile(String path) {
        JniLib1552634389.cV(new Object[]{path, Integer.valueOf(707)});
    }

    public static boolean isMediaDocument(Uri uri) {
        return JniLib1552634389.cZ(new Object[]{uri, Integer.valueOf(708)});
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return JniLib1552634389.cZ(new Object[]{uri, Integer.valueOf(709)});
    }

    /**
     * 解码图片文件
     *
     * @param src 源文件
     * @return 转换后的图片
     */
    public static Bitmap decodeFile(String src) {
        // The decoded result is cast from cL without a null check.
        return (Bitmap) JniLib1552634389.cL(new Object[]{src, Integer.valueOf(710)});
    }

    /**
     * 从文件流中读取字节数组
     *
     * @param context  Context
     * @param fileName 文件名称
     * @return 字节数组
     */
    public static byte[] readBytes(Context context, final String fileName) {
        // The fileName parameter is final, but it is only placed in the array.
        return (byte[]) JniLib1552634389.cL(new Object[]{context, fileName, Integer.valueOf(711)});
    }

    /**
     * 创建文件
     *
     * @param path     文件路径
     * @param fileName 文件名
     */
    public static File createFile(String path, String fileName) {
        return (File) JniLib1552634389.cL(new Object[]{path, fileName, Integer.valueOf(712)});
    }

    /**
     * 创建文件夹
     *
     * @param path     文件夹路径
     * @param fileName 文件夹名称
     */
    public static File createDirectory(String path, String fileName)
            throws Exception {
        // This is the only method here declared to throw Exception. createFile, which takes the
        // same arguments, is not.
        return (File) JniLib1552634389.cL(new Object[]{path, fileName, Integer.valueOf(713)});
    }

    /**
     * 根据路径获得文件
     *
     * @param path     文件路径
     * @param fileName 文件名
     * @return {@link File}
     */
    public static File getFileByPath(String path, String fileName) {
        // getFileByPath, getCacheFile, createFile and createDirectory all send {path, fileName,
        // selector}, so selectors 712 to 715 alone tell them apart.
        return (File) JniLib1552634389.cL(new Object[]{path, fileName, Integer.valueOf(714)});
    }

    /**
     * 获得缓存文件
     *
     * @param path     文件路径
     * @param fileName 文件名
     * @return {@link File}
     */
    public static File getCacheFile(String path, String fileName) {
        return (File) JniLib1552634389.cL(new Object[]{path, fileName, Integer.valueOf(715)});
    }

}
