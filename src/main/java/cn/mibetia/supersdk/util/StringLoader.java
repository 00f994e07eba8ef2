/*
 * getText forwards context, name and a fixed number to cL and casts the result to String.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;

import com.bangcle.andJni.JniLib1552634389;

public class StringLoader {

    /**
     * 获取String字符串
     */
    public static String getText(Context context, String name) {
        return (String) JniLib1552634389.cL(new Object[]{context, name, 769});
    }

}
