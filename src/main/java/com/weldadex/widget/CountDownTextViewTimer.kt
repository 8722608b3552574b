package com.weldadex.widget

import android.os.CountDownTimer

/**
 * A count-down on the main thread whose start() returns itself, so a TextView's timer can be kept
 * as this type (android.os.CountDownTimer.start() is final and returns CountDownTimer).
 */
abstract class CountDownTextViewTimer(millisInFuture: Long, interval: Long) {
    private val timer = object : CountDownTimer(millisInFuture, interval) {
        override fun onTick(millisUntilFinished: Long) = this@CountDownTextViewTimer.onTick(millisUntilFinished)

        override fun onFinish() = this@CountDownTextViewTimer.onFinish()
    }

    abstract fun onTick(millisUntilFinished: Long)

    abstract fun onFinish()

    fun start(): CountDownTextViewTimer {
        timer.start()
        return this
    }

    fun cancel() = timer.cancel()
}
