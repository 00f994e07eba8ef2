/*
 * Reads and writes whole files as UTF-8 strings. write always replaces what was there, and read
 * returns everything it could read. Neither method throws on I/O errors; they are logged through
 * Logger.w and show up as a missing write or a null read.
 */
package com.galrelor.utils;

import com.galrelor.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Whole-file text in UTF-8. Failures are logged, not thrown.
 */
public class FileUtil {

    /**
     * Replaces the file's content, making its folder first.
     */
    public static void write(String path, String content) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            // The result of mkdirs is ignored. If the folder can't be made, the stream below fails
            // and that error is logged.
            parent.mkdirs();
        }
        // Opened without append, so an existing file is cut to zero first. try-with-resources
        // closes the stream even when the write throws.
        try (OutputStream out = new FileOutputStream(file)) {
            // content must not be null; a null would throw NullPointerException here, outside the
            // IOException catch.
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Logger.w(e);
        }
    }

    /**
     * The file's text, or null when it can't be read.
     */
    public static String read(String path) {
        File file = new File(path);
        // A missing path or a directory returns null without opening anything.
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the length at the moment of opening. The int cast limits
            // this to files under 2 GB, and bytes added to the file later are not read.
            byte[] data = new byte[(int) file.length()];
            int offset = 0;
            int n;
            // read may return fewer bytes than asked, so the loop runs until the buffer is full or
            // the stream ends at -1. If the file shrank, offset stays short, and only the first
            // offset bytes are decoded.
            while (offset < data.length && (n = in.read(data, offset, data.length - offset)) > 0) {
                offset += n;
            }
            return new String(data, 0, offset, StandardCharsets.UTF_8);
        } catch (IOException e) {
            Logger.w(e);
            return null;
        }
    }
}
