package com.weldadex.frog.cache

import android.content.Context
import android.content.SharedPreferences
import com.weldadex.frog.FrogApp

/** Persistent translation cache, one store per id (the translate platform type). */
object CacheManager {
    private var cache: SharedPreferences? = null

    fun initCache(id: String) {
        cache = FrogApp.frogAppInstance.getSharedPreferences("translate_cache_$id", Context.MODE_PRIVATE)
    }

    fun changeCacheId(id: String) = initCache(id)

    fun put(key: String, value: String) {
        cache?.edit()?.putString(key, value)?.apply()
    }

    fun getString(key: String, default: String?): String? = cache?.getString(key, default) ?: default
}
