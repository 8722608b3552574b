/*
 * Compresses a bitmap into the given file as WebP at the given quality, closes the stream and
 * returns that same file.
 */
package com.weldadex.frog.utils

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

object WebPConverter {
    /** Writes bitmap as WebP; quality 100 is lossless. */
    fun saveAsLosslessWebp(bitmap: Bitmap, file: File, quality: Int): File {
        @Suppress("DEPRECATION")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.WEBP, quality, it) }
        return file
    }
}
