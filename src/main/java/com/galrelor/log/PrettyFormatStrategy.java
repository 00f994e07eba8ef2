/*
 * The last step of the log chain: each line goes straight to Log.println with the caller's
 * priority and tag, with no extra formatting.
 */
package com.galrelor.log;

import android.util.Log;

/**
 * Writes each log line to android.util.Log under the given tag.
 */
public class PrettyFormatStrategy {

    /**
     * The constructor is private, so instances come only from the Builder, which takes no options.
     */
    private PrettyFormatStrategy() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    public static class Builder {

        public PrettyFormatStrategy build() {
            return new PrettyFormatStrategy();
        }
    }
}
