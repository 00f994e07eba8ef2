/*
 * Builds the text to sign from a request's fields and the app key, then hashes it. Sorting works
 * on a TreeMap copy, so the caller's map is not reordered.
 */
package com.galrelor.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs request fields with the app key: the MD5, in lower-case hex, of the fields sorted by key
 * and joined as k1=v1&k2=v2, followed by the app key. A null value counts as empty.
 */
public class SignUtil {

    public static String sign(Map<String, String> params, String appKey) {
        StringBuilder text = new StringBuilder();
        // The TreeMap orders keys with String.compareTo, so upper-case keys sort before lower-case
        // ones. Example: {b=2, a=1} with key K gives the text a=1&b=2K.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
        }
        // The key follows the last value with no separator between them.
        text.append(appKey == null ? "" : appKey);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x gives two lower-case digits per byte and prints a negative byte as its
                // unsigned value, so the 16-byte digest always becomes 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5, so this branch is not expected to
            // run.
            throw new IllegalStateException(e);
        }
    }
}
