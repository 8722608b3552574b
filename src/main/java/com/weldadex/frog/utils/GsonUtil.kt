/*
 * Shares one Gson instance. fromJson turns null, blank or malformed input into null, logging parse
 * failures through XLog instead of throwing.
 */
package com.weldadex.frog.utils

import com.google.gson.Gson

object GsonUtil {
    val gson = Gson()

    /** Null for blank or unparsable JSON. */
    fun <T> fromJson(json: String?, clazz: Class<T>): T? =
        if (json.isNullOrBlank()) null else try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            XLog.e("GsonUtil fromJson $e")
            null
        }
}
