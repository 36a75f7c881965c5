package com.lorrovia.sdk.ubform

import android.util.Log

/**
 * The module's log lines, all under one tag.
 */
class Logger {
    companion object a {
        private const val TAG = "Lorrovia"

        @JvmStatic
        fun logInfo(message: String) {
            Log.i(TAG, message)
        }

        @JvmStatic
        fun logError(message: String) {
            Log.e(TAG, message)
        }
    }
}
