package cn.mibetia.supersdk.util;

import com.bangcle.andJni.JniLib1552634389;

/**
 * 加密解密工具类
 * <p>
 * 主要公共方法：
 *      <ul>
 *      <li>{@link #encrypt(String, String)}  字符串加密</li>
 *      <li>{@link #decrypt(String, String)}  字符串解密</li>
 *      </ul>
 */
public class CryptoUtils {

    /**
     * 字符串编码
     */
    public static byte[] stringToBytes(String src) {
        // Counterpart of bytesToString; if one changes, the other must change too or round trips
        // stop matching.
        return (byte[]) JniLib1552634389.cL(new Object[]{src, 476});
    }

    /**
     * 字节编码
     */
    public static String bytesToString(byte[] bs) {
        return (String) JniLib1552634389.cL(new Object[]{bs, 477});
    }

    /**
     * 初始化密钥
     */
    public static void initKeys(String[] clientAppKey) throws Exception {
        // Declares Exception, so callers must handle a failure during key setup.
        JniLib1552634389.cV(new Object[]{clientAppKey, 478});
    }

    /**
     * 加密
     *
     * @param content 需要加密的内容
     * @param password 加密密码
     */
    public static String encrypt(String content, String password) throws Exception {
        // encrypt and decrypt both declare Exception, so each call needs a catch or a throws
        // clause.
        return (String) JniLib1552634389.cL(new Object[]{content, password, 479});
    }

    /**
     * 解密
     *
     * @param content 待解密内容
     * @param password 解密密钥
     */
    public static String decrypt(String content, String password) throws Exception {
        return (String) JniLib1552634389.cL(new Object[]{content, password, 480});
    }
}
