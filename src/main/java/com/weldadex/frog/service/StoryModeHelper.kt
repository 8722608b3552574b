/*
 * Runs a continuous capture loop that pulls screen bitmaps from the food service, crops them to
 * the selected record rectangle and reads them with offline OCR. A frame is sent for online member
 * translation only once its recognized text has stayed the same across frames. The translated text
 * has replacement words applied, is drawn in a story overlay, and is cached under its
 * punctuation-stripped source text. detectorRunning gates the loop: getRectBitmap and a resume in
 * handFloatPress set it, while a pause, stop, destroy and showErrorInfo clear it. A menu tap sets
 * menuTranslate so that startNext sends the next polled frame to coordinate translation instead.
 */
package com.weldadex.frog.service

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.view.ViewGroup
import com.weldadex.frog.FrogApp
import com.weldadex.frog.R
import com.weldadex.frog.api.ApiException
import com.weldadex.frog.api.Retrofit2Helper
import com.weldadex.frog.common.LanguageType
import com.weldadex.frog.diy.DiyTranslateResultManager
import com.weldadex.frog.google.GoogleOfflineOcr
import com.weldadex.frog.member.MemberPlatform
import com.weldadex.frog.room.SettingValueHelper
import com.weldadex.frog.service.api.TranslateApi
import com.weldadex.frog.service.api.TranslateRepository
import com.weldadex.frog.utils.PixValueUtil
import com.weldadex.frog.utils.SystemInfo
import com.weldadex.frog.utils.ToastUtil
import com.weldadex.frog.utils.WebPConverter
import com.weldadex.frog.utils.XLog
import com.weldadex.frog.utils.getString
import com.weldadex.frog.utils.imageFile
import com.weldadex.frog.utils.saveToFile
import com.weldadex.frog.utils.useUpsideDownCakeFeature
import com.weldadex.frog.utils.webpImageFile
import com.weldadex.widget.story.StoryDisplayViewOpenHelper
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoryModeHelper(val coroutineScope: CoroutineScope) :
    StandardModeHelper(coroutineScope) {

    /**
     * Checked by startNext before and after its delay and by showDetectorInfo, so clearing it ends
     * the polling chain at its next step.
     */
    private var detectorRunning = false

    /**
     * Its language is set again on every frame just before detectBitmap, so a settings change or a
     * newly learned auto language applies from the next frame.
     */
    private val detector = GoogleOfflineOcr()

    /**
     * Baseline for the similarity test, and the text that is passed on for translation once it is
     * stable.
     */
    private var lastShowOcrString: String = ""

    /**
     * Holds exact texts seen during the current run of similar frames. It is cleared on an empty
     * OCR result or a dissimilar frame.
     */
    private val lastShowOcrStringList = ArrayList<String>()

    /**
     * True once the current stable text has been sent for translation. It is reset only when a
     * dissimilar frame starts a new run.
     */
    private var hasShowLastOcr: Boolean = false

    /**
     * Set by translateMenu and consumed by startNext, which hands exactly one frame to
     * translateMenuInfo.
     */
    private var menuTranslate = false

    /**
     * Used as the detector language when the OCR source setting is AUTO. It is updated from the
     * server's detectLang after each translation.
     */
    private var realDetectorOcrLanguage: LanguageType = LanguageType.JAP

    /**
     * The counter keeps counting across shows, so with a limit of 2 the third overlapping show
     * raises the error and resets the counter.
     */
    private val MAX_INTERSECTS_TIME =2
    private var intersectsTime =0

    private val storyDisplayViewOpenHelper=StoryDisplayViewOpenHelper()

    /**
     * Both the full-overlay click and the story view's screen-translate listener route to
     * translateMenu. The style values read from settings here are read again on every
     * showDetectorInfo call.
     */
    private fun initTextFloatStyle() {
        val diyTranslateViewOpenHelper2 = diyTranslateViewOpenHelper
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT.
        diyTranslateViewOpenHelper2.setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, -2)

        diyTranslateViewOpenHelper2.setOnOrientationChangeListener {
            orientationChange()
            if (SystemInfo.isVertical(FrogApp.frogAppInstance)) {
                XLog.e("isVertical")
                diyTranslateViewOpenHelper2.setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                diyTranslateViewOpenHelper2.setPadding(DiyTranslateResultManager.configInfo.verticalPadding)
            } else {
                XLog.e(" no isVertical")
                diyTranslateViewOpenHelper2.setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                diyTranslateViewOpenHelper2.setPadding(DiyTranslateResultManager.configInfo.horizontalPadding)
            }
        }
        diyTranslateViewOpenHelper2.setOutSideTouchListener {

        }
        // Starts at 4dp. After an orientation change the listener above replaces it with the
        // configured vertical or horizontal padding.
        diyTranslateViewOpenHelper2.setPadding(PixValueUtil.dp2px(4, FrogApp.frogAppInstance))
        diyTranslateViewOpenHelper2.setFullClick {
            translateMenu()
        }
        storyDisplayViewOpenHelper.setScreenTranslateListener {
            translateMenu()
        }
        storyDisplayViewOpenHelper.setOnOrientationChangeListener {
            orientationChange()
        }
        storyDisplayViewOpenHelper.setStroke(SettingValueHelper.getTextStrokeConfig().open, SettingValueHelper.getTextStrokeConfig().color, SettingValueHelper.getTextStrokeConfig().width)
        storyDisplayViewOpenHelper.setBgColor(SettingValueHelper.getBgWithAlpha())
        storyDisplayViewOpenHelper.setTextSize(SettingValueHelper.getTextSize())
        storyDisplayViewOpenHelper.setTextColor(SettingValueHelper.getTranslateColor())
    }

    /**
     * Ignores taps while a request is still waiting for startNext to consume it, so repeated taps
     * queue at most one menu translation.
     */
    private fun translateMenu() {
        if (menuTranslate) {
            return
        }
        floatWindowOpenHelper.startAnim()
        menuTranslate = true
    }

    override fun start() {
        super.start()
        initTextFloatStyle()
        // Warns only when the OCR language is AUTO, because the offline detector then relies on
        // the language learned from server replies.
        if (getOcrLanguage() == LanguageType.AUTO) {
            toastHelper.setToastAndShow(getString(R.string.translate_setting_mode_story_tip), 6)
        }
    }

    /**
     * Toggles the loop. Pausing removes the overlay, stops analysis and returns early. Resuming
     * sets the flag before showRecordInfo runs. An empty record area is rejected before either
     * branch.
     */
    override fun handFloatPress() {
        if (recordRect.width() <= 0) {
            showErrorInfo(getString(R.string.float_menu_empty_area))
            return
        }
        if (detectorRunning) {
            detectorRunning = false
            storyDisplayViewOpenHelper.removeView()
            stopAnalyze()
            toastHelper.setToastAndShow(getString(R.string.story_mode_pause), 4)
            XLog.e("stop detector")
            return
        } else {
            toastHelper.setToastAndShow(getString(R.string.story_mode_resume), 4)
            detectorRunning = true
        }
        floatWindowOpenHelper.startAnim()
        showRecordInfo()

    }

    override fun getRecordEnable() = false

    /**
     * Handles one frame of the loop. It maps the selected rect to screen coordinates, clamps it,
     * crops, runs offline OCR, and decides in the callback whether the text is stable enough to
     * translate.
     */
    override fun getRectBitmap(screen: Bitmap, rect: Rect, fullScreen: Boolean) {
        startAnalyze()

        detectorRunning = true
        val recordRect = if (fullScreen) {
            rect
        } else {
            //从录制框变换到屏幕区域
            getScreenRectFromSelectRect(rect, getRotation())
        }
        var newScreen: Bitmap = screen
        // Clamping example: rect (-10, 50, 1200, 900) on a 1080x2400 screen becomes (0, 50, 1080,
        // 900).
        if (recordRect.left < 0) {
            recordRect.left = 0
        }
        if (recordRect.top < 0) {
            recordRect.top = 0
        }
        if (recordRect.right > screen.width) {
            recordRect.right = screen.width
        }

        if (recordRect.bottom > screen.height) {
            recordRect.bottom = screen.height
        }
        // Catches rects that lie fully off screen after clamping. For example, left 1200 on a
        // 1080-wide screen gives right 1080 and a negative width.
        if (recordRect.width() <= 0 || recordRect.height() <= 0 || recordRect.left > recordRect.right || recordRect.bottom < recordRect.top) {
            showErrorInfo("选取区域异常，请重新选择")
            return
        }
        if (!fullScreen) {
            newScreen =
                Bitmap.createBitmap(screen, recordRect.left, recordRect.top, recordRect.width(), recordRect.height())
        }
        // The offline detector needs a concrete language, so AUTO uses the language learned from
        // the last server reply, which defaults to JAP.
        if (SettingValueHelper.getOcrSrcLanguage() == LanguageType.AUTO) {
            detector.setLanguage(getAutoDetectorLanguage())
        } else {
            detector.setLanguage(getOcrLanguage())
        }
        val nowTimeStart = System.currentTimeMillis()
        detector.detectBitmap(newScreen, { result ->
            XLog.e("detectBitmap =${result} use time =${System.currentTimeMillis() - nowTimeStart}")
            // An empty result clears the run list but keeps the baseline and hasShowLastOcr. If
            // the same text reappears after a blank frame, it is re-added as similar and is not
            // translated again while hasShowLastOcr stays true.
            if (result.isEmpty()) {
                lastShowOcrStringList.clear()
                startNext()
                return@detectBitmap
            }
            // An exact repeat means the text has settled. Tracing "ABC" from an empty baseline:
            // frame 1 has similarity 0 and becomes the new baseline; frame 2 has similarity 1 and
            // is added to the list; frame 3 matches the list and is translated, once per run.
            for (string in lastShowOcrStringList) {
                if (string == result) {
                    if (!hasShowLastOcr) {
                        hasShowLastOcr = true
                        XLog.e("lastShowOcrString 3333------$lastShowOcrString")
                        realDetectorOcrInfo(newScreen, lastShowOcrString)
                    } else {
                        startNext()
                    }
                    return@detectBitmap
                }
            }
            // For example, "hello world" (11 characters) against "hello word" has distance 1, so
            // similarity is 1 - 1/11 ≈ 0.91. Because result is non-empty here, the divisor is
            // never zero.
            val result1 = levenshteinDistance(result,lastShowOcrString)
            val similarity = 1 - result1.toDouble() / Math.max(result.length, lastShowOcrString.length)
            XLog.e("Similar 0000 $similarity")
            if(similarity>0.8){
                XLog.e("Similar 1111$similarity")
            for (string in lastShowOcrStringList) {
                if (string == result) {
                    lastShowOcrString = result
                    startNext()
                    return@detectBitmap
                }
            }
                // Near-identical text that is still changing, such as text being typed out,
                // extends the run and moves the baseline without translating.
                lastShowOcrStringList.add(result)
                lastShowOcrString = result
                startNext()
                return@detectBitmap
            }else{
                XLog.e("Similar 2222$similarity")
                lastShowOcrStringList.clear()
                lastShowOcrString = result
                hasShowLastOcr = false
                startNext()
            }
        }, {
            startNext()

        })
    }

    private fun getAutoDetectorLanguage(): LanguageType {
        return realDetectorOcrLanguage
    }

    private fun setAutoDetectorLanguage(language: LanguageType) {
        this.realDetectorOcrLanguage = language
    }

    override fun destroy() {
        super.destroy()
        detectorRunning = false
    }

    /**
     * Polls every 100ms on the io scheduler. The flag is checked again inside the timer because a
     * pause or stop may happen during the delay. A missing bitmap or a subscription error
     * reschedules the poll instead of ending the loop.
     */
    internal fun startNext() {
        if (!detectorRunning) {
            return
        }
        Observable.timer(100L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io()).subscribe({
                if (detectorRunning) {

                    val bitmap =
                        getFoodService()?.eatBitmapFood() ?: run {
                            startNext()
                            return@subscribe
                        }

                    // A pending menu request takes this frame instead of OCR, then polling resumes
                    // at once.
                    if (menuTranslate) {
                        menuTranslate = false
                        translateMenuInfo(bitmap)
                        startNext()
                    } else {
                        // Passes the recordRect field, so each frame is cropped to the current
                        // selection.
                        getRectBitmap(bitmap, recordRect)
                    }
                }
            }, {
                startNext()
            })
    }

    private fun translateMenuInfo(bitmap: Bitmap) {
        memberCoordinateTranslate(bitmap, true)
    }
    override fun getMaxRetryTime()=20


    /**
     * Stops the loop before delegating. The pause toast appears only if the loop was running, so
     * repeated errors do not stack toasts.
     */
    override fun showErrorInfo(error: String, payInfo: Boolean) {
        if (detectorRunning) {
            detectorRunning = false
            Single.just(true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    ToastUtil.makeToast(R.string.story_mode_pause)
                }, {
                })
        }
        super.showErrorInfo(error, payInfo)
    }

    private fun checkIsSubset(now: String, last: String): Boolean {
        return now.startsWith(last)
    }

    private fun realDetectorOcrInfo(newScreen: Bitmap, startWith: String) {
        userMemberTranslate(newScreen, startWith)
    }


    /**
     * Replaces words case-sensitively, re-applies the style from settings so live changes take
     * effect, and shows the text. It then checks whether the overlay covers the capture area,
     * since the overlay could otherwise be read back by OCR. stopAnalyze runs even when the loop
     * is not running.
     */
    internal fun showDetectorInfo(info: String) {

        if (detectorRunning) {
            val filterK = replaceResultWords?.list
            var filterW = info
            filterK?.let {
                for (replaceResultWord in filterK) {
                    filterW = filterW.replace(replaceResultWord.srcWord, replaceResultWord.dstWord, false)
                }

            }
            XLog.e("show showDetectorInfo =${info} filterW=$filterW")
            storyDisplayViewOpenHelper.setStroke(SettingValueHelper.getTextStrokeConfig().open, SettingValueHelper.getTextStrokeConfig().color, SettingValueHelper.getTextStrokeConfig().width)
            storyDisplayViewOpenHelper.setBgColor(SettingValueHelper.getBgWithAlpha())
            storyDisplayViewOpenHelper.setTextSize(SettingValueHelper.getTextSize())
            storyDisplayViewOpenHelper.setTextColor(SettingValueHelper.getTranslateColor())
            storyDisplayViewOpenHelper.setText(filterW)
            storyDisplayViewOpenHelper.showView()
            val diyRect = Rect()
            // getHitRect is relative to the parent. offsetTo keeps the size but moves the rect to
            // the on-screen position, so it can be compared with recordRect.
            storyDisplayViewOpenHelper.displayView.getHitRect(diyRect)
            val position = IntArray(2)
            storyDisplayViewOpenHelper.displayView.getLocationOnScreen(position)
            XLog.e("diy rect diy  =" + diyRect)
            diyRect.offsetTo(position[0],position[1])
            XLog.e("diy rect diy  offset =" + diyRect + " x =" + position[0] + "y=" + position[1])
            val intersects = Rect.intersects(diyRect, recordRect)
            XLog.e("diy rect diy  left=" + diyRect.left + " record.right =" + recordRect.right)
            XLog.e("diy rect diy  right=" + diyRect.right + " record.left =" + recordRect.left)
            XLog.e("diy rect diy  top=" + diyRect.top + " record.bottom =" + recordRect.bottom)
            XLog.e("diy rect diy  bottom=" + diyRect.bottom + " record.top =" + recordRect.top)
            XLog.e("diy rect = $diyRect record=$recordRect")
            if (intersects) {
                intersectsTime++
            }
            // The intersection error is skipped whenever useUpsideDownCakeFeature() returns true.
            if(intersectsTime>MAX_INTERSECTS_TIME&& !useUpsideDownCakeFeature()) {
                intersectsTime =0
                showErrorInfo(
                    getString(R.string.story_content_intersects)
                )
            }
            XLog.e("diy rect ocr and show intersects = $intersects")

        }

        stopAnalyze()
    }

    /**
     * Looks up the cache first, keyed by the stable OCR text with punctuation removed. A hit is
     * shown on the main thread and the loop continues with no upload.
     */
    private fun userMemberTranslate(newScreen: Bitmap, detectorString: String) {
        val cacheKey = removeSpecialCharacters(detectorString)
        val string = com.weldadex.frog.cache.CacheManager.getString(cacheKey,null)
        if (string != null) {
            XLog.e("CacheManager get cache key=" + detectorString + "  value=" + string)
            Observable.just("cache").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                showDetectorInfo(string)
                startNext()
            }
            return
        }

        coroutineScope.launch(Dispatchers.Main) {

            var uploadFile: File? = null
            try {
                val nowTimeStart = System.currentTimeMillis()
                val imageName = System.currentTimeMillis().toString()
                val file: File = withContext(Dispatchers.IO) {
                    // On API 30 and above, the crop is scaled to 67% and saved as lossless WebP;
                    // for example, 1080x600 becomes 723x402. On older versions the crop is saved
                    // and compressed, and the original is deleted only when compression produced a
                    // different file.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val webpFile = webpImageFile(imageName)
                        val newBitmap = Bitmap.createScaledBitmap(newScreen, (newScreen.width * 0.67).toInt(), (newScreen.height * 0.67).toInt(), true)
                        WebPConverter.saveAsLosslessWebp(newBitmap, webpFile, 60)
                        XLog.e("userMemberTranslate use webp")
                        webpFile
                    } else {
                        val originalFile = imageFile(imageName)
                        newScreen.saveToFile(originalFile)
                        val compressFile = getCompressFile(originalFile)
                        if (compressFile.absolutePath != originalFile.absolutePath) {
                            originalFile.delete()
                        }
                        XLog.e("userMemberTranslate use jpg")
                        compressFile
                    }
                }
                uploadFile = file

                val ocrLanguageIndex = getOcrLanguage().index
                val translateLanguageIndex = getTranslateLanguage().index
                val currentOcrPlatform= getOcrPlatform()
                var translatePlatform= getTranslatePlatform()
                // HW_OFFLINE is never sent with this online request; BAIDUMT is used in its place.
                if (translatePlatform == MemberPlatform.HW_OFFLINE) {
                    translatePlatform = MemberPlatform.BAIDUMT
                }
                val translateResult = translateApiService.translateImageByGas( ocrLanguageIndex, translateLanguageIndex, 0, 0, true, translatePlatform, currentOcrPlatform, file)
                XLog.e("user member normal online ocr=${currentOcrPlatform.desc} translate =${translatePlatform.desc}")
                XLog.e("translate result: $translateResult")
                // The upload file is deleted on success here, and on failure through uploadFile in
                // the catch block.
                if (file.exists()) {
                    file.delete()
                }

                // Segments are joined with no separator, and segments with null words are skipped.
                val dstStringBuilder = StringBuilder()
                translateResult.dstList?.forEach {
                    it.words?.apply {
                        dstStringBuilder.append(this)
                    }
                }
                if (getOcrLanguage() == LanguageType.AUTO) {
                    // Teaches the offline detector the language the server found, falling back to
                    // JAP for an unknown index.
                    setAutoDetectorLanguage(LanguageType.findLanguageFromIndex(translateResult.detectLang, LanguageType.JAP))
                }
                val srcStringBuilder = StringBuilder()
                translateResult.srcList?.apply {
                    forEach {
                        it.words?.apply {
                            srcStringBuilder.append(this)
                        }
                    }
                }
                showDetectorInfo(dstStringBuilder.toString())
                XLog.e("CacheManager :" + removeSpecialCharacters(srcStringBuilder.toString()) + " cacheKey :" + cacheKey)
                // The result is cached only when the server's recognized source text, after
                // stripping, equals the key. This stops a mismatch between offline and online OCR
                // from storing a translation under the wrong text.
                if (removeSpecialCharacters(srcStringBuilder.toString()) == cacheKey) {
                    XLog.e("CacheManager Match")
                    com.weldadex.frog.cache.CacheManager.put(cacheKey, dstStringBuilder.toString())
                }
                startNext()
                XLog.e("user member time=${(System.currentTimeMillis() - nowTimeStart)}")
            } catch (e: Exception) {
                uploadFile?.let {
                    if (it.exists()) {
                        it.delete()
                    }
                }
                if (e is ApiException) {
                    // Error codes 1008 and 2102 keep the loop polling. Any other failure stops it
                    // through showErrorInfo.
                    if (e.getErrorCode() == 1008L || e.getErrorCode() == 2102L) {
                        startNext()
                    } else {
                        showErrorInfo(e.message ?: "")
                    }
                } else {
                    showErrorInfo(e.message ?: "")
                }

            }


        }
    }


    /**
     * Classic edit distance. dp[i][j] is the number of inserts, deletes or substitutions needed to
     * turn the first i characters of s1 into the first j characters of s2; for example, "kitten"
     * to "sitting" gives 3. It uses (m+1)x(n+1) memory.
     */
    fun levenshteinDistance(s1: String, s2: String): Int {
        val lenStr1 = s1.length
        val lenStr2 = s2.length

        if (lenStr1 == 0) return lenStr2
        if (lenStr2 == 0) return lenStr1

        val dp = Array(lenStr1 + 1) { IntArray(lenStr2 + 1) }

        for (i in 0..lenStr1) {
            for (j in 0..lenStr2) {
                when {
                    i == 0 -> dp[i][j] = j
                    j == 0 -> dp[i][j] = i
                    s1[i - 1] == s2[j - 1] -> dp[i][j] = dp[i - 1][j - 1]
                    else -> dp[i][j] = 1 + minOf(dp[i - 1][j], dp[i][j - 1], dp[i - 1][j - 1])
                }
            }
        }

        return dp[lenStr1][lenStr2]
    }


    /**
     * Drops the listed punctuation, spaces and newlines, so "Hello, world!" becomes "Helloworld".
     * This lets small OCR differences in punctuation share one cache key. The regex is compiled on
     * every call.
     */
    internal fun removeSpecialCharacters(input: String): String {
        return Regex("[.|・·。•，…, 、():“”！!『「?？≥>》\\n]").replace(input, "")
    }

    override val translateApiService = TranslateRepository(Retrofit2Helper.createService(TranslateApi::class.java))

    /**
     * Clears the flag before tearing down, so any timer already scheduled exits without fetching
     * another frame.
     */
    override fun stop() {
        detectorRunning = false
        storyDisplayViewOpenHelper.removeView()
        super.stop()
    }
}
