/*
 * Runs several StandardModeHelper instances at once, all in double mode. start stops, destroys and
 * clears any previous helpers, then reads the MULTIPLE_FLOAT_MODE_NUM setting on an io thread and
 * builds that many helpers on the main thread, alternating their align flag. If reading the
 * setting fails, it builds two helpers instead. stop and destroy pass through to every helper in
 * the list, and setFoodService must be called before start.
 */
package com.weldadex.frog.service

import com.weldadex.frog.body.FoodService
import com.weldadex.frog.room.SettingConfigName
import com.weldadex.frog.room.SettingDaoHelper
import com.weldadex.frog.utils.XLog
import com.weldadex.frog.utils.safeToInt

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope

class DoubleModeHelper(private val coroutineScope: CoroutineScope) : IOcrTranslateService {
    private var foodService: FoodService? = null
    private val floatServiceList = ArrayList<StandardModeHelper>()
    override fun setFoodService(foodService: FoodService) {
        this.foodService = foodService
    }

    override fun start() {
        // Old helpers are torn down before clearing, so calling start again replaces the running
        // set rather than adding to it.
        for (floatService in floatServiceList) {
            floatService.stop()
            floatService.destroy()
        }
        floatServiceList.clear()
        SettingDaoHelper.getConfigInfo(SettingConfigName.MULTIPLE_FLOAT_MODE_NUM).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ configEntity ->
                val num = configEntity.config.safeToInt(2)
                // The flag flips after each helper: with num = 3 the helpers get true, false,
                // true.
                var isAlign = true
                for (i in 0 until num) {
                    val floatService = StandardModeHelper(coroutineScope)
                    // This throws if setFoodService was not called before start.
                    floatService.setFoodService(foodService!!)
                    floatService.setAlign(isAlign)
                    floatService.setDoubleMode(true)
                    floatService.start()
                    floatServiceList.add(floatService)
                    isAlign = !isAlign
                }
            }) {
                // Setting could not be read: fall back to two float windows
                XLog.e("DoubleModeHelper thread name=${Thread.currentThread().name}")
                // The error path repeats the same loop with a fixed count of 2, so one helper is
                // aligned and one is not.
                var isAlign = true
                for (i in 0 until 2) {
                    val floatService = StandardModeHelper(coroutineScope)
                    floatService.setFoodService(foodService!!)
                    floatService.setAlign(isAlign)
                    floatService.setDoubleMode(true)
                    floatService.start()
                    floatServiceList.add(floatService)
                    isAlign = !isAlign
                }
            }
    }

    /**
     * The list is kept, so destroy can still reach these helpers; only start clears it.
     */
    override fun stop() {
        for (floatService in floatServiceList) {
            floatService.stop()
        }
    }

    override fun destroy() {
        for (floatService in floatServiceList) {
            floatService.destroy()
        }
    }
}
