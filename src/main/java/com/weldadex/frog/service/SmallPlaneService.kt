/*
 * Android lifecycle service that turns translation features on and off from start intents.
 * onStartCommand reads float, video, input-mode and config-change extras in that order, so one
 * intent may drive several actions. The FoodService lives in the companion and is given in through
 * setFoodService. OCR translation goes through OcrTranslateServiceHelper with a mode helper built
 * by initTranslateService, and input mode runs its own EditInputModeHelper. Companion flags let
 * other code query state without a service instance.
 */
package com.weldadex.frog.service

import android.content.Intent
import android.os.Build
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.weldadex.frog.body.FoodService
import com.weldadex.frog.common.RouterManager
import com.weldadex.frog.utils.NotificationHelper
import com.weldadex.frog.utils.TranslateModeControl

class SmallPlaneService : LifecycleService() {

    /**
     * This wrapper stays for the service's life; initTranslateService only swaps the mode helper
     * inside it.
     */
    private val ocrTranslateHelper = OcrTranslateServiceHelper()

    //视频录制辅助类
    private var videoRecordHelper: VideoRecordHelper? = null

    private var editInputModeHelper: EditInputModeHelper? = null

    companion object {
        const val FLOAT_STATUS = "float_status"

        const val FLOAT_WINDOW_DEFAULT = 0
        const val FLOAT_WINDOW_OPEN = 1
        const val FLOAT_WINDOW_CLOSE = 2
        const val FLOAT_STOP = 3
        const val FLOAT_PERMISSION_LOSS = 4

        const val VIDEO_STATUS = "video_status"
        const val VIDEO_DEFAULT = 0
        const val VIDEO_OPEN = 1
        const val VIDEO_CLOSE = 2

        const val CONFIG_CHANGE = "config_change"

        const val EDIT_INPUT_MODE = "edit_input_mode"
        const val INPUT_DEFAULT = 0
        const val INPUT_OPEN = 1
        const val INPUT_CLOSE = 2

        private var running = false
        private var inputRunning = false
        private var ieRunning = false

        /**
         * Null until setFoodService is called; isFoodServiceRunning only reports whether a
         * reference is held.
         */
        private var foodService: FoodService? = null

        fun setFoodService(fs: FoodService) {
            foodService = fs
        }

        fun isFoodServiceRunning(): Boolean {
            return foodService != null
        }

        fun isRunning(): Boolean {
            return running
        }

        fun isInputRunning(): Boolean {
            return inputRunning
        }

        fun isIeRunning(): Boolean {
            return ieRunning
        }

    }


    /**
     * 处理悬浮窗、视频录制及输入模式的启动命令
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            // A missing extra reads as 0, FLOAT_WINDOW_DEFAULT, which falls to the empty else
            // branch.
            val floatStatus = it.getIntExtra(FLOAT_STATUS, 0)
            when (floatStatus) {
                FLOAT_WINDOW_OPEN -> {
                    //开始翻译
                    val fs = foodService
                    // Without a FoodService, RouterManager.goOpenHome is called and no flag or
                    // helper changes.
                    if (fs == null) {
                        RouterManager.goOpenHome()
                    } else {
                        NotificationHelper.notifyInfo(this, true)
                        running = true

                        initTranslateService(fs)

                        fs.reStartEat()
                        ocrTranslateHelper.start()
                    }
                }

                FLOAT_WINDOW_CLOSE -> {
                    //停止翻译
                    running = false
                    ocrTranslateHelper.stop()

                    NotificationHelper.notifyInfo(this, false)
                    // On API 34 and above the FoodService is always stopped and dropped, so a
                    // later OPEN needs a fresh setFoodService. Below that, it is stopped only when
                    // neither running nor ieRunning holds.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        checkReleaseFoodService(true)
                        foodService = null
                    } else {
                        checkReleaseFoodService()
                    }

                }

                // Destroys the mode helper and stops the service; the FoodService is stopped and
                // released later in onDestroy.
                FLOAT_STOP -> {
                    running = false
                    ocrTranslateHelper.destroy()
                    NotificationHelper.close()
                    stopSelf()
                }

                FLOAT_PERMISSION_LOSS -> {
                    // Like CLOSE on API 34 and above but for every version, and the notification
                    // is closed instead of updated.
                    running = false
                    ocrTranslateHelper.stop()
                    checkReleaseFoodService(true)
                    foodService = null
                    NotificationHelper.close()
                }

                else -> {}
            }

            val videoStatus = it.getIntExtra(VIDEO_STATUS, VIDEO_DEFAULT)
            when (videoStatus) {
                VIDEO_CLOSE -> {
                    videoRecordHelper?.closeVideoRecord()
                }

                VIDEO_OPEN -> {
                    // VIDEO_OPEN does nothing without a FoodService. Each open builds a new
                    // VideoRecordHelper and overwrites the reference to any earlier one.
                    foodService?.let { fs ->
                        NotificationHelper.notifyInfo(this, true)
                        fs.reStartEat()

                        videoRecordHelper = VideoRecordHelper(fs)
                        videoRecordHelper?.openVideoView()
                    }
                }

                else -> {

                }
            }

            val inputStatus = it.getIntExtra(EDIT_INPUT_MODE, INPUT_DEFAULT)


            when (inputStatus) {
                // The helper is reused across opens, so its one-time init isn't repeated;
                // INPUT_CLOSE drops it, and the next open builds and initialises a fresh one.
                INPUT_OPEN -> {
                    if(editInputModeHelper == null){
                        editInputModeHelper = EditInputModeHelper(lifecycleScope)
                    }
                    editInputModeHelper?.start()
                    inputRunning = true
                }

                INPUT_CLOSE -> {
                    editInputModeHelper?.stop()
                    editInputModeHelper = null
                    inputRunning = false
                }

                else -> {}

            }

            // Config-change handling runs last, on every non-null intent.
            initIntentSetting(it)
        }

         return super.onStartCommand(intent, flags, startId)
    }

    /**
     * 检测是否可以释放服务
     */
    private fun checkReleaseFoodService(
        forceRelease: Boolean = false
    ) {
        // Example: with running true and forceRelease false this returns early and the FoodService
        // keeps going; with forceRelease true, stopEat is called whatever the flags are. The
        // reference itself is not cleared here.
        if ((running || ieRunning) && forceRelease.not()) {
            return
        }
        foodService?.stopEat()
    }


