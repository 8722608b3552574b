package com.weldadex.frog.room.config

/** Look of the floating button, stored as JSON: a FloatType, the custom image path and its tint. */
class FloatStyleConfig {
    var type: Int = FloatType.STANDARD.type
    var path: String = ""
    var tintColor: Int = 0
}
