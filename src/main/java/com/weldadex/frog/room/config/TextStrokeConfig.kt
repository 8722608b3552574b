package com.weldadex.frog.room.config

/**
 * Defaults: stroke off, width 2f, color 0 (an ARGB int with zero alpha).
 */
class TextStrokeConfig {
    var open: Boolean = false
    var width: Float = 2f
    var color: Int = 0
}
