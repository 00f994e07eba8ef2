/*
 * Static helpers that yield android Animation objects, either by name for an activity or by an int
 * id. Each method packs its arguments and a fixed trailing integer into an Object array, hands the
 * array to JniLib1552634389 and casts what comes back.
 */
package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.content.Context;
import android.view.animation.Animation;

import com.bangcle.andJni.JniLib1552634389;

public class AnimationUtil {
	/**
	 * 加载Animation
	 * 
	 * @param activity
	 * @param aniName
	 * @return
	 */
	public static Animation loadAnimationByName(Activity activity,
			String aniName) {
		return (Animation) JniLib1552634389.cL(new Object[]{activity, aniName, 575});

	}

	/**
	 * //获取sdk中的资源id
	 * 
	 * @param context
	 * @param name
	 * @return
	 */
	private static int getResourceId(Context context, String name) {
		return JniLib1552634389.cI(new Object[]{context, name, 576});

	}

	public static Animation getAnimationById(int id) {
		// The int id is autoboxed to Integer in the array. A null result passes through the cast
		// unchanged, and a returned object of another type throws ClassCastException.
		return (Animation) JniLib1552634389.cL(new Object[]{id, 577});

	}
}
