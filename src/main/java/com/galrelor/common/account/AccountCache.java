/*
 * Sets the contract for storing the whole account list under a Context and reading it back.
 */
package com.galrelor.common.account;

import android.content.Context;

import java.util.List;

public abstract class AccountCache
{

	public abstract void saveAccounts(Context context, List<Account> accounts);

	public abstract List<Account> readAccounts(Context context);

}
