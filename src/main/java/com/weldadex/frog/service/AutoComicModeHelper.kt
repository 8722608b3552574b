/*
 * Adds automatic capture to the standard float mode. Pressing the floating button toggles a
 * polling loop that grabs a screen bitmap every 200 ms. When the picture stays unchanged across
 * consecutive polls and differs from the last one confirmed, the loop calls the inherited
 * confirmSelectView on the main thread and pauses. initFloatViewHelper sets up a full-screen
 * pass-through overlay and an outside-touch flag view. Touching outside while the overlay shows
 * removes it and resumes polling. stop clears the run flag first, then tears down the views before
 * the parent stops.
 */
package com.weldadex.frog.service

import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Build
import android.view.Gravity
import android.view.WindowManager
import com.weldadex.frog.R
import com.weldadex.frog.room.config.FloatShowType
import com.weldadex.frog.utils.XLog
import com.weldadex.frog.utils.getString
import com.weldadex.widget.FastModeFlagViewOpenHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.TimeUnit

class AutoComicModeHelper(val coroutineScope: CoroutineScope) : StandardModeHelper(coroutineScope) {
    /**
     * Gates the loop. It is checked before scheduling and again when each tick fires, so clearing
     * it ends the loop within one tick.
     */
    private var detectorRunning = false

    /**
     * Holds the pending timer. Each new schedule disposes the old one, so at most one tick is
     * queued.
     */
    private var autoDetectDisposable: Disposable? = null

    /**
     * Holds the frame last sent to confirm. resetParam does not clear it, so an unchanged screen
     * is not confirmed twice, even across a toggle.
     */
    private var lastOcrBitmap: Bitmap? = null

    /**
     * Counts consecutive matching polls. For frames A, A, A, the first is stored, the second makes
     * the count 1, and the third makes it 2, reaching SAME_TIME.
     */
    private var compareSameTimes = 0

    private var SAME_TIME = 2

    private var lastBitmap: Bitmap? = null

    private val outTouchViewOpenHelper = FastModeFlagViewOpenHelper()

    override fun handFloatPress() {
        XLog.e("handFloatPress detectorRunning:${detectorRunning}")
        if (detectorRunning) {
            detectorRunning = false
            resetParam()
            getToastHelper().setToastAndShow(getString(R.string.float_comic_start_tip), 4)
            return
        }

        getToastHelper().setToastAndShow(getString(R.string.float_comic_stop_tip), 4)
        detectorRunning = true
        startOneTimeNext()
    }

    /**
     * Restarts detection from scratch: disposes the timer, zeroes the count, hides the overlay and
     * drops the previous frame, so the next frame is only stored.
     */
    private fun resetParam() {
        autoDetectDisposable?.dispose()
        compareSameTimes = 0
        getRectViewOpenHelper().removeView()
        lastBitmap = null

    }

