/*
 * Stores the account list in private SharedPreferences as one numbered key per field plus a count.
 * For example, two accounts write account_0 and account_1, and so on for each field, with count 2.
 */
package com.galrelor.common.account;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class AccountPreferenceCache extends AccountCache
{

	private static final String KEY_COUNT = "count";
	private static final String KEY_PREFIX_USER_NAME = "account_";
	private static final String KEY_PREFIX_PASSWORD = "password_";
	private static final String KEY_PREFIX_UID = "uid_";
	private static final String KEY_PREFIX_LAST_LOGIN_TIME = "last_login_time_";
	private static final String KEY_PREFIX_USER_TYPE = "user_type_";
	private static final String FILE_NAME = "ejyx_account_file_name";

	@Override
	public void saveAccounts(Context context, List<Account> accounts)
	{
		SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// accounts must be non-null. Passwords are written decoded through getPassword and encoded
		// again by setPassword on read. Keys above the new count left from an earlier, longer list
		// stay in place but are never read.
		for (int i = 0; i < accounts.size(); i++)
		{
			editor.putString(KEY_PREFIX_USER_NAME + i, accounts.get(i).getUserName());
			editor.putString(KEY_PREFIX_PASSWORD + i, accounts.get(i).getPassword());
			editor.putString(KEY_PREFIX_UID + i, accounts.get(i).getUid());
			editor.putLong(KEY_PREFIX_LAST_LOGIN_TIME + i, accounts.get(i).getLastLoginTime());
			editor.putString(KEY_PREFIX_USER_TYPE + i, accounts.get(i).getUserType().toString());
		}
		editor.putInt(KEY_COUNT, accounts.size());
		// apply updates the preferences in memory at once and writes them to disk in the
		// background.
		editor.apply();
	}

	@Override
	public List<Account> readAccounts(Context context)
	{
		SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
		int count = sharedPreferences.getInt(KEY_COUNT, 0);
		List<Account> accounts = new ArrayList<Account>();
		for (int i = 0; i < count; i++)
		{
			Account account = new Account();
			account.setUserName(sharedPreferences.getString(KEY_PREFIX_USER_NAME + i, ""));
			account.setPassword(sharedPreferences.getString(KEY_PREFIX_PASSWORD + i, ""));
			account.setUid(sharedPreferences.getString(KEY_PREFIX_UID + i, ""));
			account.setLastLoginTime(sharedPreferences.getLong(KEY_PREFIX_LAST_LOGIN_TIME + i, 0));
			// valueOf throws IllegalArgumentException when the stored type name is not a UserType
			// constant; a missing key falls back to ACCOUNT.
			account.setUserType(Account.UserType.valueOf(sharedPreferences.getString(KEY_PREFIX_USER_TYPE + i,
					Account.UserType.ACCOUNT.toString())));
			accounts.add(account);
		}
		return accounts;
	}

}
