/*
 * One recognized line with its box, text height, source text and translation.
 */
package com.weldadex.frog.service.api

data class TranslateLineBean(
    val boundingBox: String?,
    val textHeight: String?,
    val text: String?,
    val translateText: String?
)
