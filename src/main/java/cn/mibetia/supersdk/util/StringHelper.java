package cn.mibetia.supersdk.util;

import android.content.Context;

import com.bangcle.andJni.JniLib1552634389;

import java.util.Random;

/**
 * Each method boxes its arguments into an Object array with a trailing integer that differs per
 * method, and hands it to JniLib1552634389. No checks happen on the Java side, so null and empty
 * input behave as the native routine decides.
 */
public final class StringHelper {
	private static Random random = new Random();
	/**
	 * This holds 72 characters, with the ten digits listed twice. An index drawn uniformly from 0
	 * to 71 lands on a digit 20 times in 72.
	 */
	private static char[] CHARS = "0123456789abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ"
			.toCharArray();

	public static void showNotice(Context paramContext, String paramString) {
		JniLib1552634389.cV(new Object[]{paramContext, paramString, 548});
	}

	public static String getErrorMessage(int paramInt) {
		// The cast throws ClassCastException if the native result is not a String. A null result
		// passes through as null.
		return (String) JniLib1552634389.cL(new Object[]{paramInt, 549});
	}

	public static String getHintMessage(int paramInt) {
		return (String) JniLib1552634389.cL(new Object[]{paramInt, 550});
	}

	public static int getCharLength(CharSequence paramCharSequence) { // 获取字符串长度
																	// 汉字长度一般不为1
		return JniLib1552634389.cI(new Object[]{paramCharSequence, 551});
	}

	public static String substringOf(String paramString, int paramInt1,
			int paramInt2) {
		return (String) JniLib1552634389.cL(new Object[]{paramString, paramInt1, paramInt2, 552});
	}

	public static boolean isEmptyText(String paramString) {
		return JniLib1552634389.cZ(new Object[]{paramString, 553});
	}

	public static boolean isNumericText(String paramString) {
		return JniLib1552634389.cZ(new Object[]{paramString, 554});
	}

	public static String encodeText(String paramString) {
		return (String) JniLib1552634389.cL(new Object[]{paramString, 555});
	}

	public static void saveKeyValue(Context paramContext, String paramString1,
			String paramString2) {
		JniLib1552634389.cV(new Object[]{paramContext, paramString1, paramString2, 556});
	}

	public static String generateRandomId() {
		return (String) JniLib1552634389.cL(new Object[]{557});
	}

	public static String formatTimestamp(long paramLong) {
		return (String) JniLib1552634389.cL(new Object[]{paramLong, 558});
	}

	public static int parseInt(String paramString) {
		return JniLib1552634389.cI(new Object[]{paramString, 559});
	}

	public static long parseLong(String paramString) {
		return JniLib1552634389.cJ(new Object[]{paramString, 560});
	}
}
