/*
 * A Runnable that captures an activity, a message and a length flag, and shows a Toast when run:
 * LENGTH_LONG when the flag is true, otherwise LENGTH_SHORT.
 */
package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.widget.Toast;

final class ToastUtil2$1 implements Runnable {
	final Activity val$activity;
	final String val$message;
	final boolean val$isLong;

	ToastUtil2$1(Activity activity, String message, boolean isLong) {
		this.val$activity = activity;
		this.val$message = message;
		this.val$isLong = isLong;
	}

	@Override
	public void run() {
		// Toast.makeText needs a thread with a Looper, such as the main thread, so run() must
		// execute there.
		Toast.makeText(this.val$activity, this.val$message, this.val$isLong ? Toast.LENGTH_LONG
				: Toast.LENGTH_SHORT).show();
	}
}
