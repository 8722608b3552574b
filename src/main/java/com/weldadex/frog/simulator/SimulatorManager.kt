/*
 * Stores which device type the app runs on in preferences. When nothing is saved yet, it reads
 * back as REAL_MACHINE (0).
 */
package com.weldadex.frog.simulator

import com.weldadex.frog.utils.preference.PreferenceKey
import com.weldadex.frog.utils.preference.PreferenceUtil

object SimulatorManager {

    const val REAL_MACHINE = 0 //真机
    const val MUMU_SIMULATOR = 1 //mumu模拟器

    /**
     * Each read and write goes straight to preferences, so the value persists across launches and
     * no copy is cached here.
     */
    var simulator: Int
    get() = PreferenceUtil.get(PreferenceKey.SIMULATOR_SETTING.key, REAL_MACHINE)
    set(type) { PreferenceUtil.save(PreferenceKey.SIMULATOR_SETTING.key, type) }
}
