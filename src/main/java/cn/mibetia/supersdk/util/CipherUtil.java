package cn.mibetia.supersdk.util;

import com.bangcle.andJni.JniLib1552634389;

/**
 * Both public methods and the three private helpers forward to one native entry point, told apart
 * only by the trailing integer.
 */
public final class CipherUtil {
    public static String decryptString(String paramString1) {
        return (String) JniLib1552634389.cL(new Object[]{paramString1, 588});
    }

    public static String encryptString(String paramString1) {
        return (String) JniLib1552634389.cL(new Object[]{paramString1, 589});
    }

    private static char firstChar(String paramString1) {
        return JniLib1552634389.cC(new Object[]{paramString1, 590});
    }

    private static int[] toIntArray(String paramString1) {
        return (int[]) JniLib1552634389.cL(new Object[]{paramString1, 591});
    }

    private static String[] splitLines(String paramString1) {
        return (String[]) JniLib1552634389.cL(new Object[]{paramString1, 592});
    }
}
