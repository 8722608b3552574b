/*
 * One text fragment with its optional location; both fields are nullable.
 */
package com.weldadex.frog.service.api

data class TranslateWordBean(
    val words: String? = null,
    val location: LocationBean? = null
)
