/*
 * Keeps the list of recorded videos as one JSON string under VIDEO_RECORD. Every change reads the
 * whole list, edits it and writes it back. Playback opens a file in an outside viewer through a
 * FileProvider URI.
 */
package com.weldadex.frog.utils

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import com.google.gson.reflect.TypeToken
import com.weldadex.frog.FrogApp
import com.weldadex.frog.utils.preference.PreferenceKey
import com.weldadex.frog.utils.preference.PreferenceUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/** Recorded screen videos, listed newest first in the preferences (as LiveHistoryManager does for live records). */
object VideoManager {
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * Returns null when nothing is stored, because Gson turns the empty default into null.
     */
    fun getVideoRecordList(): List<VideoInfo>? = GsonUtil.gson.fromJson<List<VideoInfo>>(
        PreferenceUtil.get(PreferenceKey.VIDEO_RECORD.key, ""), object : TypeToken<List<VideoInfo>>() {}.type
    )

    private fun save(list: List<VideoInfo>) = PreferenceUtil.save(PreferenceKey.VIDEO_RECORD.key, list.toJson())

    fun saveVideoRecord(path: String) {
        val file = File(path)
        // Each entry stores the file name, the current time in the format pattern and the path as
        // given; delVideoRecord matches entries by absolute path.
        save(listOf(VideoInfo(file.name, format.format(System.currentTimeMillis()), path)) + (getVideoRecordList() ?: emptyList()))
    }

    fun delVideoRecord(file: File) {
        save((getVideoRecordList() ?: emptyList()).filter { it.path != file.absolutePath })
        // The record is dropped even when the file is already gone.
        if (file.exists()) file.delete()
    }

    fun playVideo(activity: Activity, file: File) {
        val uri = FileProvider.getUriForFile(activity, FrogApp.fileProvider(), file)
        activity.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    class VideoInfo(val name: String, val createTime: String, val path: String)
}
