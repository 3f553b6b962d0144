/*
 * Writes info and error lines, an error optionally with its exception's stack trace, to the
 * Android log under one fixed tag.
 */
package com.test.quotegenerator.utils;

import android.util.Log;

/**
 * The app's log, written under one tag.
 */
public class Logger {

    private static final String TAG = "QuoteGenerator";

    public static void i(String message) {
        // A null message is logged as the text null.
        Log.i(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String message, Throwable throwable) {
        Log.e(TAG, String.valueOf(message), throwable);
    }
}
