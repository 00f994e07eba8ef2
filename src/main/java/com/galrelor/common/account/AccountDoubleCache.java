/*
 * Keeps the account list in two stores, app preferences and a file on external storage, writing
 * both on save and reading the file only when preferences hold nothing.
 */
package com.galrelor.common.account;

import android.content.Context;

import java.util.List;

public class AccountDoubleCache extends AccountCache
{

	private AccountCache mPreferenceCache;
	private AccountCache mFileCache;

	public AccountDoubleCache()
	{
		mPreferenceCache = new AccountPreferenceCache();
		mFileCache = new AccountFileCache();
	}

	@Override
	public void saveAccounts(Context context, List<Account> accounts)
	{
		mPreferenceCache.saveAccounts(context, accounts);
		mFileCache.saveAccounts(context, accounts);
	}

	@Override
	public List<Account> readAccounts(Context context)
	{
		List<Account> accounts = mPreferenceCache.readAccounts(context);
		if ((accounts == null) || (accounts.size() < 1))
		{
			accounts = mFileCache.readAccounts(context);
			if ((accounts != null) && (accounts.size() > 0))
			{
				// Copies the file's list back into preferences so later reads are served from
				// preferences; an empty file result is returned unchanged.
				mPreferenceCache.saveAccounts(context, accounts);
			}
		}
		return accounts;
	}

}
