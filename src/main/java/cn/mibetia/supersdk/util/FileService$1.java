/*
 * A Runnable that copies the backup account file over the primary one when the primary cannot be
 * read and the backup can, and otherwise does nothing.
 */
package cn.mibetia.supersdk.util;

import java.io.File;

class FileService$1 implements Runnable {
    final FileService fileService;

    FileService$1(FileService fileService) {
        this.fileService = fileService;
    }

    @Override
    public void run() {
        File accountFile = new File(FileService.accountFilePath);
        // The backup is the single file at BACKUP_FILE_PATH. A directory at that path fails
        // isFile, so the restore is skipped.
        File accountBackupFile = new File(FileService.BACKUP_FILE_PATH);
        // Restore the account file from the backup when it is missing or unreadable
        if ((!accountFile.exists() || !accountFile.isFile() || !accountFile.canRead()) && accountBackupFile.exists()
                && accountBackupFile.isFile() && accountBackupFile.canRead()) {
            // The primary's parent must exist before the copy can create the file.
            if (!accountFile.getParentFile().exists()) {
                accountFile.getParentFile().mkdirs();
            }

            // Removes an entry that exists but failed the checks above, such as an unreadable
            // file, before copying.
            if (accountFile.exists()) {
                accountFile.delete();
            }

            FileService.copyFile(accountBackupFile, accountFile);
        }
    }
}
