/*
 * Points at the path ejyx/ejyx under the external storage root and reports whether a regular file
 * exists there.
 */
package com.galrelor.utils;

import android.os.Environment;

import java.io.File;

/**
 * The accounts file the SDK keeps on external storage (see AccountFileCache).
 */
public class UserInfo {

    private final File mFile = new File(Environment.getExternalStorageDirectory(), "ejyx" + File.separator + "ejyx");

    /**
     * 用户文件是否存在
     */
    public boolean isFile() {
        // Also false when a directory sits at that path, or when the file cannot be read for an
        // I/O reason.
        return mFile.isFile();
    }
}
