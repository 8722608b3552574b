/*
 * Runs a floating button that reads text on the screen and shows a search for it. A tap repeats
 * the last capture area. A long press opens a selection window, and confirming it crops the screen
 * bitmap from the FoodService to that area. The crop is compressed and sent for coordinate
 * recognition, and the recognized lines become a search query in the answer view. start() must run
 * first, because init() wires every window listener once. The AnalyzeItem flags block a new
 * capture until stopAnalyze runs on success, error or cancel. recordRect and offsetRecordRect keep
 * the last crop so a tap can repeat it.
 */
package com.weldadex.frog.service

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import androidx.core.content.ContextCompat
import com.weldadex.frog.FrogApp
import com.weldadex.frog.R
import com.weldadex.frog.api.ApiException
import com.weldadex.frog.api.Retrofit2Helper
import com.weldadex.frog.body.FoodService
import com.weldadex.frog.common.LanguageType
import com.weldadex.frog.common.RouterManager
import com.weldadex.frog.login.AppUserInfoManager
import com.weldadex.frog.member.MemberPlatform
import com.weldadex.frog.ocr.OcrManager
import com.weldadex.frog.room.SettingConfigName
import com.weldadex.frog.room.SettingDaoHelper
import com.weldadex.frog.room.SettingEntity
import com.weldadex.frog.room.SettingValueHelper
import com.weldadex.frog.room.config.FloatStyleConfig
import com.weldadex.frog.room.config.FloatType
import com.weldadex.frog.service.api.TranslateApi
import com.weldadex.frog.service.api.TranslateRepository
import com.weldadex.frog.translate.TranslatorManager
import com.weldadex.frog.utils.DirectionControl
import com.weldadex.frog.utils.GsonUtil
import com.weldadex.frog.utils.SelectControl
import com.weldadex.frog.utils.ToastUtil
import com.weldadex.frog.utils.XLog
import com.weldadex.frog.utils.copy2Clipboard
import com.weldadex.frog.utils.getString
import com.weldadex.frog.utils.imageFile
import com.weldadex.frog.utils.saveToFile
import com.weldadex.frog.utils.toJson
import com.weldadex.widget.ChoiceBorderWindowOpenHelper
import com.weldadex.widget.FloatWindowOpenHelper
import com.weldadex.widget.SelectWindowOpenHelper
import com.weldadex.widget.answer.AnswerViewOpenHelper
import com.weldadex.widget.errorhelper.ErrorTipHelper
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban
import java.io.File
import java.io.FileInputStream
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

/**
 * Works on the caller's CoroutineScope, which it never cancels. destroy() only removes windows and
 * clears the Rx disposables.
 */
class AnswerModelHelper(private val coroutineScope: CoroutineScope) : IOcrTranslateService {

    /**
     * Set by the first init() call, so later start() calls do not register listeners twice.
     */
    private var init = false
    /**
     * Supplies the current screen bitmap and can restart capture on orientation change. While
     * null, getOcrBitMap gets a 1x1 placeholder and ends in the retry error path.
     */
    private var foodService: FoodService? = null
    override fun setFoodService(foodService: FoodService) {
        this.foodService = foodService
    }

    private val floatWindowOpenHelper = FloatWindowOpenHelper()
    private var answerViewModeOpenHelper = AnswerViewOpenHelper()
    private val selectWindowOpenHelper = SelectWindowOpenHelper()

    private val choiceBorderWindowOpenHelper = ChoiceBorderWindowOpenHelper()
    private val errorTipHelper = ErrorTipHelper()

    /**
     * Shared busy and retry flags. The float click handlers read them to ignore input while a
     * capture is running.
     */
    private var analyze = AnalyzeItem()
    /**
     * Last crop area. It is set to the raw rect in getOcrBitMap and overwritten with the adjusted,
     * clamped rect in getRectBitmap. A plain tap replays this value with record = true.
     */
    private var recordRect = Rect()
    /**
     * Raw selection of the last user-chosen area. Only getRectBitmap updates it, and only when
     * record is false, so replays keep the original selection's left/top as offsets.
     */
    private var offsetRecordRect = Rect()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Wraps the Retrofit TranslateApi service. The recognition requests in coordinateTranslate and
     * ocrBitmapList go through it.
     */
    private val translateApiService =
        TranslateRepository(Retrofit2Helper.createService(TranslateApi::class.java))

