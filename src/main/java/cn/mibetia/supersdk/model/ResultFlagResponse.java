/*
 * Response subtype holding one boolean flag, written through cV with 1070 and read through cZ with
 * 1069.
 */
package cn.mibetia.supersdk.model;

import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1552634389;

public class ResultFlagResponse extends Response {

    private boolean flag;

    public boolean isFlag() {
        return JniLib1552634389.cZ(new Object[]{this, 1069});
    }
   
    public void setFlag(boolean flag) {
        JniLib1552634389.cV(new Object[]{this, flag, 1070});
    }
}
