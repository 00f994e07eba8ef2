/*
 * Response subtype holding a single code string, set through cV with 1067 and read through cL with
 * 1068.
 */
package cn.mibetia.supersdk.model;

import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1552634389;

public class CodeResponse extends Response {

    private String code;

    public void setCode(String code) {
        JniLib1552634389.cV(new Object[]{this, code, 1067});
    }

    public String getCode() {
        return (String) JniLib1552634389.cL(new Object[]{this, 1068});
    }
}
