/*
 * lookupString and main forward their arguments with fixed numbers to cL and cV; the public
 * instance field value is separate from both static methods.
 */
package cn.mibetia.supersdk.util;

import com.bangcle.andJni.JniLib1552634389;

public class StringHelper2 {

    public static void main(String[] args) {
        JniLib1552634389.cV(new Object[]{args, 767});
    }

    /**
     * 查找字符串
     *
     * @param string 字符串
     */
    public static String lookupString(String string) {
        return (String) JniLib1552634389.cL(new Object[]{string, 768});
    }

    public String value;

}
