/*
 * Wraps android.util.Log behind a single global threshold so all P2P logging can be switched on or
 * off at once.
 */
package com.p2p.utils;

import android.util.Log;

import java.util.Locale;

public class P2PLogger {
    /**
     * A higher number means a more severe message. A message is printed when LEVEL is at or below
     * its own level, and NOTHING suppresses all five.
     */
    private static final int VERBOSE = 1, DEBUG = 2, INFO = 3, WARN = 4, ERROR = 5, NOTHING = 6;
    private static int LEVEL = VERBOSE;

    public static void enableLog(boolean turnOn) {
        // Only two states are reachable this way: everything logged, or nothing.
        LEVEL = turnOn ? VERBOSE : NOTHING;
    }

    public static void v(String tag, String msg) {
        if (LEVEL <= VERBOSE) {
            Log.v(tag, msg);
        }
    }

    public static void v(String tag, String format, Object... args) {
        // The format is expanded with the default locale even when the message will be dropped, so
        // callers pay the formatting cost either way.
        v(tag, String.format(Locale.getDefault(), format, args));
    }

    public static void d(String tag, String msg) {
        if (LEVEL <= DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void d(String tag, String format, Object... args) {
        d(tag, String.format(Locale.getDefault(), format, args));
    }

    public static void i(String tag, String msg) {
        if (LEVEL <= INFO) {
            Log.i(tag, msg);
        }
    }

    public static void i(String tag, String format, Object... args) {
        i(tag, String.format(Locale.getDefault(), format, args));
    }

    public static void w(String tag, String msg) {
        if (LEVEL <= WARN) {
            Log.w(tag, msg);
        }
    }

    public static void w(String tag, String format, Object... args) {
        w(tag, String.format(Locale.getDefault(), format, args));
    }

    public static void e(String tag, String msg) {
        if (LEVEL <= ERROR) {
            Log.e(tag, msg);
        }
    }

    public static void e(String tag, String format, Object... args) {
        e(tag, String.format(Locale.getDefault(), format, args));
    }
}
