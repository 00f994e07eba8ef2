/*
 * Static helpers that take file paths, File objects, input streams and text, with one selector per
 * method from 716 to 738. Each method boxes its arguments, adds its selector and calls
 * JniLib1552634389, returning the int, long, boolean or cast object result. Nothing is cached
 * between calls. File and String targets, and the append and non-append forms, are separate entry
 * points with their own selectors.
 */
package cn.mibetia.supersdk.util;

import com.bangcle.andJni.JniLib1552634389;

import java.io.File;
import java.io.InputStream;
import java.util.List;

public class FileUtils {

    private FileUtils() {
        // Throwing from the private constructor blocks instantiation even through reflection, so
        // the class can be used only through its static methods.
        throw new UnsupportedOperationException("u can't fuck me...");
    }

    public static List<String> listFilesInDir(final String path,
                                              String filter) {
        // The path and filter go in that order ahead of selector 716. The List cast is unchecked,
        // so a list holding other element types fails only when an element is read as a String.
        return (List<String>) JniLib1552634389.cL(new Object[]{path, filter, Integer.valueOf(716)});
    }

    /**
     * 读文件
     *
     * @param file        文件
     * @param charsetName 编码
     * @return 字符列表
     */
    public static StringBuilder readFile(File file, String charsetName) {
        // charsetName is passed through as given, and the result is cast to StringBuilder.
        return (StringBuilder) JniLib1552634389.cL(new Object[]{file, charsetName, Integer.valueOf(717)});
    }


    /**
     * 将输入流写入文件
     *
     * @param filePath file
     * @param in       inputStream
     * @return boolean
     */
    public static boolean writeStreamToFile(File filePath, InputStream in) {
        // The four stream writers pair a File or String target with an optional append flag boxed
        // by Boolean.valueOf. The two without a flag have their own selectors, 718 and 720, rather
        // than passing false to the flagged forms.
        return JniLib1552634389.cZ(new Object[]{filePath, in, Integer.valueOf(718)});
    }

    /**
     * 将输入流写入文件
     *
     * @param filePath file
     * @param in       inputStream
     * @param append   boolean
     * @return boolean
     */
    public static boolean writeStreamToFileAppend(File filePath, InputStream in, boolean append) {
        return JniLib1552634389.cZ(new Object[]{filePath, in, Boolean.valueOf(append), Integer.valueOf(719)});
    }

    /**
     * 将输入流写入文件
     *
     * @param filePath string
     * @param in       inputStream
     * @return boolean
     */
    public static boolean writeStreamToPath(String filePath, InputStream in) {
        return JniLib1552634389.cZ(new Object[]{filePath, in, Integer.valueOf(720)});
    }

    /**
     * 将输入流写入文件
     *
     * @param filePath string
     * @param in       inputStream
     * @param append   boolean
     * @return boolean
     */
    public static boolean writeStreamToPathAppend(String filePath, InputStream in, boolean append) {
        return JniLib1552634389.cZ(new Object[]{filePath, in, Boolean.valueOf(append), Integer.valueOf(721)});
    }


    /**
     * 将字符串写入文件
     *
     * @param filePath 文件路径
     * @param content  内容
     * @param append   boolean
     * @return boolean
     */
    public static boolean writeStringToFile(String filePath, String content, boolean append) {
        // Three elements plus the selector: path, content and the boxed append flag, in that
        // order.
        return JniLib1552634389.cZ(new Object[]{filePath, content, Boolean.valueOf(append), Integer.valueOf(722)});
    }

    /**
     * 获取文件名
     *
     * @param file F
     * @return Str.
     */
    public static String getFileName(String file) {
        // getFileName, getFileNameNoExtension, getFileExtension and getFilePath all send {file,
        // selector}, so selectors 723 to 726 alone tell them apart.
        return (String) JniLib1552634389.cL(new Object[]{file, Integer.valueOf(723)});
    }

    /**
     * 得到不包含后缀的文件名
     *
     * @param file F
     * @return Str.
     */
    public static String getFileNameNoExtension(String file) {
        return (String) JniLib1552634389.cL(new Object[]{file, Integer.valueOf(724)});
    }

