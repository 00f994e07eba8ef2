package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.content.Context;
import android.view.animation.Animation;

import com.bangcle.andJni.JniLib1552634389;

public class AnimationUtil {
	/**
	 * 加载Animation
	 * 
	 * @param paramActivity
	 * @param aniName
	 * @return
	 */
	public static Animation loadAnimationByName(Activity paramActivity,
			String aniName) {
		// Casting to Animation throws ClassCastException on any other native result type, while
		// null passes through.
		return (Animation) JniLib1552634389.cL(new Object[]{paramActivity, aniName, 575});

	}

	/**
	 * //获取sdk中的资源id
	 * 
	 * @param paramContext
	 * @param paramString
	 * @return
	 */
	private static int getResourceId(Context paramContext, String paramString) {
		return JniLib1552634389.cI(new Object[]{paramContext, paramString, 576});

	}

	public static Animation getAnimationById(int paramInt) {
		return (Animation) JniLib1552634389.cL(new Object[]{paramInt, 577});

	}
}
