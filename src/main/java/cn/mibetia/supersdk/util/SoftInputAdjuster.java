/*
 * Watches an activity's content view for layout passes. attachTo is the public entry point, and
 * the private constructor does the wiring: it takes the first child of android.R.id.content,
 * registers a global layout listener on it and caches that child's FrameLayout layout params.
 * adjustContentHeight and computeUsableHeight run on that instance state.
 */
package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.bangcle.andJni.JniLib1552634389;

public class SoftInputAdjuster {
	private View contentView;
	private int usableHeight;
	private FrameLayout.LayoutParams contentLayoutParams;

	private SoftInputAdjuster(Activity activity) {
		FrameLayout content = (FrameLayout) activity
				.findViewById(android.R.id.content);
		// getChildAt(0) returns null when the content frame has no child, and the next call would
		// then throw NullPointerException. setContentView must therefore have run first.
		contentView = content.getChildAt(0);
		contentView.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						// Inside the anonymous class, this is the listener object, not the
						// SoftInputAdjuster.
						JniLib1552634389.cV(new Object[]{this, 571});
					}
				});
		// The cast holds because a direct child of a FrameLayout carries FrameLayout.LayoutParams.
		// Other params would throw ClassCastException.
		contentLayoutParams = (FrameLayout.LayoutParams) contentView
				.getLayoutParams();
	}

	private void adjustContentHeight() {
		JniLib1552634389.cV(new Object[]{this, 572});
	}

	private int computeUsableHeight() {
		return JniLib1552634389.cI(new Object[]{this, 573});
	}

	public static void attachTo(Activity activity) {
		JniLib1552634389.cV(new Object[]{activity, 574});
	}
}
