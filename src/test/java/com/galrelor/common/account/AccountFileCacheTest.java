/*
 * Saves one account through AccountFileCache, reads the raw file from external storage and checks
 * the decoded record. It then appends a broken record and checks that reading still returns only
 * the one good account with its fields intact.
 */
package com.galrelor.common.account;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Environment;

import com.galrelor.utils.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

/**
 * The accounts file on shared storage, from which AccountDoubleCache reads the accounts back when
 * the preferences hold none.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountFileCacheTest {

    @Test
    public void sharedFileKeepsNoPasswordAndSkipsBrokenRecords() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AccountFileCache cache = new AccountFileCache();
        Account account = new Account("filed", "pw:filed#1", "7");
        account.setLastLoginTime(5);
        cache.saveAccounts(context, Collections.singletonList(account));
        Path file = new File(Environment.getExternalStorageDirectory(), "ejyx/ejyx").toPath();
        String saved = Base64.decode(new String(Files.readAllBytes(file)));
        // The field between the double colons is empty, so no password is stored, while the name,
        // uid 7 and last login time 5 remain; each record ends with #.
        assertEquals("filed::7:5:ACCOUNT#", saved);

        // Appends a record with no separators and encodes the whole text again the same way, so
        // reading must drop that record and keep the first.
        Files.write(file, Base64.encode((saved + "broken#").getBytes()).getBytes());
        List<Account> accounts = cache.readAccounts(context);
        assertEquals(1, accounts.size());
        assertEquals("filed", accounts.get(0).getUserName());
        assertEquals("7", accounts.get(0).getUid());
        assertEquals(5, accounts.get(0).getLastLoginTime());
    }
}
