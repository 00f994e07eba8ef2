/*
 * Provides string encrypt and decrypt entry points, with private helpers that take a first
 * character, an int array and split lines from text. Every method forwards its argument and a
 * fixed integer to JniLib1552634389 and casts the result.
 */
package cn.mibetia.supersdk.util;

import com.bangcle.andJni.JniLib1552634389;

public final class CipherUtil {
    public static String decryptString(String text) {
        return (String) JniLib1552634389.cL(new Object[]{text, 588});
    }

    public static String encryptString(String text) {
        return (String) JniLib1552634389.cL(new Object[]{text, 589});
    }

    private static char firstChar(String text) {
        return JniLib1552634389.cC(new Object[]{text, 590});
    }

    private static int[] toIntArray(String text) {
        return (int[]) JniLib1552634389.cL(new Object[]{text, 591});
    }

    private static String[] splitLines(String text) {
        return (String[]) JniLib1552634389.cL(new Object[]{text, 592});
    }
}
