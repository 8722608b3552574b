/*
 * Holds text outline settings: an on/off flag, a width defaulting to 2, and a color.
 */
package com.weldadex.frog.room.config

class TextStrokeConfig {
    @set:JvmName("open")
    var open: Boolean = false

    fun setOpen(open: Boolean) {
        this.open = open
    }

    var width: Float = 2f
    var color: Int = 0
}
