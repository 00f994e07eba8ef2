/*
 * Response subtype with the same fields and methods as AccountResponse. Its calls use the numbers
 * 1043 to 1048, so the two classes reach separate entries in JniLib1552634389.
 */
package cn.mibetia.supersdk.model;

import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1552634389;

/**
 * 用户账号和密码返回的Response对象
 */

public class UsernameResponse extends Response {

	private String username;
	private String password;
	private String packageName;
	
	public void setPassword(String password) {
		JniLib1552634389.cV(new Object[]{this, password, 1043});
	}

	public void setExtra(String extra) {
		JniLib1552634389.cV(new Object[]{this, extra, 1044});
	}

	public String getPassword() {
		// Cast to String from the Object that cL returns.
		return (String) JniLib1552634389.cL(new Object[]{this, 1045});
	}

	public String getPackageName() {
		return (String) JniLib1552634389.cL(new Object[]{this, 1046});
	}

	public String getUsername() {
		return (String) JniLib1552634389.cL(new Object[]{this, 1047});
	}

	public void setUsername(String username) {
		JniLib1552634389.cV(new Object[]{this, username, 1048});
	}
	
}
