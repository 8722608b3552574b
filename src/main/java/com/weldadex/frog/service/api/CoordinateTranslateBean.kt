/*
 * Screen-translation response holding orientation, translated regions and two integer codes.
 */
package com.weldadex.frog.service.api

data class CoordinateTranslateBean(
    val orientation: String?,
    val regions: List<TranslateRegionBean>?,
    val locationType: Int,
    val detectLang: Int
)
