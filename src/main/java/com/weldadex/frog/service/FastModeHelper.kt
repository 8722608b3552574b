/*
 * Turns the standard helper into a repeating capture loop: each dismissed translation schedules
 * another analysis of recordRect after TranslateModeControl.fastModeDelayTime milliseconds. A long
 * press toggles running to pause or resume the loop, dimming the float window while paused. stop()
 * sets a permanent stop flag that ends restarts. Whenever the loop idles (timer dismissal, errors,
 * failed guards), the flag view is shown, and touching outside it restarts the loop.
 */
package com.weldadex.frog.service

import com.weldadex.frog.R
import com.weldadex.frog.room.SettingValueHelper
import com.weldadex.frog.utils.PixValueUtil
import com.weldadex.frog.utils.ToastUtil
import com.weldadex.frog.utils.TranslateModeControl
import com.weldadex.widget.FastModeFlagViewOpenHelper

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope

class FastModeHelper(coroutineScope: CoroutineScope) : StandardModeHelper(coroutineScope) {
    /**
     * False while paused by a long press.
     */
    private var running = true
    /**
     * Set only by stop() and never cleared here, so translateDismiss and outside touches no longer
     * restart the loop.
     */
    private var stop = false
    /**
     * Window alpha saved when pausing and restored when resuming.
     */
    private var recordAlpha = 0f
    private val fastModeFlagViewOpenHelper = FastModeFlagViewOpenHelper()

    override fun handFloatPress() {
        // A press during a running analysis is ignored.
        if (analyzeItem.isAnalyze()) {
            return
        }
        floatWindowOpenHelper.removeView()
        showSelectView()
    }

    override fun initFloatViewHelper() {
        super.initFloatViewHelper()
        floatWindowOpenHelper.setOnLongClickListener {
            stopAnalyze()
            floatWindowOpenHelper.removeView()
            floatMenuViewHelper.setFloatXAndY(
                floatWindowOpenHelper.getCurrentX(),
                floatWindowOpenHelper.getCurrentY(),
                PixValueUtil.dip.valueOf(SettingValueHelper.floatSize)
            )
            floatMenuViewHelper.setAlpha(SettingValueHelper.floatAlpha)
            floatMenuViewHelper.showView()
            // On the first long press running is true, so the alpha is saved and set to 0.5 before
            // running flips to false.
            if (running) {
                recordAlpha = floatWindowOpenHelper.getAlpha()
                floatWindowOpenHelper.setAlpha(0.5f)
                ToastUtil.makeToast(R.string.setting_fast_mode_pause)
            } else {
                floatWindowOpenHelper.setAlpha(recordAlpha)
                ToastUtil.makeToast(R.string.setting_fast_mode_resume)
            }
            running = !running
            return@setOnLongClickListener true
        }
        floatWindowOpenHelper.setOnOrientationChangeListener { orientationChange() }
        fastModeFlagViewOpenHelper.setOutSideTouchListener {
            if (analyzeItem.isAnalyze()) return@setOutSideTouchListener
            if (!running) return@setOutSideTouchListener
            // A selected area under 10 in either dimension is ignored, so a 9 by 200 area does
            // nothing.
            if (recordRect.width() < 10 || recordRect.height() < 10) return@setOutSideTouchListener
            if (!stop) {
                fastModeFlagViewOpenHelper.removeView()
                startFast()
            }
        }
    }

    override fun translateDismiss() {
        if (!stop) {
            startFast()
        }
    }

    override fun timerDissmiss() {
        super.timerDissmiss()
        if (!fastModeFlagViewOpenHelper.isShow()) {
            fastModeFlagViewOpenHelper.showView()
        }
    }

    override fun stop() {
        super.stop()
        stop = true
        fastModeFlagViewOpenHelper.removeView()
    }

    private fun startFast() {
        // These are the same guards as the outside-touch listener; on failure the flag view is
        // shown so a later outside touch can retry.
        if (analyzeItem.isAnalyze() || !running || recordRect.width() < 10 || recordRect.height() < 10) {
            fastModeFlagViewOpenHelper.showView()
            return
        }
        startAnalyze()
        // With a delay of 500, the animation and showRecordInfo run half a second later on the
        // main thread.
        val subscribe = Observable.timer(
            TranslateModeControl.fastModeDelayTime.toLong(),
            TimeUnit.MILLISECONDS
        ).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // Rechecked because a long press may pause the loop during the delay.
            if (!running) {
                return@subscribe
            }
            floatWindowOpenHelper.startAnim()
            showRecordInfo()
        }, {
            showErrorInfo("快速模式定时器问题～")
        })
        compositeDisposable.add(subscribe)
    }

    override fun showErrorInfo(error: String, payInfo: Boolean) {
        super.showErrorInfo(error, payInfo)
        // The io-to-main hop shows the flag view only after super.showErrorInfo returns, and the
        // isShow check avoids showing it twice.
        val disposable = Single.just(true).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                if (!fastModeFlagViewOpenHelper.isShow()) {
                    fastModeFlagViewOpenHelper.showView()
                }
            }, {})
        compositeDisposable.add(disposable)
    }

    override fun destroy() {
        super.destroy()
        fastModeFlagViewOpenHelper.removeView()
    }
}
