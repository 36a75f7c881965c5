package com.norsazo.utils;

import android.util.Log;

/**
 * Default handler for uncaught exceptions: logs the crash with its thread, then hands it on to the
 * handler that was installed before (the platform's, which ends the process).
 */
public final class CrashReporter implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashReporter";

    public final Thread.UncaughtExceptionHandler previousHandler;

    public CrashReporter(Thread.UncaughtExceptionHandler previousHandler) {
        this.previousHandler = previousHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            Log.e(TAG, "Uncaught exception in thread \"" + thread.getName() + "\"", throwable);
        } catch (Throwable ignored) {
            // logging must never keep the crash from reaching the previous handler
        }
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
