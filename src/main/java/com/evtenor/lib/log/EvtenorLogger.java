/*
 * Static logging front for XLog. Each level method forwards the tagged message to XLog only when
 * LEVEL is at or below that method's severity. Each formatting overload builds the text with
 * String.format in the default locale, then hands it to the plain overload, so the level check
 * stays in one place per level.
 */
package com.evtenor.lib.log;

import com.elvishew.xlog.XLog;

import java.util.Locale;

/**
 * 日志记录统一管理
 */

public final class EvtenorLogger {

    private static final int VERBOSE = 1;
    private static final int DEBUG = 2;
    private static final int INFO = 3;
    private static final int WARN = 4;
    private static final int ERROR = 5;
    private static final int NOTHING = 6;

    /**
     * With LEVEL at 1 (VERBOSE), every call passes its check. Setting it to NOTHING (6) would
     * block all of them, since no severity reaches 6.
     */
    private static int LEVEL = 1;

    public static void v(String tag, String msg) {
        if (LEVEL <= VERBOSE) {
            XLog.tag(tag).v(msg);
        }
    }

    public static void v(String tag, String msg, Object... args) {
        // The default locale affects formatting, for example "%.1f" with 1.5 gives "1,5" in a
        // comma-decimal locale. A call with no extra arguments resolves to the non-varargs
        // overload instead, so it is not formatted.
        v(tag, String.format(Locale.getDefault(), msg, args));
    }

    public static void d(String tag, Object msg) {
        if (LEVEL <= DEBUG) {
            XLog.tag(tag).d(msg);
        }
    }

    /**
     * The formatted String resolves to d(String, Object), which does the DEBUG check.
     */
    public static void d(String tag, String msg, Object... args) {
        d(tag, String.format(Locale.getDefault(), msg, args));
    }

    public static void i(String tag, String msg) {
        if (LEVEL <= INFO) {
            XLog.tag(tag).i(msg);
        }
    }

    public static void i(String tag, String msg, Object... args) {
        i(tag, String.format(Locale.getDefault(), msg, args));
    }

    public static void w(String tag, String msg) {
        if (LEVEL <= WARN) {
            XLog.tag(tag).w(msg);
        }
    }

    public static void w(String tag, String msg, Object... args) {
        w(tag, String.format(Locale.getDefault(), msg, args));
    }

    public static void e(String tag, String msg) {
        if (LEVEL <= ERROR) {
            XLog.tag(tag).e(msg);
        }
    }

    public static void e(String tag, String msg, Object... args) {
        e(tag, String.format(Locale.getDefault(), msg, args));
    }

    /**
     * Uses the WARN threshold, not a level of its own, so JSON output is kept unless LEVEL is
     * above 4.
     */
    public static void json(String tag, String msg) {
        if (LEVEL <= WARN) {

            XLog.tag(tag).json(msg);
        }
    }

}
