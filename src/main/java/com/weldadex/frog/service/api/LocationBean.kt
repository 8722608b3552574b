/*
 * An integer rectangle given by its top-left corner, width and height.
 */
package com.weldadex.frog.service.api

data class LocationBean (
    val top: Int,
    val left: Int,
    val width: Int,
    val height: Int
)
