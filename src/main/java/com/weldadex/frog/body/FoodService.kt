package com.weldadex.frog.body

import android.graphics.Bitmap

/**
 * The screen grabber of the floating translator: frames of the screen ("food") and the screen
 * recording, both from the MediaProjection the user consented to.
 */
interface FoodService {

    /** True while a screen recording is running. */
    val isRecording: Boolean

    /** The newest frame of the screen, or null while none has arrived yet. */
    fun eatBitmapFood(): Bitmap?

    /** Starts, or restarts with the current screen size and orientation, the frame capture. */
    fun reStartEat()

    /** Pauses the frame capture; reStartEat resumes it. */
    fun stopEat()

    /** Ends the capture and the MediaProjection for good. */
    fun release()

    /** Starts recording the screen to a video file; false when it could not start. */
    fun startRecord(): Boolean

    /** Ends the recording and returns the video file's path, or null when nothing was recorded. */
    fun saveRecord(): String?
}
