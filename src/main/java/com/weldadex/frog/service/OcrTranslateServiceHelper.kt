/*
 * Forwards each call to the service set through setTranslateService, and every call does nothing
 * until one is set. Setting a new service doesn't stop the old one.
 */
package com.weldadex.frog.service

import com.weldadex.frog.body.FoodService

class OcrTranslateServiceHelper : IOcrTranslateService {
    private var translateService: IOcrTranslateService? = null


    fun setTranslateService(service: IOcrTranslateService) {
        this.translateService = service
    }

    override fun setFoodService(foodService: FoodService) {
        translateService?.setFoodService(foodService)
    }

    override fun start() {
        translateService?.start()
    }

    override fun stop() {
        translateService?.stop()
    }

    override fun destroy() {
        translateService?.destroy()
    }

}
