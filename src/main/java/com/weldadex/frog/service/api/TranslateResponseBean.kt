/*
 * Translation result: detected language code plus optional source and translated word lists.
 */
package com.weldadex.frog.service.api

data class TranslateResponseBean(
    val detectLang: Int,
    val srcList: List<TranslateWordBean>? = null,
    val dstList: List<TranslateWordBean>? = null
)
