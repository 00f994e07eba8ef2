/*
 * Stores the account list as one text record per account in a single file under external storage,
 * with the whole text Base64-encoded on write and decoded on read. saveAccounts builds the text
 * and hands it to saveAccountInfo, which overwrites the file. readAccounts gets the decoded text
 * from readAccountInfo and parses it back. Because the password is written as an empty field,
 * accounts read here come back without their real password.
 */
package com.galrelor.common.account;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.galrelor.utils.Base64;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 在sd卡中存储
 * 
 */
public class AccountFileCache extends AccountCache
{
	
	private static final String FILE_NAME = "ejyx";
	
	private static final String FOLDER_NAME = "ejyx";
	
	private String mFolderPath;
	private String mFilePath;

	/**
	 * The path is the external storage root followed by ejyx/ejyx, fixed when the instance is
	 * built.
	 */
	public AccountFileCache()
	{
		StringBuilder folderPath = new StringBuilder();
		folderPath.append(Environment.getExternalStorageDirectory().getAbsolutePath());
		folderPath.append(File.separatorChar);
		folderPath.append(FOLDER_NAME);
		mFolderPath = folderPath.toString();
		
		StringBuilder filePath = new StringBuilder();
		filePath.append(mFolderPath);
		filePath.append(File.separatorChar);
		filePath.append(FILE_NAME);
		mFilePath = filePath.toString();
	}

	@Override
	public void saveAccounts(Context context, final List<Account> accounts)
	{
		if(accounts != null)
		{
			// Each record is name:password:uid:time:TYPE followed by '#'. For example, user bob
			// with uid 42 and time 1000 gives bob::42:1000:ACCOUNT#. Names and uids must not
			// contain ':' or '#'.
			StringBuilder accountInfo = new StringBuilder();
			for (Account account : accounts)
			{
				accountInfo.append(account.getUserName());
				// Other apps can read this file, so the password field stays empty.
				accountInfo.append(":");
				accountInfo.append(":");
				accountInfo.append(account.getUid());
				accountInfo.append(":");
				accountInfo.append(account.getLastLoginTime());
				accountInfo.append(":");
				accountInfo.append(account.getUserType());
				accountInfo.append("#");
			}
			saveAccountInfo(accountInfo.toString());
		}
	}

	@Override
	public List<Account> readAccounts(Context context)
	{
		String accountInfo = readAccountInfo();
		List<Account> accounts = new ArrayList<Account>();
		if(!TextUtils.isEmpty(accountInfo))
		{
			// split drops the empty piece after the last '#'. A record with fewer than five fields
			// throws inside the try and is skipped, and so is a bad number or an unknown type
			// name.
			String[] accountsArray = accountInfo.split("#");
			for (String accountString : accountsArray)
			{
				String[] accountArray = accountString.split(":");
				Account account = new Account();
				try
				{
					account.setUserName(accountArray[0]);
					account.setPassword(accountArray[1]);
					account.setUid(accountArray[2]);
					account.setLastLoginTime(Long.valueOf(accountArray[3]));
					account.setUserType(Account.UserType.valueOf(accountArray[4]));
					accounts.add(account);
				}catch(Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		return accounts;
	}
	
	private void saveAccountInfo(String info)
	{
		File file = new File(mFolderPath);
		if (!file.exists())
		{
			// If the folder can't be made, opening the stream fails and the save is dropped after
			// the trace is printed.
			file.mkdirs();
		}	
		FileOutputStream outputStream = null;
		try
		{
			outputStream = new FileOutputStream(mFilePath);
			outputStream.write(Base64.encode(info.getBytes()).getBytes());
		} catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}catch(IOException e)
		{
			e.printStackTrace();
		}finally
		{
			if(outputStream != null)
			{
				try
				{
					outputStream.close();
				} catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
	}
	
	private String readAccountInfo()
	{
		BufferedReader bufferedReader = null;
		try
		{
			FileInputStream fis = new FileInputStream(mFilePath);
			bufferedReader = new BufferedReader(new InputStreamReader(fis));
			StringBuilder stringBuilder = new StringBuilder();
			String temp = null;
			// Line breaks are dropped while joining, so the encoded text is decoded as one string.
			// A missing file yields an empty string, and readAccounts then returns an empty list.
			while((temp = bufferedReader.readLine()) != null)
			{
				stringBuilder.append(temp);
			}
			return Base64.decode(stringBuilder.toString());
		} catch (FileNotFoundException e)
		{
			e.printStackTrace();
		} catch (IOException e)
		{
			e.printStackTrace();
		}finally
		{
			if(bufferedReader != null)
			{
				try
				{
					bufferedReader.close();
				} catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
		return "";
	}

}
