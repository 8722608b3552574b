package com.weldadex.frog.body

import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Bitmap
import android.media.Image
import android.media.ImageReader
import android.media.projection.IMediaProjection
import android.media.projection.IMediaProjectionCallback
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import java.nio.ByteBuffer

/**
 * The device's side of screen capture for tests: the consent result that carries the system's
 * media projection, and the screen frames, which reach the app's ImageReader as a device would
 * hand them over (a new image only when the screen shows something new). Robolectric has no
 * display pipeline behind a VirtualDisplay, so `ImageReader.acquireLatestImage` is shadowed.
 */
object Screen {
    @Volatile
    private var frame: Bitmap? = null

    /** The screen now shows [picture]. */
    fun show(picture: Bitmap) {
        frame = picture
    }

    /** The data of a granted screen-capture consent. */
    fun consent(): Intent = Intent().putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", Projection())

    @Implements(ImageReader::class)
    class Reader {
        @RealObject
        private lateinit var reader: ImageReader

        @Implementation
        protected fun acquireLatestImage(): Image? {
            val picture = frame ?: return null
            frame = null
            return Frame(Bitmap.createScaledBitmap(picture, reader.width, reader.height, false))
        }
    }

    private class Frame(private val bitmap: Bitmap) : Image() {
        private val plane = object : Plane() {
            private val buffer = ByteBuffer.allocateDirect(bitmap.byteCount).also { bitmap.copyPixelsToBuffer(it); it.rewind() }
            override fun getRowStride() = bitmap.rowBytes
            override fun getPixelStride() = 4
            override fun getBuffer() = buffer
        }

        override fun getFormat() = android.graphics.PixelFormat.RGBA_8888
        override fun getWidth() = bitmap.width
        override fun getHeight() = bitmap.height
        override fun getTimestamp() = 0L
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes() = arrayOf(plane)
        override fun close() {}
    }

    private class Projection : IMediaProjection.Stub() {
        override fun start(callback: IMediaProjectionCallback?) {}
        override fun stop() {}
        override fun canProjectAudio() = false
        override fun canProjectVideo() = true
        override fun canProjectSecureVideo() = false
        override fun applyVirtualDisplayFlags(flags: Int) = flags
        override fun registerCallback(callback: IMediaProjectionCallback?) {}
        override fun unregisterCallback(callback: IMediaProjectionCallback?) {}
        override fun getLaunchCookie(): ActivityOptions.LaunchCookie? = null
        override fun getTaskId() = -1
        override fun setLaunchCookie(cookie: ActivityOptions.LaunchCookie?) {}
        override fun setTaskId(taskId: Int) {}
        override fun isValid() = true
        override fun notifyVirtualDisplayCreated(displayId: Int) {}
    }
}
