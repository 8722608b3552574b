/*
 * Two text size modes, each pairing a numeric type code with a description.
 */
package com.weldadex.frog.room.config

enum class AccessTextSizeMode(val type: Int, val desc: String) {
    AUTO_MODE(1, "字体跟随控件大小"),
    FIXED_MODE(2, "字体跟随翻译结果大小");
}
