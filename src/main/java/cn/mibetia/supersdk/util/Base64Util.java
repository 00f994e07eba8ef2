/*
 * Holds the Base64 character tables and the encode and decode entry points. The static block fills
 * a 256-entry reverse lookup from the standard alphabet before any method of the class can run.
 */
package cn.mibetia.supersdk.util;

import com.bangcle.andJni.JniLib1552634389;

public class Base64Util {
    /**
     * Index 64 holds '=' as the padding character, after the 64 data characters.
     */
    private static char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/="
            .toCharArray();
    /**
     * Indexed by character code. Entries left at -1 mark characters outside the alphabet, and '='
     * is one of them.
     */
    private static byte[] DECODE_TABLE = new byte[256];

    static {
        for (int i = 0; i < 256; i++) {
            DECODE_TABLE[i] = -1;
        }

        for (int i = 'A'; i <= 'Z'; i++) {
            // Upper case takes 0 to 25, lower case 26 to 51 and digits 52 to 61. For example, 'a'
            // gives 26 + 0 = 26 and '9' gives 52 + 9 = 61.
            DECODE_TABLE[i] = (byte) (i - 'A');
        }

        for (int i = 'a'; i <= 'z'; i++) {
            DECODE_TABLE[i] = (byte) (26 + i - 'a');
        }

        for (int i = '0'; i <= '9'; i++) {
            DECODE_TABLE[i] = (byte) (52 + i - '0');
        }

        // '+' and '/' take the last two of the 64 values.
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;
    }

    public static void main(String[] args) throws Exception {
        JniLib1552634389.cV(new Object[]{args, 585});
    }

    public static byte[] decode(char[] data) {
        return (byte[]) JniLib1552634389.cL(new Object[]{data, 586});
    }

    public static char[] encode(byte[] data) {
        return (char[]) JniLib1552634389.cL(new Object[]{data, 587});
    }
}
