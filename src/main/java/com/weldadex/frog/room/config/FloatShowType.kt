package com.weldadex.frog.room.config

/** How a result is shown (SettingConfigName desc: 0 float, 1 cover). */
enum class FloatShowType(val type: Int) {
    FLOAT(0),
    COVER(1);
}
