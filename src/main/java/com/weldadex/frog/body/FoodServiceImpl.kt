package com.weldadex.frog.body

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.WindowManager
import com.weldadex.frog.FrogApp
import java.io.File

/**
 * Grabs the screen through the MediaProjection granted by the screen-capture consent
 * (resultCode and data of that activity result): a VirtualDisplay mirrors the screen into an
 * ImageReader, whose newest image becomes a Bitmap; for recording, the VirtualDisplay's surface is
 * switched to a MediaRecorder. The projection is taken on the first reStartEat, once the service
 * is in the foreground, as the system asks; one VirtualDisplay serves the projection's whole life.
 */
class FoodServiceImpl(private val resultCode: Int, private val data: Intent) : FoodService {

    private val context: Context get() = FrogApp.frogAppInstance
    private var mediaProjection: MediaProjection? = null
    private var virtualDisplay: VirtualDisplay? = null
    private var imageReader: ImageReader? = null
    private var lastBitmap: Bitmap? = null
    private var mediaRecorder: MediaRecorder? = null
    private var recordFile: File? = null

    override val isRecording: Boolean
        get() = mediaRecorder != null

    @Synchronized
    override fun eatBitmapFood(): Bitmap? {
        val image = imageReader?.acquireLatestImage() ?: return lastBitmap
        image.use {
            val plane = it.planes[0]
            val pixelStride = plane.pixelStride
            // A row may be longer than width * pixelStride: the padded bitmap is cut back to width.
            val padded = Bitmap.createBitmap(plane.rowStride / pixelStride, it.height, Bitmap.Config.ARGB_8888)
            padded.copyPixelsFromBuffer(plane.buffer)
            lastBitmap = if (padded.width == it.width) padded else Bitmap.createBitmap(padded, 0, 0, it.width, it.height)
        }
        return lastBitmap
    }

    @Synchronized
    override fun reStartEat() {
        val projection = mediaProjection ?: createProjection() ?: return
        val metrics = screenMetrics()
        val reader = ImageReader.newInstance(metrics.widthPixels, metrics.heightPixels, PixelFormat.RGBA_8888, 2)
        val display = virtualDisplay
        if (display == null) {
            virtualDisplay = projection.createVirtualDisplay(
                "frog_food", metrics.widthPixels, metrics.heightPixels, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.surface, null, null
            )
        } else {
            display.resize(metrics.widthPixels, metrics.heightPixels, metrics.densityDpi)
            if (mediaRecorder == null) {
                display.surface = reader.surface
            }
        }
        imageReader?.close()
        imageReader = reader
        lastBitmap = null
    }

    @Synchronized
    override fun stopEat() {
        if (mediaRecorder == null) {
            virtualDisplay?.surface = null
        }
        imageReader?.close()
        imageReader = null
        lastBitmap = null
    }

    @Synchronized
    override fun release() {
        saveRecord()
        stopEat()
        virtualDisplay?.release()
        virtualDisplay = null
        mediaProjection?.stop()
        mediaProjection = null
    }

    @Synchronized
    override fun startRecord(): Boolean {
        val display = virtualDisplay ?: return false
        val metrics = screenMetrics()
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: context.filesDir
        val file = File(dir, "${System.currentTimeMillis()}.mp4")
        @Suppress("DEPRECATION")
        val recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(context) else MediaRecorder()
        return try {
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            // Encoders want even sizes.
            recorder.setVideoSize(metrics.widthPixels / 2 * 2, metrics.heightPixels / 2 * 2)
            recorder.setVideoFrameRate(30)
            recorder.setVideoEncodingBitRate(5 * metrics.widthPixels * metrics.heightPixels)
            recorder.setOutputFile(file.absolutePath)
            recorder.prepare()
            display.surface = recorder.surface
            recorder.start()
            mediaRecorder = recorder
            recordFile = file
            true
        } catch (e: Exception) {
            recorder.release()
            display.surface = imageReader?.surface
            file.delete()
            false
        }
    }

    @Synchronized
    override fun saveRecord(): String? {
        val recorder = mediaRecorder ?: return null
        mediaRecorder = null
        val file = recordFile
        recordFile = null
        val saved = try {
            recorder.stop()
            file?.absolutePath
        } catch (e: Exception) {
            // stop() throws when no frame was recorded: the empty file is dropped.
            file?.delete()
            null
        } finally {
            recorder.release()
            virtualDisplay?.surface = imageReader?.surface
        }
        return saved
    }

    private fun createProjection(): MediaProjection? {
        val manager = context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        val projection = manager.getMediaProjection(resultCode, data) ?: return null
        // From Android 14 a callback must be registered before the VirtualDisplay is created.
        projection.registerCallback(object : MediaProjection.Callback() {
            override fun onStop() {
                synchronized(this@FoodServiceImpl) {
                    virtualDisplay?.release()
                    virtualDisplay = null
                    mediaProjection = null
                }
            }
        }, Handler(Looper.getMainLooper()))
        mediaProjection = projection
        return projection
    }

    private fun screenMetrics(): DisplayMetrics {
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(metrics)
        return metrics
    }
}