    private fun initIntentSetting(intent: Intent) {
        val config = intent.getIntExtra(
            CONFIG_CHANGE, ChangeType.INVAILED.type
        )
        // A TRANSLATE_MODE change rebuilds and restarts the mode helper for the current mode, but
        // only when a FoodService is held.
        if (config == ChangeType.TRANSLATE_MODE.type) {
            //重新加载翻译模式
            val fs = foodService
            if (fs != null) {
                NotificationHelper.notifyInfo(this, true)
                initTranslateService(fs)

                fs.reStartEat()
                ocrTranslateHelper.start()
            }
        }
    }


    override fun onDestroy() {
        // Teardown runs video, input mode, the OCR helper, then the FoodService. Clearing the
        // static reference means a later service instance needs setFoodService again.
        videoRecordHelper?.closeVideoRecord()
        videoRecordHelper = null
        editInputModeHelper?.stop()
        editInputModeHelper = null
        inputRunning = false
        ocrTranslateHelper.destroy()
        checkReleaseFoodService(true)
        foodService?.release()
        foodService = null
        super.onDestroy()
    }

    private fun initTranslateService(fs: FoodService) {
        // The current mode is stopped first, because setTranslateService doesn't stop the helper
        // it replaces.
        ocrTranslateHelper.stop()

        // Mode 1 and any unlisted value get StandardModeHelper; 5, 4, 6 and 8 get the story,
        // full-screen, Japanese-comic and auto-comic helpers. Each helper is new, uses
        // lifecycleScope and gets the FoodService before it is installed.
        when (TranslateModeControl.getTranslateMode()) {
            1 -> {
                ocrTranslateHelper.setTranslateService(
                    StandardModeHelper(lifecycleScope).also {
                        it.setFoodService(
                            fs
                        )
                    }
                )
            }

            5 -> {
                ocrTranslateHelper.setTranslateService(
                    StoryModeHelper(lifecycleScope).also {
                        it.setFoodService(
                            fs
                        )
                    }
                )
            }

            4 -> {
                ocrTranslateHelper.setTranslateService(
                    FullScreenModeHelper(lifecycleScope).also {
                        it.setFoodService(
                            fs
                        )
                    }
                )
            }

            6 -> {
                ocrTranslateHelper.setTranslateService(
                    JapanComicModeHelper(lifecycleScope).also {
                        it.setFoodService(
                            fs
                        )
                    }
                )
            }

            8 -> {
                ocrTranslateHelper.setTranslateService(
                    AutoComicModeHelper(lifecycleScope).also {
                        it.setFoodService(
                            fs
                        )
                    }
                )
            }

            else -> {
                ocrTranslateHelper.setTranslateService(
                    StandardModeHelper(lifecycleScope).also {
                        it.setFoodService(
                            fs
                        )
                    }
                )
            }
        }
    }

}
