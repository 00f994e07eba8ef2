/*
 * Converts a millisecond span to whole days, hours or minutes by integer division with long
 * constants.
 */
package com.galrelor.utils;

/**
 * Whole days, hours or minutes in a span of milliseconds, rounded down.
 */
public class TimeUtil {

    /**
     * The 1000L makes the whole chain long arithmetic, so none of the products overflow int.
     */
    private static final long MINUTE_MILLIS = 60 * 1000L;
    private static final long HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final long DAY_MILLIS = 24 * HOUR_MILLIS;

    public static int millisToDay(long millis) {
        // Truncates toward zero: 90,000,000 ms (25 hours) gives 1 day, and -1 ms gives 0.
        return (int) (millis / DAY_MILLIS);
    }

    public static int millisToHour(long millis) {
        return (int) (millis / HOUR_MILLIS);
    }

    public static int millisToMinute(long millis) {
        return (int) (millis / MINUTE_MILLIS);
    }
}
