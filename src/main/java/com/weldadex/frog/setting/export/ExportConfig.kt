/*
 * Holds exported settings as four string fields and moves them to and from a JSON file with the
 * project's Gson helpers. saveConfig writes the file and restoreConfig reads it back.
 */
package com.weldadex.frog.setting.export

import com.weldadex.frog.utils.GsonUtil
import com.weldadex.frog.utils.toJson
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

data class ExportConfig(
    var account: String = "",
    var room: String = "",
    var sp: String = "",
    var version: String = ""
) {

    companion object {

        /**
         * Any existing file is deleted first, then the JSON bytes are written. A write error is
         * only printed, and the same File is returned either way, so the return value carries no
         * success status.
         */
        fun saveConfig(config: ExportConfig, file: File): File {
            if (file.exists()) {
                file.delete()
            }
            try {
                FileOutputStream(file).use { out ->
                    out.write(config.toJson().toByteArray())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return file
        }

        /**
         * Reads the whole file as UTF-8 text and parses it; any exception while reading or parsing
         * is printed and null is returned.
         */
        fun restoreConfig(file: File): ExportConfig? {
            try {
                return FileInputStream(file).use { input ->
                    val json = input.readBytes().decodeToString()
                    GsonUtil.fromJson(json, ExportConfig::class.java)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }

}
