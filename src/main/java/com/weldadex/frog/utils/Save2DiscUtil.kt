/*
 * Inserts a MediaStore video entry named after the given file with an MP4 type, then streams the
 * file's bytes into that entry's URI.
 */
package com.weldadex.frog.utils

import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore
import java.io.File

object Save2DiscUtil {
    /** Copies a recorded video into the shared Movies collection. */
    fun saveVideo2Album(context: Context, path: String) {
        val file = File(path)
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        }
        val resolver = context.contentResolver
        // If the insert yields no URI, the method returns without copying anything.
        val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values) ?: return
        resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
    }
}
