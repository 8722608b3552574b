/*
 * Two floating-window kinds, coded 1 and 3, so code 2 matches neither.
 */
package com.weldadex.frog.room.config

enum class FloatType(val type: Int, val desc: String) {
    STANDARD(1, "standard"),
    SELF(3, "self");
}
