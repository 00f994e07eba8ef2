/*
 * Thin wrapper over android.util.Base64 with the NO_WRAP flag. encode takes raw bytes, so the
 * caller turns any text into bytes first.
 */
package com.galrelor.utils;

import java.nio.charset.StandardCharsets;

/**
 * Base64 of UTF-8 text, on one line.
 */
public class Base64 {

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    /**
     * The UTF-8 text behind a Base64 string; null for null or text that is not Base64.
     */
    public static String decode(String data) {
        if (data == null) {
            return null;
        }
        try {
            // Android's decoder throws IllegalArgumentException on bad characters or padding, and
            // the catch below turns that into null. The bytes are read as UTF-8, so invalid
            // sequences become replacement characters rather than an error.
            return new String(android.util.Base64.decode(data, android.util.Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
