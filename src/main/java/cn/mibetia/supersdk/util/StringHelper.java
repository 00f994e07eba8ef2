/*
 * Collects string and message helpers: notices, code-to-message lookups, length counting,
 * substring, empty and numeric checks, encoding, key-value saving, random ids, timestamp
 * formatting, and int and long parsing. Each method forwards its arguments with a fixed integer to
 * JniLib1552634389.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;

import com.bangcle.andJni.JniLib1552634389;

import java.util.Random;

public final class StringHelper {
	/**
	 * One Random shared by the whole class, created and seeded once at class load.
	 */
	private static Random random = new Random();
	/**
	 * Holds 72 characters: digits, lower case, digits again, then upper case. Each of the ten
	 * digits therefore appears twice.
	 */
	private static char[] CHARS = "0123456789abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ"
			.toCharArray();

	public static void showNotice(Context context, String message) {
		JniLib1552634389.cV(new Object[]{context, message, 548});
	}

	public static String getErrorMessage(int code) {
		return (String) JniLib1552634389.cL(new Object[]{code, 549});
	}

	public static String getHintMessage(int code) {
		return (String) JniLib1552634389.cL(new Object[]{code, 550});
	}

	public static int getCharLength(CharSequence text) { // 获取字符串长度
																	// 汉字长度一般不为1
		return JniLib1552634389.cI(new Object[]{text, 551});
	}

	public static String substringOf(String paramString, int paramInt1,
			int paramInt2) {
		// Both int bounds are autoboxed and follow the string in the array.
		return (String) JniLib1552634389.cL(new Object[]{paramString, paramInt1, paramInt2, 552});
	}

	public static boolean isEmptyText(String text) {
		return JniLib1552634389.cZ(new Object[]{text, 553});
	}

	public static boolean isNumericText(String text) {
		return JniLib1552634389.cZ(new Object[]{text, 554});
	}

	public static String encodeText(String text) {
		return (String) JniLib1552634389.cL(new Object[]{text, 555});
	}

	public static void saveKeyValue(Context context, String key,
			String value) {
		JniLib1552634389.cV(new Object[]{context, key, value, 556});
	}

	public static String generateRandomId() {
		return (String) JniLib1552634389.cL(new Object[]{557});
	}

	public static String formatTimestamp(long timestamp) {
		// The long timestamp is autoboxed to Long in the array.
		return (String) JniLib1552634389.cL(new Object[]{timestamp, 558});
	}

	public static int parseInt(String text) {
		// Returns a primitive int, and parseLong below returns a primitive long, so neither hands
		// back null.
		return JniLib1552634389.cI(new Object[]{text, 559});
	}

	public static long parseLong(String text) {
		return JniLib1552634389.cJ(new Object[]{text, 560});
	}
}
