/*
 * Keeps the app's in-memory account list and writes it through an AccountCache after every change.
 * getDefault returns one shared instance backed by AccountDoubleCache. init must run before the
 * list holds stored accounts; until then it starts empty. New names are placed at the front of the
 * list.
 */
package com.galrelor.common.account;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AccountManager
{
	
	private List<Account> mAccounts;
	private AccountCache mAccountCache;
	
	private AccountManager()
	{
		mAccounts = new ArrayList<Account>();
	}

	public static AccountManager getDefault()
	{
		return Default.INSTANCE;
	}

	private static class Default
	{
		/**
		 * The instance is created on the first getDefault call, when the JVM initializes this
		 * holder class.
		 */
		private static final AccountManager INSTANCE = new Builder().setAccountCache(new AccountDoubleCache()).build();
	}
	
	private static class Builder
	{
		private AccountCache mAccountCache;
		
		public Builder setAccountCache(AccountCache accountCache)
		{
			mAccountCache = accountCache;
			return this;
		}
		
		public AccountManager build()
		{
			AccountManager manager = new AccountManager();
			manager.setAccountCache(mAccountCache);
			return manager;
		}
	}

	public void init(Context context)
	{
		mAccounts = mAccountCache.readAccounts(context);
	}
	
	public void setAccountCache(AccountCache accountCache)
	{
		mAccountCache = accountCache;
	}
	
	public void addAccount(Context context, Account account)
	{
		account.setLastLoginTime(System.currentTimeMillis());
		// An empty list is replaced by a fresh one. An existing name keeps its slot and user type
		// but the new object takes its place. Any other name goes in front of all others.
		if(mAccounts.size() < 1)
		{
			mAccounts = new ArrayList<Account>();
			mAccounts.add(account);
		}else
		{
			int index = indexOfUserName(account.getUserName());
			if(index > -1)
			{
				account.setUserType(mAccounts.get(index).getUserType());
				mAccounts.remove(index);
				mAccounts.add(index, account);
			}else
			{
				List<Account> tempAccounts = new ArrayList<Account>();
				tempAccounts.add(account);
				tempAccounts.addAll(mAccounts);
				mAccounts = tempAccounts;
			}
		}
		mAccountCache.saveAccounts(context, mAccounts);
	}
	
	public void removeAccount(Context context, String userName)
	{
		removeAccount(context, indexOfUserName(userName));
	}
	
	public void removeAccount(Context context, int index)
	{
		// An index out of range is ignored and nothing is saved; this includes -1 from an unknown
		// name.
		if((index > -1) && index < mAccounts.size())
		{
			mAccounts.remove(index);
			mAccountCache.saveAccounts(context, mAccounts);
		}
	}
	
	public void updateLoginTime(Context context, String userName)
	{
		int index = indexOfUserName(userName);
		if(index > -1)
		{
			mAccounts.get(index).setLastLoginTime(System.currentTimeMillis());
			mAccountCache.saveAccounts(context, mAccounts);
		}
	}
	
	public Account getLastLoginAccount()
	{
		if(mAccounts.size() > 0)
		{
			int lastLoginIndex = 0;
			// Picks the smallest interval, which is the latest login. On a tie the earlier index
			// is kept, and an empty list gives null.
			for (int i = 1; i < mAccounts.size(); i++)
			{
				if (mAccounts.get(lastLoginIndex).getLastLoginIntervalMillis() > mAccounts.get(i)
						.getLastLoginIntervalMillis())
				{
					lastLoginIndex = i;
				}
			}
			return mAccounts.get(lastLoginIndex);
		}else
		{
			return null;
		}
	}
	
	public int indexOfUserName(String userName)
	{
		for (int i = 0; i < mAccounts.size(); i++)
		{
			// Matching is exact and case-sensitive, and the first match wins.
			if (mAccounts.get(i).getUserName().equals(userName))
			{
				return i;
			}
		}
		return -1;
	}
	
	public boolean contain(String userName)
	{
		return indexOfUserName(userName) > -1;
	}

	public List<Account> getAccounts()
	{
		// Returns the live list, so changes made through it are not saved until a method here
		// saves.
		return mAccounts;
	}

}
