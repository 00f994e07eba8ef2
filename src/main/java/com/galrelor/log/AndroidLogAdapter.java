/*
 * Connects Logger to a PrettyFormatStrategy: Logger first asks isLoggable, then log passes the
 * line to the strategy unchanged.
 */
package com.galrelor.log;

/**
 * Hands log lines to its format strategy. Subclasses override isLoggable to filter by priority.
 */
public class AndroidLogAdapter {

    private final PrettyFormatStrategy mFormatStrategy;

    public AndroidLogAdapter(PrettyFormatStrategy formatStrategy) {
        mFormatStrategy = formatStrategy;
    }

    /**
     * By default this accepts every priority and tag, so Logger writes every line it sends unless
     * a subclass overrides this method.
     */
    public boolean isLoggable(int priority, String tag) {
        return true;
    }

    /**
     * If the strategy passed in was null, this call throws a NullPointerException.
     */
    public void log(int priority, String tag, String message) {
        mFormatStrategy.log(priority, tag, message);
    }
}
