/*
 * Response subtype carrying a username, password and package name. Each accessor forwards this,
 * any argument and a number from 1037 to 1042 to JniLib1552634389, using cV for setters and cL for
 * getters.
 */
package cn.mibetia.supersdk.model;

import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1552634389;

/**
 * 用户账号和密码返回的Response对象
 */

public class AccountResponse extends Response {

    private String username;
    private String password;
    private String packageName;
    
    public void setPassword(String password) {
        JniLib1552634389.cV(new Object[]{this, password, 1037});
    }

    public void setExtra(String extra) {
        JniLib1552634389.cV(new Object[]{this, extra, 1038});
    }

    public String getPassword() {
        // cL yields Object, so the value is cast to String here.
        return (String) JniLib1552634389.cL(new Object[]{this, 1039});
    }

    public String getPackageName() {
        return (String) JniLib1552634389.cL(new Object[]{this, 1040});
    }

    public String getUsername() {
        return (String) JniLib1552634389.cL(new Object[]{this, 1041});
    }

    public void setUsername(String username) {
        JniLib1552634389.cV(new Object[]{this, username, 1042});
    }

}