    /**
     * Removes all windows first, then clear() disposes pending timers and subscriptions. Clear
     * leaves the CompositeDisposable reusable if start() is called again.
     */
    override fun destroy() {
        stop()
        compositeDisposable.clear()
    }

    /**
     * Idempotent setup: the style, selection, answer and error windows get their listeners before
     * the float button handlers that depend on them.
     */
    private fun init() {
        if (init) {
            return
        }
        init = true

        initFloatStyle()
        initSelectViewHelper()
        initAnswerView()
        initErrorTipViewHelper()

        // Tap re-runs recognition on recordRect without opening a selection window. It is ignored
        // while a previous analysis is still running.
        floatWindowOpenHelper.setOnclickListener {
            if (analyze.isAnalyze) {
                return@setOnclickListener
            }
            floatWindowOpenHelper.startAnim()
            showRecordInfo()

        }
        // Long press hides the float button and opens a selection window. It returns true so the
        // press is consumed even when ignored during analysis.
        floatWindowOpenHelper.setOnLongClickListener {
            if (analyze.isAnalyze) {
                return@setOnLongClickListener true
            }
            floatWindowOpenHelper.removeView()
            showSelectView()
            true
        }
    }

    /**
     * Marks the analysis busy and captures the remembered area with record = true, so
     * getRectBitmap skips the corner-based rect adjustment.
     */
    private fun showRecordInfo() {
        startAnalyze()
        getOcrBitMap(recordRect, true)
    }

    /**
     * Marks busy before showing the selector, so taps on the float window are ignored until
     * confirm or cancel. Mode 1 uses the finger selection window; any other mode uses the bordered
     * choice window.
     */
    private fun showSelectView() {
        startAnalyze()
        if (SelectControl.getSelectMode() == 1) {
            if (!selectWindowOpenHelper.isShow()) {
                selectWindowOpenHelper.showView()
            }
        } else {
            if (!choiceBorderWindowOpenHelper.isShow()) {
                choiceBorderWindowOpenHelper.showView()
            }
        }
    }

    private fun startAnalyze() {
        analyze.isAnalyze = true
    }


    /**
     * Clears both flags, so the next capture gets one fresh retry. If the float window was hidden
     * (e.g. after a long press), it is shown again; otherwise only its animation stops.
     */
    private fun stopAnalyze() {
        analyze.isAnalyze = false
        analyze.retry = false
        if (floatWindowOpenHelper.isShow()) {
            floatWindowOpenHelper.stopAnim()
        } else {
            floatWindowOpenHelper.showView()
        }
    }

    /**
     * Safe to call repeatedly: init() runs once and the float window is only added when not
     * already shown.
     */
    override fun start() {
        init()
        if (!floatWindowOpenHelper.isShow()) {
            floatWindowOpenHelper.showView()
        }
    }

    /**
     * Removes all five windows but keeps listeners and state, so start() can show them again
     * without re-init.
     */
    override fun stop() {
        selectWindowOpenHelper.removeView()
        choiceBorderWindowOpenHelper.removeView()
        errorTipHelper.removeView()
        floatWindowOpenHelper.removeView()
        answerViewModeOpenHelper.removeView()
    }

