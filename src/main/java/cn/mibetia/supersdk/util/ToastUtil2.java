package cn.mibetia.supersdk.util;

import android.content.Context;

import com.bangcle.andJni.JniLib1552634389;

/**
 * All four methods pass their arguments to one native entry with a distinct trailing integer.
 * Handling of a null context or message happens there.
 */
public class ToastUtil2 {

	public static void showLongToast(Context paramContext, String paramString) {
		JniLib1552634389.cV(new Object[]{paramContext, paramString, 561});
	}

	public static void showToast(Context paramContext, String paramString,
			boolean paramBoolean) {
		JniLib1552634389.cV(new Object[]{paramContext, paramString, paramBoolean, 562});
	}

	public static void showShortToast(Context paramContext, String paramString) {
		JniLib1552634389.cV(new Object[]{paramContext, paramString, 563});
	}

	private static void showToastInternal(Context paramContext,
			String paramString, boolean paramBoolean) {
		JniLib1552634389.cV(new Object[]{paramContext, paramString, paramBoolean, 564});
	}
}
