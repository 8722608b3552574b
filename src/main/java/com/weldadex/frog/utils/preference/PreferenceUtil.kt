/*
 * Reads and writes one private SharedPreferences file, opened lazily on first use. The runtime
 * type of the default or value picks the typed getter or putter.
 */
package com.weldadex.frog.utils.preference

import android.content.Context
import android.content.SharedPreferences
import com.weldadex.frog.FrogApp

/** The app's SharedPreferences, read with a typed default. */
object PreferenceUtil {
    val preference: SharedPreferences by lazy {
        FrogApp.frogAppInstance.getSharedPreferences("frog_preference", Context.MODE_PRIVATE)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T = when (default) {
        is Boolean -> preference.getBoolean(key, default)
        is Int -> preference.getInt(key, default)
        is Long -> preference.getLong(key, default)
        is Float -> preference.getFloat(key, default)
        else -> preference.getString(key, default as String?)
    } as T

    fun save(key: String, value: Any?) {
        val editor = preference.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            // A null value deletes the key, so a later get returns the default; any other type is
            // stored as its toString().
            null -> editor.remove(key)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
