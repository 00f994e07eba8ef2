/*
 * Holds one saved login: a user name, a password kept only in Base64-encoded form, a uid, the last
 * login time in milliseconds and the login type, which both constructors set to ACCOUNT.
 */
package com.galrelor.common.account;

import com.galrelor.utils.Base64;

public class Account
{
	public enum UserType
	{
		VISITOR, ACCOUNT, PHONE
	}
	
	/** 账号 **/
	private String mUserName;

	/** 密码 **/
	private String mPassword;

	/** 用户id **/
	private String mUid;
	
	/** 上次登录时间（毫秒） **/
	private long mLastLoginTime;
	
	/** 登录方式 **/
	private UserType mUserType;
	
	public Account()
	{
		mUserType = UserType.ACCOUNT;
	}
	
	public Account(String userName, String password, String uid)
	{
		setUserName(userName);
		setPassword(password);
		setUid(uid);
		mUserType = UserType.ACCOUNT;
	}	

	public String getUserName()
	{
		return mUserName;
	}

	public void setUserName(String userName)
	{
		mUserName = userName;
	}

	public String getPassword()
	{
		// Returns the decoded form of what setPassword stored.
		return Base64.decode(mPassword);
	}

	public void setPassword(String password)
	{
		// password must be non-null because getBytes is called on it; getBytes uses the platform
		// default charset.
		this.mPassword = Base64.encode(password.getBytes());
	}

	public String getUid()
	{
		return mUid;
	}

	public void setUid(String uid)
	{
		this.mUid = uid;
	}

	public long getLastLoginTime()
	{
		return mLastLoginTime;
	}

	public void setLastLoginTime(long lastLoginTime)
	{
		this.mLastLoginTime = lastLoginTime;
	}
	
	public UserType getUserType()
	{
		return mUserType;
	}

	public void setUserType(UserType userType)
	{
		this.mUserType = userType;
	}

	/**
	 * Gives milliseconds since the last login, or 0 when no login time was set; a time 5000 ms in
	 * the past gives 5000.
	 */
	public long getLastLoginIntervalMillis()
	{
		long localInterval = 0;
		if(mLastLoginTime != 0)
		{
			localInterval = System.currentTimeMillis() - mLastLoginTime;
		}
		return localInterval;
	}

}
