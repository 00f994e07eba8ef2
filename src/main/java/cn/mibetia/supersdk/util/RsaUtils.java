/*
 * RSA and Base64 helpers: encryption and decryption with public or private keys, map signing,
 * signature checks, key pair generation, and Base64 encoding and decoding. Every method passes its
 * arguments and a distinct constant from 524 to 534 to JniLib1552634389 and declares throws
 * Exception, so callers must handle failure. The public constants give a charset, algorithm,
 * transformation, signature algorithm and two key names.
 */
package cn.mibetia.supersdk.util;

import com.bangcle.andJni.JniLib1552634389;

import java.util.Map;

/**
 * Rsa加密、解密、签名工具类
 *
 * <p>
 * 主要作用：
 *      <ul>
 *      <li>公钥私钥加密、解密</li>
 *      <li>字符串签名，B64编码</li>
 *      </ul>
 * </p>
 */
public class RsaUtils {

    public static final String CHARSET_UTF8 = "UTF-8";

    public static final String ALGORITHM_RSA = "RSA";

    /**
     * ECB mode with PKCS#1 v1.5 padding; this padding caps each plaintext block at the key size in
     * bytes minus 11.
     */
    public static final String RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * Standard Java Signature algorithm name: an MD5 digest signed with RSA.
     */
    public static final String SIGN_ALGORITHM = "MD5withRSA";


    public static final String PUBLIC_KEY_NAME = "RSAPublicKey";

    public static final String PRIVATE_KEY_NAME = "RSAPrivateKey";



    /**
     * A 1024-bit key is 128 bytes, which gives MAX_DECRYPT_BLOCK of 128; subtracting 11 bytes of
     * PKCS#1 padding gives MAX_ENCRYPT_BLOCK of 117. All three must change together.
     */
    private static final int KEY_SIZE = 1024;

    private static final int MAX_ENCRYPT_BLOCK = 117;

    private static final int MAX_DECRYPT_BLOCK = 128;

    /**
     * 用公钥加密
     */
    public static String encryptByPublicKey(String data,
                                            String publicKey) throws Exception {
        return (String) JniLib1552634389.cL(new Object[]{data, publicKey, 524});
    }

    /**
     * 用私钥解密
     *
     * @param encryptedData 字符串
     * @param privateKey 字符串私钥
     * @return 解密后的字符串
     */
    public static String decryptByPrivateKey(String encryptedData,
                                             String privateKey) throws Exception {
        return (String) JniLib1552634389.cL(new Object[]{encryptedData, privateKey, 525});
    }

    /**
     * 使用私钥加密
     */
    public static String encryptByPrivateKey(String data, String privateKey)
            throws Exception {
        return (String) JniLib1552634389.cL(new Object[]{data, privateKey, 526});
    }

    /**
     * 用公钥解密
     *
     * @param encryptedData 字符串
     * @param publicKey 字符串
     * @return 解密后的字符串
     */
    public static String decryptByPublicKey(String encryptedData,
                                            String publicKey) throws Exception {
        return (String) JniLib1552634389.cL(new Object[]{encryptedData, publicKey, 527});
    }

    /**
     * Map参数签名，并转换为Base64编码的字符串
     *
     * @param params 参数
     * @return 签名
     */
    public static String signParams(Map<String, Object> params) throws Exception {
        // Takes the whole parameter map, unlike signData, which takes raw bytes and an explicit
        // private key.
        return (String) JniLib1552634389.cL(new Object[]{params, 528});
    }

    /**
     * 使用公钥验签
     *
     * @param sourceData 验签的原数据字节数组
     * @param signedData 签名数据
     * @param publicKey 校验公钥
     */
    public static boolean verifySign(byte[] sourceData, String signedData, String publicKey)
            throws Exception {
        // cZ's boolean is the verdict; a malformed key or signature is reported through the
        // declared Exception rather than as false, if it is reported at all.
        return JniLib1552634389.cZ(new Object[]{sourceData, signedData, publicKey, 529});
    }

    /**
     * Base64.decode
     */
    public static byte[] base64Decode(String data) throws Exception {
        return (byte[]) JniLib1552634389.cL(new Object[]{data, 530});
    }

    /**
     * 从参数Map中拼装待签名的字符串
     */
    public static String buildSignString(Map<String, Object> params) throws Exception {
        return (String) JniLib1552634389.cL(new Object[]{params, 531});
    }

    /**
     * 用私钥对信息生成数字签名
     *
     * @param data 数据
     * @param privateKey 私钥
     */
    public static String signData(byte[] data, String privateKey)
            throws Exception {
        return (String) JniLib1552634389.cL(new Object[]{data, privateKey, 532});
    }

    /**
     * 生成密钥对
     */
    public static Map<String, Object> generateKeyPair() throws Exception {
        // The result is cast to a raw Map, so its key and value types are not checked at this
        // point.
        return (Map) JniLib1552634389.cL(new Object[]{533});
    }

    /**
     * B64编码
     */
    public static String encodeBase64(byte[] data) throws Exception {
        return (String) JniLib1552634389.cL(new Object[]{data, 534});
    }

}
