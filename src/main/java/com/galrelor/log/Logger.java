/*
 * A process-wide logging front end: the d, i, w and e helpers map to android.util.Log priorities
 * and all end in one synchronized log method. That method builds the text once and sends it to
 * each registered adapter in turn. The tag is shared state that is read on every call, so changing
 * it affects all later lines.
 */
package com.galrelor.log;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Static logger. Messages are formatted with String.format when arguments are given, then handed
 * to every adapter that finds the priority loggable. Nothing is written until an adapter is added.
 */
public final class Logger {

    /**
     * Holds the adapters in the order they were added; addAdapter and log both lock on Logger's
     * class, so the list never changes while log is looping over it.
     */
    private static final List<AndroidLogAdapter> ADAPTERS = new ArrayList<>();
    private static String sTag = "Logger";

    private Logger() {
    }

    public static void tag(String tag) {
        sTag = tag;
    }

    public static synchronized void addAdapter(AndroidLogAdapter adapter) {
        ADAPTERS.add(adapter);
    }

    public static void d(String message, Object... args) {
        log(Log.DEBUG, null, message, args);
    }

    public static void i(String message, Object... args) {
        log(Log.INFO, null, message, args);
    }

    public static void w(String message, Object... args) {
        log(Log.WARN, null, message, args);
    }

    public static void w(Throwable throwable) {
        // Passes null as the message, so the logged text is the stack trace alone.
        log(Log.WARN, throwable, null);
    }

    public static void e(String message, Object... args) {
        log(Log.ERROR, null, message, args);
    }

    public static void e(Throwable throwable) {
        log(Log.ERROR, throwable, null);
    }

    public static void e(Throwable throwable, String message, Object... args) {
        log(Log.ERROR, throwable, message, args);
    }

    private static synchronized void log(int priority, Throwable throwable, String message, Object... args) {
        // For example, message "id %d" with args {5} gives "id 5"; with no args the message is
        // kept as is, so a bare % in it is never parsed, while arguments that do not fit the
        // format make String.format throw.
        String text = message == null ? "" : (args == null || args.length == 0 ? message : String.format(message, args));
        if (throwable != null) {
            // For example, e(t, "id %d", 5) writes "id 5 : " followed by the stack trace; with no
            // message, only the trace is written.
            text = (text.isEmpty() ? "" : text + " : ") + Log.getStackTraceString(throwable);
        }
        for (AndroidLogAdapter adapter : ADAPTERS) {
            if (adapter.isLoggable(priority, sTag)) {
                adapter.log(priority, sTag, text);
            }
        }
    }
}
