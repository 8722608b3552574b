/*
 * One detected region with its box, direction, language and contained lines.
 */
package com.weldadex.frog.service.api

data class TranslateRegionBean(
    val boundingBox: String?,
    val dir: String?,
    val lang: String?,
    val lines: List<TranslateLineBean>?
)
