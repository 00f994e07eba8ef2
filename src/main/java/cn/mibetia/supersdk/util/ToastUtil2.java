/*
 * Toast entry points in long, short and explicit-length variants, plus a private internal one.
 * Each forwards the context, the message and, where given, the boolean to JniLib1552634389 with a
 * fixed integer.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;

import com.bangcle.andJni.JniLib1552634389;

public class ToastUtil2 {

	public static void showLongToast(Context context, String message) {
		JniLib1552634389.cV(new Object[]{context, message, 561});
	}

	public static void showToast(Context context, String message,
			boolean isLong) {
		// isLong is autoboxed to Boolean in the array, after the message.
		JniLib1552634389.cV(new Object[]{context, message, isLong, 562});
	}

	public static void showShortToast(Context context, String message) {
		JniLib1552634389.cV(new Object[]{context, message, 563});
	}

	private static void showToastInternal(Context context,
			String message, boolean isLong) {
		JniLib1552634389.cV(new Object[]{context, message, isLong, 564});
	}
}
