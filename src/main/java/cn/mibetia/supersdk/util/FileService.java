/*
 * Handles the saved account list on external storage: a primary file under ROOT_DIR_PATH and a
 * backup at BACKUP_FILE_PATH, which FileService$1 uses to restore the primary. Static members work
 * on paths fixed at class load. Instance methods place this first in the array so the receiver
 * reaches the JniLib1552634389 call. Every body forwards with a selector from 672 to 695, and
 * copyFile is the only member that synchronizes, on FileService.class.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;
import android.os.Environment;

import com.bangcle.andJni.JniLib1552634389;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileService {
    private static final String TAG = LogUtil2.makeLogTag("FileService");
    /**
     * Resolved once when the class loads, so a later change of storage location is not reflected.
     * It must stay above storageDir and accountFilePath, whose initializers read it.
     */
    private static final String ROOT_DIR_PATH = Environment.getExternalStorageDirectory().getPath() + "/changwan";
    private static final String HIDDEN_DIR_NAME = ".ewsys";
    /**
     * Despite the constant name HIDDEN_DIR_NAME, FileService$1 treats this path as a file, not a
     * directory.
     */
    static final String BACKUP_FILE_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator + HIDDEN_DIR_NAME;

    private static final byte[] LOCK = new byte[0];
    private static String fileName = "ewan.sys";
    private static String storageDir = ROOT_DIR_PATH;

    private Context context;
    /**
     * Built from the initial fileName during class initialization, giving the external storage
     * root followed by /changwan/ewan.sys. Reassigning fileName or storageDir later does not
     * change it.
     */
    static String accountFilePath = ROOT_DIR_PATH + System.getProperty("file.separator") + fileName;

    /**
     * Keeps the Context it is given, although the instance methods also take a Context argument of
     * their own.
     */
    public FileService(Context context) {
        this.context = context;
    }

    private static String readConfig(Context context) {
        return (String) JniLib1552634389.cL(new Object[]{context, 687});
    }

    public static List<String> loadAccounts(Context context, List<String> accounts) {
        // The List cast is unchecked, so a list holding non-String elements fails only when an
        // element is later read as a String.
        return (List<String>) JniLib1552634389.cL(new Object[]{context, accounts, 688});
    }

    public static List<String> loadAccountsByName(Context context, List<String> accounts, String name) {
        return (List<String>) JniLib1552634389.cL(new Object[]{context, accounts, name, 689});
    }

    /**
     * Because it is static synchronized, concurrent calls, including the one from FileService$1,
     * run one at a time under the FileService.class monitor.
     */
    static synchronized void copyFile(File sourceFile, File destFile) {
        JniLib1552634389.cV(new Object[]{sourceFile, destFile, 690});
    }

    public static String getAccountDir() {
        return (String) JniLib1552634389.cL(new Object[]{691});
    }

    public static void clearAccounts() {
        JniLib1552634389.cV(new Object[]{692});
    }

    public static boolean hasAccounts() {
        return JniLib1552634389.cZ(new Object[]{693});
    }

    private String getKey() {
        return (String) JniLib1552634389.cL(new Object[]{this, 694});
    }

    private String encodeText(Context context, String text) {
        return (String) JniLib1552634389.cL(new Object[]{this, context, text, 695});
    }

    public void saveAccount(Context context, String account,
                            String password, String loginToken) {
        // saveAccount, saveAccountBackup and updateAccount send the same argument shape, so only
        // selectors 672, 674 and 675 separate them.
        JniLib1552634389.cV(new Object[]{this, context, account, password, loginToken, 672});
    }

    public String decryptText(String content) throws Exception {
        // Declared to throw Exception, so every caller must catch or propagate it. The same
        // applies to the write and delete methods below.
        return (String) JniLib1552634389.cL(new Object[]{this, content, 673});
    }

    public void saveAccountBackup(Context context, String account, String password, String loginToken) {
        JniLib1552634389.cV(new Object[]{this, context, account, password, loginToken, 674});
    }

    public void updateAccount(Context context, String account, String password, String loginToken) {
        JniLib1552634389.cV(new Object[]{this, context, account, password, loginToken, 675});
    }

    public void writeAccounts(ArrayList<String> accountsList) {
        // The whole ArrayList goes as a single array element.
        JniLib1552634389.cV(new Object[]{this, accountsList, 676});
    }

    public String[] readAccountNames() {
        return (String[]) JniLib1552634389.cL(new Object[]{this, 677});
    }

    public boolean isAccountSaved() {
        return JniLib1552634389.cZ(new Object[]{this, 678});
    }

    public void syncAccounts() {
      // Passes only the receiver and selector 679.
      JniLib1552634389.cV(new Object[]{this, 679});
    }

    public void removeAccount(Context context, String account) {
      JniLib1552634389.cV(new Object[]{this, context, account, 680});
    }

    public String getAccountPassword(Context context, String account) {
        return (String) JniLib1552634389.cL(new Object[]{this, context, account, 681});
    }

    public void writeFile(String content, String path) throws Exception {
        JniLib1552634389.cV(new Object[]{this, content, path, 682});
    }

    public void appendFile(String content, String path) throws Exception {
        JniLib1552634389.cV(new Object[]{this, content, path, 683});
    }

    public void writeEncrypted(String content, String filePath)
            throws Exception {
        JniLib1552634389.cV(new Object[]{this, content, filePath, 684});
    }

    public void writeAccountFile(String content, String path) throws Exception {
        JniLib1552634389.cV(new Object[]{this, content, path, 685});

    }

    public void deleteAccountFile(String content, String path) throws Exception {
      // Forwards content as well as path, together with selector 686.
      JniLib1552634389.cV(new Object[]{this, content, path, 686});
    }

}
