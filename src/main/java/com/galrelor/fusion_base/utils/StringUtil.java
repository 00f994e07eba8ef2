/*
 * Decodes backslash-u escapes left in text back into the characters they encode, using a regex
 * scan that copies everything between matches.
 */
package com.galrelor.fusion_base.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    /**
     * Matches a backslash, the letter u and exactly four hex digits; an escape with fewer digits
     * doesn't match and is left as it is.
     */
    private static final Pattern UNICODE_ESCAPE = Pattern.compile("\\\\u([0-9a-fA-F]{4})");

    /**
     * Turns \\uXXXX escapes, as servers send them in JSON, into the characters they stand for, so
     * a logged reply reads as text. Anything else is kept as it is; null stays null.
     */
    public static String smartUnicodeToString(String text) {
        if (text == null || !text.contains("\\u")) {
            return text;
        }
        Matcher matcher = UNICODE_ESCAPE.matcher(text);
        StringBuffer buffer = new StringBuffer();
        while (matcher.find()) {
            // The four digits are parsed in base 16, e.g. 0041 gives 65, the character A. Each
            // escape is one UTF-16 unit, so a character outside the BMP needs two adjacent
            // escapes.
            char c = (char) Integer.parseInt(matcher.group(1), 16);
            // quoteReplacement keeps a decoded dollar sign or backslash from being read as a group
            // reference.
            matcher.appendReplacement(buffer, Matcher.quoteReplacement(String.valueOf(c)));
        }
        matcher.appendTail(buffer);
        return buffer.toString();
    }
}
