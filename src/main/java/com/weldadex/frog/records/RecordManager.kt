/*
 * Reads and writes one boolean preference under RECORD_ENABLE, passing false as the default on
 * reads; both calls go straight through PreferenceUtil.
 */
package com.weldadex.frog.records

import com.weldadex.frog.utils.preference.PreferenceKey
import com.weldadex.frog.utils.preference.PreferenceUtil

/**
 * 实时翻译记录 { @link PreferenceUtil }
 */
object RecordManager {
    fun isEnableRecord(): Boolean =
        PreferenceUtil.get(PreferenceKey.RECORD_ENABLE.key, false)
    fun setEnableRecord(enable: Boolean) {
        PreferenceUtil.save(PreferenceKey.RECORD_ENABLE.key, enable)
    }
}
