/*
 * Sends error, info and warning messages to android.util.Log under the tag Frog, with an optional
 * throwable for errors.
 */
package com.weldadex.frog.utils

import android.util.Log

/** Log wrapper under one tag. */
object XLog {
    private const val TAG = "Frog"

    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    fun e(t: Throwable, msg: String) {
        Log.e(TAG, msg, t)
    }

    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    fun w(msg: String) {
        Log.w(TAG, msg)
    }
}
