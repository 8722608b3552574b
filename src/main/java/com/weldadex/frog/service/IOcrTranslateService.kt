package com.weldadex.frog.service

import com.weldadex.frog.body.FoodService

/**
 * A translate mode of the floating translator, run by SmallPlaneService through
 * OcrTranslateServiceHelper.
 */
interface IOcrTranslateService {
    fun setFoodService(foodService: FoodService)

    fun start()

    fun stop()

    fun destroy()
}
