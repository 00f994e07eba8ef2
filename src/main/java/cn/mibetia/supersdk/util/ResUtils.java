/*
 * Finds Android resources by name rather than through generated R ids; the type constants name the
 * defType values. Every lookup except getString2 passes its arguments and a distinct constant from
 * 511 to 523 to JniLib1552634389. This covers inflating, finding views, id, anim, color, style,
 * animator and layout ids, drawables and strings. getString2 builds on getIdentifier with the
 * string type.
 */
package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.bangcle.andJni.JniLib1552634389;

/**
 * 资源文件工具类
 *
 * 主要作用：
 *      通过资源名字和类型获取资源的id。
 */
public class ResUtils {

    /**
     * These must match Android resource type names exactly; for example, "drawable" selects
     * resources under res/drawable, and a typo finds nothing.
     */
    public static final String RES_TYPE_ID = "id";// id的类型
    public static final String RES_TYPE_LAYOUT = "layout";// layout的类型
    public static final String RES_TYPE_DRAWABLE = "drawable";// drawable类型
    public static final String RES_TYPE_STRING = "string";// string的类型
    public static final String RES_TYPE_STYLE = "style";// style的类型
    public static final String RES_TYPE_COLOR = "color";// color类型
    public static final String RES_TYPE_ANIM = "anim";// 动画类型
    public static final String RES_TYPE_ANIMATOR = "animator";// 动画类型

    private static final String TAG = "Super_ResUtils";

    /**
     * 获取字符串
     *
     * @param context
     * @param resourceName 字符串名称
     * @param formatArgs 可变参数
     * @return 找不到资源时返回空字符串
     */
    public static String getString2(Context context, String resourceName, Object... formatArgs) {
        // Starts as empty text, so a name that resolves to no string resource returns "" rather
        // than null.
        String value = "";
        try {
            // formatArgs fill the placeholders through Resources.getString(int, Object...). Only
            // NotFoundException is caught, so a format mismatch such as IllegalFormatException
            // still propagates to the caller.
            value = context.getResources().getString(
                    ResUtils.getIdentifier(context, resourceName, RES_TYPE_STRING), formatArgs);
        } catch (Resources.NotFoundException e) {
        }
        return value;
    }

    /**
     * 加载布局文件返回view
     *
     * @param context 上下文对象
     * @param name 需加载的文件名称(无需扩展名)
     * @param current 父容器
     * @return View 返回的view对象
     */
    public static View inflateView(Context context, String name, ViewGroup current) {
        // current is passed through as the parent container named in the doc above.
        return (View) JniLib1552634389.cL(new Object[]{context, name, current, 512});
    }

    public static View findView(View parentView, String idName) {
        return (View) JniLib1552634389.cL(new Object[]{parentView, idName, 513});
    }

    public static View findViewInActivity(Activity activity, String idName) {
        return (View) JniLib1552634389.cL(new Object[]{activity, idName, 514});
    }

    /**
     * Two id lookups by name: one takes an Activity, the other any Context; both return cI's int.
     */
    public static int getResIdFromActivity(Activity activity, String idName) {
        return JniLib1552634389.cI(new Object[]{activity, idName, 515});
    }

    public static int getResId(Context context, String idName) {
        return JniLib1552634389.cI(new Object[]{context, idName, 516});
    }

    public static String getStringByName(Context context, String name) {
        return (String) JniLib1552634389.cL(new Object[]{context, name, 517});
    }

    /**
     * 动画获取
     */
    public static int getAnimId(Context context, String name) {
        return JniLib1552634389.cI(new Object[]{context, name, 518});
    }

    /**
     * 根据名称获取drawable
     */
    public static Drawable getDrawable(Context context, String name) {
        return (Drawable) JniLib1552634389.cL(new Object[]{context, name, 519});
    }

    /**
     * 获取color
     */
    public static int getColorId(Context context, String name) {
        return JniLib1552634389.cI(new Object[]{context, name, 520});
    }

    /**
     * 获取style
     */
    public static int getStyleId(Context context, String name) {
        return JniLib1552634389.cI(new Object[]{context, name, 521});
    }

    /**
     * 获取Animator
     */
    public static int getAnimatorId(Context context, String name) {
        return JniLib1552634389.cI(new Object[]{context, name, 522});
    }

    /**
     * 获取layout
     */
    public static int getLayoutId(Context context, String name) {
        return JniLib1552634389.cI(new Object[]{context, name, 523});
    }

    /**
     * 根据名字和类型获取id
     *
     * @param context 上下文
     * @param name 资源名称
     * @param defType 资源类型
     */
    public static int getIdentifier(Context context, String name, String defType) {
        // Returns cI's int unchanged; getString2 passes it straight to Resources.getString without
        // checking it first.
        return JniLib1552634389.cI(new Object[]{context, name, defType, 511});
    }
}