    private fun startOneTimeNext() {
        if (!detectorRunning) return
        XLog.e("startOneTimeNext areBitmapsSimilar start show: ${outTouchViewOpenHelper.isShow()}")
        autoDetectDisposable?.dispose()
        autoDetectDisposable = Observable.timer(200, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (!detectorRunning) return@subscribe
                // With no frame available, the loop polls again instead of failing.
                val bitmap = getFoodService()?.eatBitmapFood()
                if (bitmap == null) {
                    XLog.e("startOneTimeNext areBitmapsSimilar null1")
                    startOneTimeNext()
                    return@subscribe
                }

                val lastBitmap = lastBitmap
                if (lastBitmap == null) {
                    XLog.e("startOneTimeNext areBitmapsSimilar null2")
                    this.lastBitmap = bitmap
                    startOneTimeNext()
                    return@subscribe
                }

                // Compares against the previous frame, not the last confirmed one.
                if (areBitmapsSimilar(bitmap, lastBitmap)) {
                    XLog.e("startOneTimeNext areBitmapsSimilar true ${compareSameTimes}")
                    // After two matches in a row, confirm runs only if this frame differs from
                    // lastOcrBitmap. Otherwise the count keeps growing and polling continues.
                    compareSameTimes++
                    if (compareSameTimes >= SAME_TIME) {
                        //to ocr
                        if (!areBitmapsSimilar(this.lastBitmap, lastOcrBitmap)) {
                            goMainTreadConfirm()
                            lastOcrBitmap = this.lastBitmap
                            // Returning without rescheduling pauses the loop until the
                            // outside-touch listener restarts it.
                            return@subscribe
                        }
                    }
                } else {
                    //no to ocr
                    XLog.e("startOneTimeNext areBitmapsSimilar false ${compareSameTimes}")
                    // Any change restarts the stability count.
                    compareSameTimes = 0
                }

                this.lastBitmap = bitmap
                startOneTimeNext()
            }) {
                XLog.e("startOneTimeNext areBitmapsSimilar error $it")
                // Errors, such as a getPixels bounds failure, just schedule the next tick.
                startOneTimeNext()
            }
    }


    private fun goMainTreadConfirm() {
        // The placeholder value only carries the work onto the main thread, where
        // confirmSelectView receives an empty Rect and true.
        Observable.just("Hello, RxJava!")
            .subscribeOn(Schedulers.io()) // 在子线程中执行操作
            .observeOn(AndroidSchedulers.mainThread()) // 在主线程中处理结果
            .subscribe({
                confirmSelectView(Rect(), true)
            }, {
                // Failures go to showErrorInfo, using an empty message when none exists.
                showErrorInfo(it.message ?: "", false)
            })
    }


    /**
     * Requires an exact pixel match on sampled bands, with no tolerance. Null or differently sized
     * bitmaps count as different.
     */
    private fun areBitmapsSimilar(bitmap1: Bitmap?, bitmap2: Bitmap?): Boolean {
        if (bitmap1 == null || bitmap2 == null) {
            return false
        }

        if (bitmap1.width != bitmap2.width || bitmap1.height != bitmap2.height) {
            return false
        }

        // compare five full-width rows at a quarter, half and three quarters of the height
        val check = listOf(
            bitmap1.height / 4,
            bitmap1.height / 2,
            bitmap1.height * 3 / 4,
        )

        val width1 = bitmap1.width
        // Each buffer holds one band of width × 5 pixels, and equal widths make both the same
        // size. For height 100 the bands start at rows 25, 50 and 75. getPixels needs y + 5 to fit
        // within the height, so bitmaps shorter than 17 rows make it throw.
        val pixels1 = IntArray(width1 * 5)
        val pixels2 = IntArray(bitmap2.width * 5)

        for (y in check) {
            bitmap1.getPixels(pixels1, 0, bitmap1.width, 0, y, bitmap1.width, 5)
            bitmap2.getPixels(pixels2, 0, bitmap2.width, 0, y, bitmap2.width, 5)

            // Stops at the first differing pixel.
            for (x in 0 until bitmap2.width * 5) {
                if (pixels1[x] != pixels2[x]) {
                    return false
                }
            }
        }

        return true
    }


    override fun initFloatViewHelper() {
        super.initFloatViewHelper()

        val helper = getRectViewOpenHelper()
        val windowParam = WindowManager.LayoutParams()
        // API 26 and above require TYPE_APPLICATION_OVERLAY for app overlays, while older versions
        // use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            windowParam.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            windowParam.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }
        windowParam.format = PixelFormat.RGBA_8888
        // Being neither touchable nor focusable, the 80% opaque overlay covers the screen while
        // touches and keys pass through to the app underneath.
        windowParam.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        windowParam.gravity = Gravity.LEFT or Gravity.TOP
        windowParam.width = WindowManager.LayoutParams.MATCH_PARENT
        windowParam.height = WindowManager.LayoutParams.MATCH_PARENT
        windowParam.alpha = .8f
        helper.resetFullParam(windowParam)

        // Resumes polling after a confirm pauses it. Touching outside while the overlay shows
        // hides the overlay, zeroes the count and restarts the loop.
        outTouchViewOpenHelper.setOutSideTouchListener {
            XLog.e("AutoComicModeHelper setOutSideTouchListener show:${getRectViewOpenHelper().isShow()}")
            if (getRectViewOpenHelper().isShow()) {
                XLog.e("AutoComicModeHelper setOutSideTouchListener : start")
                getRectViewOpenHelper().removeView()
                compareSameTimes = 0
                startOneTimeNext()
            }
        }

        outTouchViewOpenHelper.showView()
        getToastHelper().setToastAndShow(getString(R.string.float_comic_start), 4)
    }

    override fun getFloatShowType(): Int {
        return FloatShowType.COVER.type
    }

    override fun stop() {
        // Cleared first, so any tick in flight stops at its next check instead of rescheduling.
        detectorRunning = false
        autoDetectDisposable?.dispose()
        outTouchViewOpenHelper.removeView()
        super.stop()
    }
}