    /**
     * 得到扩展名
     *
     * @param file F
     * @return str.
     */
    public static String getFileExtension(String file) {
        return (String) JniLib1552634389.cL(new Object[]{file, Integer.valueOf(725)});
    }

    /**
     * 得到文件目录
     *
     * @param file F
     * @return str
     */
    public static String getFilePath(String file) {
        return (String) JniLib1552634389.cL(new Object[]{file, Integer.valueOf(726)});
    }

    /**
     * 判断文件是否存在
     *
     * @param filePath F
     * @return T-存在,F-不存在
     */
    public static boolean isFileExists(String filePath) {
        // isFileExists, isDir, isEmptyFile and canReadFile likewise share the {path, selector}
        // shape and return cZ's boolean directly.
        return JniLib1552634389.cZ(new Object[]{filePath, Integer.valueOf(727)});
    }

    /**
     * 判断文件夹是否存在
     *
     * @param filePath F
     * @return T-S, F-F
     */
    public static boolean isDir(String filePath) {
        return JniLib1552634389.cZ(new Object[]{filePath, Integer.valueOf(728)});
    }

    /**
     * 判断文件是空文件，true-empty
     *
     * @param file F
     * @return T
     */
    public static boolean isEmptyFile(String file) {
        return JniLib1552634389.cZ(new Object[]{file, Integer.valueOf(729)});
    }

    /**
     * 判断文件能否被读取
     *
     * @param file F
     * @return T-S F-F
     */
    public static boolean canReadFile(String file) {
        return JniLib1552634389.cZ(new Object[]{file, Integer.valueOf(730)});
    }

    /**
     * 获取文件大小,byte
     *
     * @param filePath 文件路径
     * @return 文件大小
     */
    public static long getFileLength(String filePath) {
        // This is the only cJ call here. Its long return type leaves room for sizes above
        // Integer.MAX_VALUE bytes.
        return JniLib1552634389.cJ(new Object[]{filePath, Integer.valueOf(731)});
    }

    public static void copyFile(File sourceFile, File destFile) {
        // Unlike FileService.copyFile this method is not synchronized, so concurrent calls are not
        // serialized by a class monitor.
        JniLib1552634389.cV(new Object[]{sourceFile, destFile, Integer.valueOf(732)});
    }

    /**
     * 字节转换为M，K
     *
     * @param length 字节数
     */
    public static String formatFileSize(long length) {
        // The long is boxed with Long.valueOf, so it travels as a Long element.
        return (String) JniLib1552634389.cL(new Object[]{Long.valueOf(length), Integer.valueOf(733)});
    }

    /**
     * 文件/文件夹 删除
     *
     * @param path 路径
     * @return T-S, F-F
     */
    public static boolean deleteFile(String path) {
        return JniLib1552634389.cZ(new Object[]{path, Integer.valueOf(734)});
    }

    /**
     * 追加文件内容
     *
     * @param path    文件路径
     * @param message 追加的内容
     * @return StringBuilder
     */
    public static StringBuilder appendText(String path, String message) {
        // Returns a StringBuilder rather than the boolean the other writers return.
        return (StringBuilder) JniLib1552634389.cL(new Object[]{path, message, Integer.valueOf(735)});
    }

    /**
     * 重命名
     *
     * @param filename 文件名
     * @param newname  新名称
     * @return T-S, F-F
     */
    public static boolean renameFile(String filename, String newname) {
        // renameFile and moveFile both send two Strings plus a selector, 736 and 738 respectively.
        return JniLib1552634389.cZ(new Object[]{filename, newname, Integer.valueOf(736)});
    }

    /**
     * 写文件
     *
     * @param path    文件路径
     * @param message 内容
     */
    public static void writeText(String path, String message) {
        // Returns nothing, so a caller cannot tell from this method whether the write happened.
        JniLib1552634389.cV(new Object[]{path, message, Integer.valueOf(737)});
    }

    /**
     * 移动文件
     *
     * @param srcFilePath 原文件路径
     * @param desFilePath 目标文件路径
     * @return T-S, F-F
     */
    public static boolean moveFile(String srcFilePath, String desFilePath) {
        return JniLib1552634389.cZ(new Object[]{srcFilePath, desFilePath, Integer.valueOf(738)});
    }


}
