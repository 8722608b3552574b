package com.weldadex.frog.service

import com.weldadex.frog.body.FoodService

/** A translate mode driven by SmallPlaneService: it grabs screens from the FoodService. */
interface IOcrTranslateService {
    fun setFoodService(foodService: FoodService)
    fun start()
    fun stop()
    fun destroy()
}
