package com.weldadex.frog.service

/** Value of the "config_change" extra sent to SmallPlaneService. */
enum class ChangeType(val type: Int) {
    INVAILED(0),
    TRANSLATE_MODE(1);
}