    /**
     * Sets the default animated drawable right away so the button has an image while the stored
     * style loads on the IO thread. A stored type other than STANDARD or SELF leaves that default
     * in place, and load errors are ignored.
     */
    private fun initFloatStyle() {
        ContextCompat.getDrawable(FrogApp.frogAppInstance, R.drawable.float_anim)?.let {
            floatWindowOpenHelper.setDrawable(it)
        }
        SettingDaoHelper.getConfigInfo(SettingConfigName.FLOAT_STYLE_TYPE)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                val configInfo = GsonUtil.fromJson(it.config, FloatStyleConfig::class.java)
                if (configInfo == null) {
                    ContextCompat.getDrawable(FrogApp.frogAppInstance, R.drawable.float_anim)?.let {
                        floatWindowOpenHelper.setDrawable(it)
                    }
                } else {
                    if (configInfo.type == FloatType.STANDARD.type) {
                        ContextCompat.getDrawable(FrogApp.frogAppInstance, R.drawable.float_anim)?.let {
                            floatWindowOpenHelper.setDrawable(it)
                        }
                    } else if (configInfo.type == FloatType.SELF.type) {
                        // A custom image whose file was deleted is reset to STANDARD in the stored
                        // config, so later starts do not look for the missing file again.
                        val file = File(configInfo.path)
                        if (file.exists()) {
                            floatWindowOpenHelper.setRoundImage(file)
                        } else {
                            configInfo.type = FloatType.STANDARD.type
                            SettingDaoHelper.upDateConfig(SettingEntity(SettingConfigName.FLOAT_STYLE_TYPE, configInfo.toJson()))
                            ContextCompat.getDrawable(FrogApp.frogAppInstance, R.drawable.float_anim)?.let {
                                floatWindowOpenHelper.setDrawable(it)
                            }
                        }
                    }
                }
            }, {})
    }

    private fun initSelectViewHelper() {
        // Both selectors remove themselves before acting. A true result assumes a non-null rect,
        // and a false result restores the float button through cancelSelectView.
        selectWindowOpenHelper.setChoiceListener { result: Boolean, selectRect: Rect? ->
            selectWindowOpenHelper.removeView()
            if (result) {
                confirmSelectView(selectRect!!)
            } else {
                cancelSelectView()
            }
        }
        // Rotation changes screen size, so the FoodService is asked to restart capture.
        selectWindowOpenHelper.setOnOrientationChangeListener {
            orientationChange()
        }


        choiceBorderWindowOpenHelper.setChoiceListener { result, selectRect ->
            choiceBorderWindowOpenHelper.removeView()
            if (result) {
                confirmSelectView(selectRect!!)
            } else {
                cancelSelectView()
            }
        }
        choiceBorderWindowOpenHelper.setOnOrientationChangeListener {
            orientationChange()
        }
    }

    private fun initAnswerView() {
        // Closing the answer view brings the float button back, since stopAnalyze only shows it
        // when it was hidden.
        answerViewModeOpenHelper.setCloseListener {
            answerViewModeOpenHelper.removeView()
            floatWindowOpenHelper.showView()
        }
        answerViewModeOpenHelper.setOnOrientationChangeListener {
            orientationChange()
        }
        // A search typed in the answer view goes through the same query building as recognized
        // text, as a single-element list.
        answerViewModeOpenHelper.setSearchListener {
            findAnswer(arrayListOf(it))
        }
    }

    /**
     * Shows the float button again with its busy animation while the selected area is captured and
     * recognized.
     */
    private fun confirmSelectView(rect: Rect, mediaProjection: Boolean = false) {
        floatWindowOpenHelper.showView()
        floatWindowOpenHelper.startAnim()

        getOcrBitMap(rect)
    }

    private fun getOcrBitMap(rect: Rect, record: Boolean = false) {
        // Areas narrower or shorter than 10 px are rejected before any capture. For example, a
        // 9x200 rect shows the "area too small" tip, and showErrorInfo also ends the analysis.
        if (rect.width() < 10 || rect.height() < 10) {
            showErrorInfo("截屏区域太小，无法识别")
            return
        }
        // Remembered before capture so the delayed retry and later taps reuse the same area.
        recordRect = rect
        XLog.e("rect = $rect")
        // Without a FoodService or a frame, a 1x1 ALPHA_8 placeholder stands in and triggers the
        // retry path below.
        val bitmap = foodService?.eatBitmapFood() ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)
        val disposable =
            Single.just(bitmap).subscribeOn(Schedulers.io()).subscribe({
                // A 1x1 bitmap means no screen capture was available yet: retry once after a delay
                if (it.width == 1 || it.height == 1) {
                    // The first 1x1 result sets retry and waits 2 s before trying again. A second
                    // 1x1 result shows the capture-failed tip. stopAnalyze then clears retry for
                    // the next attempt.
                    if (analyze.retry) {
                        showErrorInfo("截取屏幕失败，请重试～")
                        return@subscribe
                    } else {
                        analyze.retry = true
                    }
                }
                if (it.width == 1 || it.height == 1) {
                    // The timer calls getOcrBitMap again with the same rect and record flag. It is
                    // added to compositeDisposable so destroy() cancels a pending retry.
                    val timerDisposable = Observable.timer(2, TimeUnit.SECONDS).subscribe {
                        getOcrBitMap(rect, record)
                    }
                    compositeDisposable.add(timerDisposable)
                } else {
                    getRectBitmap(it, rect, record)
                }
            }, {
                showErrorInfo("截取屏幕异常，请重试～")
            })
        compositeDisposable.add(disposable)
    }

    private fun initErrorTipViewHelper() {
        // Default tip listeners used until showErrorInfo replaces them. The first action opens the
        // main screen with argument 1. The second copies the app name to the clipboard and
        // launches another app's launcher activity by its package component. A toast is shown if
        // that launch throws.
        errorTipHelper.setOutTouchListener {
            errorTipHelper.removeView()
        }
        errorTipHelper.setFollowListener({
            RouterManager.goMainFromService(FrogApp.frogAppInstance, 1)
            errorTipHelper.removeView()
        }, {
            val intent = FrogApp.frogAppInstance.packageManager.getLaunchIntentForPackage("com.tencent.mm")
            val launchIntent = Intent(Intent.ACTION_MAIN)
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            launchIntent.component = intent?.component
            getString(R.string.app_name).copy2Clipboard()
            try {
                ContextCompat.startActivity(FrogApp.frogAppInstance, launchIntent, null)
            } catch (exception: Exception) {
                ToastUtil.makeToast("您还没有安装微信，请先安装软件")
            }
            errorTipHelper.removeView()
        })
    }

    /**
     * Opens the app's main screen from the service with the same argument 1 as the default tip
     * action.
     */
    private fun goPay() {
        RouterManager.goMainFromService(FrogApp.frogAppInstance, 1)
    }

    /**
     * Copies the app name to the clipboard before launching the other app's launcher component. A
     * missing app makes the component null and startActivity throw, which the catch turns into a
     * toast.
     */
    private fun goWechat() {
        val intent = FrogApp.frogAppInstance.packageManager.getLaunchIntentForPackage("com.tencent.mm")
        val launchIntent = Intent(Intent.ACTION_MAIN)
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        launchIntent.component = intent?.component
        getString(R.string.app_name).copy2Clipboard()
        try {
            ContextCompat.startActivity(FrogApp.frogAppInstance, launchIntent, null)
        } catch (exception: Exception) {
            ToastUtil.makeToast("您还没有安装微信，请先安装软件")
        }
    }

    /**
     * Posts to the main thread, where it always ends the analysis first so the float button
     * recovers even when no tip is shown. Each call replaces the tip's listeners. With payInfo the
     * tip offers the pay action. Otherwise the tip is skipped when the filter-error setting is on.
     */
    private fun showErrorInfo(error: String, payInfo: Boolean = false) {
        val disposable = Single.just(true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            stopAnalyze()
            if (payInfo) {
                errorTipHelper.setErrorInfo(
                    error, getString(R.string.float_helper_error_go_pay),
                    getString(R.string.float_helper_error_go_know),
                    getString(R.string.float_helper_error_title)
                )
                errorTipHelper.setFollowListener({
                    goPay()
                    errorTipHelper.removeView()
                }, {
                    errorTipHelper.removeView()
                })
                errorTipHelper.showView()
            } else {
                if (!SettingValueHelper.getFilterErrorTip()) {
                    errorTipHelper.setErrorInfo(
                        error, getString(R.string.float_helper_error_go_wechat),
                        getString(R.string.float_helper_error_go_know),
                        getString(R.string.float_helper_error_title)
                    )
                    errorTipHelper.setFollowListener({
                        errorTipHelper.removeView()
                        goWechat()
                    }, {
                        errorTipHelper.removeView()
                    })
                    errorTipHelper.showView()
                }
            }
        }, {

        })
        compositeDisposable.add(disposable)
    }


    private fun getRectBitmap(screenBitmap: Bitmap, rect: Rect, record: Boolean = false) {
        // Replays with record = true use the rect as already adjusted. New selections are refined
        // by FixImageRect using the selector's corner color, plus the corner height in border
        // mode.
        val adjustRect: Rect = if (record) {
            rect
        } else {
            if (SelectControl.getSelectMode() == 1) {
                FixImageRect.adjustFingerRect(
                    screenBitmap, rect,
                    selectWindowOpenHelper.getRectCornerColor()
                )
            } else {
                FixImageRect.adjustChoiceBorderRect(
                    screenBitmap, rect,
                    choiceBorderWindowOpenHelper.getRectCornerHeight(),
                    choiceBorderWindowOpenHelper.getRectCornerColor()
                )
            }
        }
        // Clamp the rect to the screen bitmap bounds
        if (adjustRect.left < 0) {
            adjustRect.left = 0
        }
        if (adjustRect.top < 0) {
            adjustRect.top = 0
        }
        if (adjustRect.right > screenBitmap.width) {
            adjustRect.right = screenBitmap.width
        }
        if (adjustRect.bottom > screenBitmap.height) {
            adjustRect.bottom = screenBitmap.height
        }
        // After clamping, an area fully outside the bitmap ends up with zero or negative size and
        // is rejected.
        if (adjustRect.width() <= 0 || adjustRect.height() <= 0 || adjustRect.left > adjustRect.right || adjustRect.bottom < adjustRect.top) {
            showErrorInfo("选取区域异常，请重新选择")
            return
        }
        // Crops a new bitmap of exactly the clamped area. Its size is later compared with the
        // compressed file to get the scale.
        val outputBitmap = Bitmap.createBitmap(screenBitmap, adjustRect.left, adjustRect.top, adjustRect.width(), adjustRect.height())
        if (!record) {
            offsetRecordRect = rect
        }
        recordRect = adjustRect
        coordinateTranslate(outputBitmap, offsetRecordRect.left, offsetRecordRect.top)
    }

    /**
     * True only for a logged-in user with remaining count, and only when the chosen OCR platform
     * is YOUDAO or the OCR language is VIE or CHT.
     */
    private fun useYoudaoTranslate(): Boolean {
        return if (AppUserInfoManager.isLogin && AppUserInfoManager.hasRemainCount()) {
            SettingValueHelper.getMemberOcrPlatform() == MemberPlatform.YOUDAO || getOcrLanguage() == LanguageType.VIE ||
                getOcrLanguage() == LanguageType.CHT
        } else {
            false
        }
    }

    /**
     * Saves and compresses on IO, sends the compressed file, then collects each region's line text
     * into the query. The finally block deletes the sent file and ends the analysis whether the
     * call succeeded or threw.
     */
    private fun coordinateTranslate(bitmap: Bitmap, offsetX: Int, offsetY: Int) {
        coroutineScope.launch(Dispatchers.Main) {
            var sentFile: File? = null
            try {
                val imageFile = imageFile(System.currentTimeMillis().toString())
                val file = withContext(Dispatchers.IO) {
                    bitmap.saveToFile(imageFile)
                    imageFile.getCompressFile()
                }
                sentFile = file

                //删除原图片
                if (file.absolutePath != imageFile.absolutePath) {
                    imageFile.delete()
                }
                // Scale is original size over compressed size, e.g. a 1080-wide crop compressed to
                // 540 gives scaleX = 2.0. It stays 1.0 if decoding fails.
                var scaleX = 1.0
                var scaleY = 1.0
                try {
                    val compressBitmap = withContext(Dispatchers.IO) {
                        FileInputStream(file.absolutePath).use { BitmapFactory.decodeStream(it) }
                    }
                    scaleX = bitmap.width.toDouble() / compressBitmap.width
                    scaleY = bitmap.height.toDouble() / compressBitmap.height
                } catch (e: Exception) {

                }
                XLog.e("Scale x=${scaleX}y=${scaleY}")
                val translatePlatform = SettingValueHelper.getMemberTranslatePlatform()
                // The OCR language index is used as both source and target. getLeftOrRight() == 11
                // sends false and anything else true. Portrait sends false and other orientations
                // true. HW_OFFLINE translation is swapped for BAIDUMT, and YOUDAO is fixed as the
                // OCR platform.
                val result = translateApiService.coordinateTranslate(
                    getOcrLanguage().getIndex(), getOcrLanguage().getIndex(),
                    if (getLeftOrRight() == 11) {
                        false
                    } else {
                        true
                    }, if (getOrientation() == Configuration.ORIENTATION_PORTRAIT) {
                        false
                    } else {
                        true
                    },
                    SelectControl.isFilterNewLine(),
                    if (translatePlatform == MemberPlatform.HW_OFFLINE) MemberPlatform.BAIDUMT else translatePlatform,
                    MemberPlatform.YOUDAO, file
                )
                XLog.e("coordinateTranslate rsp=$result")
                val originText = ArrayList<String>()
                val translateText = ArrayList<String>()
                // Null or empty line texts are skipped. Only the original text feeds the query,
                // and the translated lines are collected alongside it.
                result.regions?.forEach {
                    it.lines?.forEach { line ->
                        if (!line.text.isNullOrEmpty()) {
                            originText.add(line.text)
                        }
                        if (!line.translateText.isNullOrEmpty()) {
                            translateText.add(line.translateText)
                        }
                    }
                }
                findAnswer(originText)
            } catch (exception: Exception) {
                // Any failure here, including network or decode errors, becomes an error tip with
                // the exception text.
                showErrorInfo("微信公众号【麦片屏幕翻译】查找错误原因，识别 $exception")
                exception.printStackTrace()
            } finally {
                sentFile?.delete()
                stopAnalyze()
            }
        }
    }

    /**
     * Two-step variant: upload the compressed image, then request translation with the returned
     * upload result and the member platforms. The recognized source words feed the query.
     */
    private fun ocrBitmapList(bitmap: Bitmap) {
        coroutineScope.launch(Dispatchers.Main) {
            try {
                val recognizedList = ArrayList<String>()
                val translatedList = ArrayList<String>()
                val imageFile = imageFile(System.currentTimeMillis().toString())
                bitmap.saveToFile(imageFile)

                val file = imageFile.getCompressFile()

                //删除原图片
                if (file.absolutePath != imageFile.absolutePath) {
                    imageFile.delete()
                }

                val imageResponse = translateApiService.uploadFileS(file)

                val translateRequest = TranslateApi.TranslateReq(
                    imageResponse,
                    null,
                    getOcrLanguage().getIndex(),
                    getOcrLanguage().getIndex(),
                    SelectControl.isFilterNewLine(),
                    SettingValueHelper.getMemberTranslatePlatform().type,
                    SettingValueHelper.getMemberOcrPlatform().type
                )

                val translateResponse = translateApiService.translateImageS(translateRequest)

                XLog.e("translate result: $translateResponse")

                // 处理识别的文本
                translateResponse.srcList?.forEach {
                    it.words?.let { words -> recognizedList.add(words) }
                }

                // 处理翻译的文本
                translateResponse.dstList?.forEach {
                    it.words?.let { words -> translatedList.add(words) }
                }

                //删除压缩后的图片
                if (file.exists()) {
                    file.delete()
                }
                // 现在 recognizedList 包含了所有识别的文本行，translatedList 包含了所有翻译的文本行
                findAnswer(recognizedList)

            } catch (exception: Exception) {
                XLog.e("translate failed: $exception")
                // API error code 1002 shows the pay-empty tip; every other failure shows the
                // generic tip with the exception.
                if (exception is ApiException && exception.errorCode == 1002L) {
                    showErrorInfo(getString(R.string.pay_empty_tip))
                } else {
                    showErrorInfo("微信公众号【麦片屏幕翻译】查找错误原因，识别 $exception")
                }
            } finally {
                stopAnalyze()
            }
        }
    }

    /**
     * Runs the save, compression and decoding on the calling thread. It uses the translator's
     * image translation when supported, otherwise plain OCR through OcrManager.
     */
    private fun ocrBitmap(bitmap: Bitmap) {
        val source = System.currentTimeMillis().toString()
        val fullImageFile = imageFile(source)
        bitmap.saveToFile(fullImageFile)

        val compressFile = fullImageFile.getCompressFile()
        //删除原图片
        if (compressFile.absolutePath != fullImageFile.absolutePath) {
            fullImageFile.delete()
        }
        val path = compressFile.absolutePath

        // 计算压缩前后的缩放比例
        var scaleX = 1.0
        var scaleY = 1.0
        try {
            val compressBitmap = FileInputStream(compressFile.absolutePath).use { BitmapFactory.decodeStream(it) }
            scaleX = bitmap.width.toDouble() / compressBitmap.width
            scaleY = bitmap.height.toDouble() / compressBitmap.height
        } catch (e: Exception) {

        }

        XLog.e("Scale x=${scaleX}y=${scaleY}")
        // 使用OCR图像翻译功能
        if (TranslatorManager.getInstance().supportImageTranslate()) {
            val translateManager = TranslatorManager.getInstance()
            translateManager.translateImage(path, getOcrLanguage(), getOcrLanguage(), { result ->
                val originText = ArrayList<String>()
                val translateText = ArrayList<String>()
                // A null src or dst is stored as an empty string, so both lists keep one entry per
                // result item.
                result.forEach {
                    originText.add(it.src ?: "")
                    translateText.add(it.dst ?: "")
                }
                findAnswer(originText)
                stopAnalyze()
            }, { info ->
                showErrorInfo("微信公众号【麦片屏幕翻译】查找错误原因，识别 $info")
            })
        } else {
            OcrManager.setLanguage(getOcrLanguage())
            OcrManager.doOcr(path, { result ->
                findAnswer(result)
            }, { info ->
                //删除原图片
                if (fullImageFile.exists()) {
                    fullImageFile.delete()
                }
                showErrorInfo("微信公众号【麦片屏幕翻译】查找错误原因，识别 $info")
            })
        }
    }

    /**
     * Joins the lines with no separator, e.g. ["ab", "cd"] gives "abcd". It then URL-encodes the
     * text as UTF-8 into a web search query and passes both the URL and the raw text to the answer
     * view. An empty list gives an empty query.
     */
    private fun findAnswer(result: List<String>) {
        val sb = StringBuilder()
        result.forEach {
            sb.append(it)
        }
        stopAnalyze()
        answerViewModeOpenHelper.showView()
        answerViewModeOpenHelper.setProblem("https://www.baidu.com/s?wd=" + URLEncoder.encode(sb.toString(), "UTF-8"), sb.toString())
    }


    /**
     * Clears only the busy flag, not retry. No capture ran, so only the float button needs
     * restoring.
     */
    private fun cancelSelectView() {
        analyze.isAnalyze = false
        floatWindowOpenHelper.showView()
    }

    /**
     * Returns the first file Luban produces, or the receiver itself when the result is null or
     * empty. Callers compare paths to decide whether to delete the original.
     */
    private fun File.getCompressFile(): File {
        return Luban.with(FrogApp.frogAppInstance).load(this).get()?.getOrNull(0) ?: this
    }

    /**
     * The OCR source language from settings. The recognition calls also pass it as the target
     * language.
     */
    private fun getOcrLanguage(): LanguageType {
        return SettingValueHelper.getOcrSrcLanguage()
    }
    private fun orientationChange() {
        foodService?.reStartEat()
    }

    fun getOrientation(): Int {
        return DirectionControl.getOrientation()
    }

    private fun getLeftOrRight(): Int {
        return DirectionControl.getLeftOrRight()
    }

    /**
     * Busy flag gating the float button handlers, plus the one-shot flag for the 1x1 capture
     * retry.
     */
    private class AnalyzeItem {
        var isAnalyze: Boolean = false
        var retry: Boolean = false
    }
}
