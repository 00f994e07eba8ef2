/*
 * Performs an expiry check backed by a static lastCheckTime, which starts at 0. isExpired passes
 * only a fixed integer to JniLib1552634389.
 */
package cn.mibetia.supersdk.util;

import com.bangcle.andJni.JniLib1552634389;

public class TimeoutGuard {
	private static long lastCheckTime;

	public static boolean isExpired() {
		return JniLib1552634389.cZ(new Object[]{637});
	}
}
