package com.evtenor.bell.other;

import android.app.Application;
import android.os.Process;

import com.evtenor.lib.log.EvtenorLogger;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Logs every uncaught exception with its stack trace, then hands it on to the handler that was
 * installed before (the crash reporter, or the platform's, which ends the process).
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";

    public static void register(Application application) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Registering twice would log every crash twice.
        if (previous instanceof CrashHandler) {
            return;
        }
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(previous));
    }

    private final Thread.UncaughtExceptionHandler mNextHandler;

    private CrashHandler(Thread.UncaughtExceptionHandler nextHandler) {
        mNextHandler = nextHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            StringWriter trace = new StringWriter();
            throwable.printStackTrace(new PrintWriter(trace));
            EvtenorLogger.e(TAG, "Uncaught exception in thread " + thread.getName() + "\n" + trace);
        } catch (Throwable ignored) {
            // Logging must not stop the crash from being handed on.
        } finally {
            if (mNextHandler != null) {
                mNextHandler.uncaughtException(thread, throwable);
            } else {
                Process.killProcess(Process.myPid());
                System.exit(10);
            }
        }
    }
}
