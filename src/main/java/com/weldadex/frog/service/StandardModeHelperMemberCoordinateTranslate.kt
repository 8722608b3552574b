/*
 * Runs one capture-to-translation pass for a bitmap. On the IO dispatcher it writes the picture to
 * a file and works out the x and y factors between the uploaded image and the original. It then
 * sends the file to translateApiService.coordinateTranslate. The result is shown either as
 * positioned cover rectangles, with coordinates scaled back by those factors, or as plain source
 * and translated text lists. Errors become user messages, cancellation is rethrown, and
 * stopAnalyze runs on every exit.
 */
package com.weldadex.frog.service

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build

import com.weldadex.frog.R
import com.weldadex.frog.api.ApiException
import com.weldadex.frog.room.SettingValueHelper
import com.weldadex.frog.room.config.FloatShowType
import com.weldadex.frog.utils.CovetTextControl
import com.weldadex.frog.utils.SelectControl
import com.weldadex.frog.utils.WebPConverter
import com.weldadex.frog.utils.XLog
import com.weldadex.frog.utils.getString
import com.weldadex.frog.utils.toJson
import com.weldadex.frog.utils.webpImageFile
import com.weldadex.frog.utils.imageFile
import com.weldadex.frog.utils.saveToFile
import com.weldadex.widget.rect.RectViewInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.File
import java.io.FileInputStream
import kotlin.coroutines.cancellation.CancellationException

/**
 * The coordinate translation of a captured picture, run by StandardModeHelper.memberCoordinateTranslate.
 */
suspend fun memberCoordinateTranslateCoroutine(bitmap: Bitmap, helper: StandardModeHelper, forceCoverShow: Boolean) =
    helper.memberCoordinateTranslate(bitmap, forceCoverShow)

suspend fun StandardModeHelper.memberCoordinateTranslate(
    bitmap: Bitmap,
    forceCoverShow: Boolean
) {
    try {
        // The empty path is replaced inside the IO block, and the final file's path is what
        // setEntityInfo later records.
        var file = File("")
        try {
            val imageName = "" + System.currentTimeMillis()
            var xScale = 1.0
            var yScale = 1.0
            withContext(Dispatchers.IO) {
                // On this branch the image is shrunk to 67% before being saved as WebP. A
                // 1080x1920 bitmap becomes 723x1286, because toInt truncates 723.6 and 1286.4.
                if (Build.VERSION.SDK_INT >= 30) {
                    file = webpImageFile(imageName)
                   val tmpBitmap =  Bitmap.createScaledBitmap(bitmap,
                        (bitmap.width * 0.67).toInt(),
                        (bitmap.height * 0.67).toInt(), true)

                    WebPConverter.saveAsLosslessWebp(tmpBitmap, file, 60)
                    XLog.e("memberCoordinateTranslate use webp length:${file.length() / 1024}")
                    // The factors are the fixed ratio 100/67, about 1.4925, not the measured size
                    // ratio. For the 723-pixel example that ratio is 1080/723, about 1.4938.
                    xScale = 100.0 / 67
                    yScale = 100.0 / 67
                } else {
                    XLog.e("memberCoordinateTranslate use jpg")
                    val orFile = imageFile(imageName)
                    saveToFile(bitmap, orFile)
                    file = getCompressFile(orFile)
                    // getCompressFile may return the same file it was given, so the original is
                    // deleted only when a separate compressed copy came back.
                    if (file.absolutePath != orFile.absolutePath) {
                        orFile.delete()
                    }
                    // The factors are measured from the decoded compressed image. A 1080-wide
                    // original compressed to 540 gives xScale 2.0. If decoding throws, both
                    // factors stay at 1.0.
                    try {
                        val compressBitmap = FileInputStream(file.absolutePath).use { BitmapFactory.decodeStream(it) }
                        xScale = bitmap.width.toDouble() /
                                compressBitmap.width.toDouble()
                        yScale = bitmap.height.toDouble() /
                                compressBitmap.height.toDouble()
                    } catch (e: Exception) {
                    }
                    XLog.e("memberCoordinateTranslate use jpg length:${file.length() / 1024}")
                }
            }
            XLog.e("Scale x=$xScale" + "y=$yScale")
            val isFilterNewLine = SelectControl.isFilterNewLine()
            val srcLanguage = getOcrLanguage().index
            val targetLanguage = getTranslateLanguage().index
            // Both flags are sent negated, so the request receives the opposite of these values.
            val isPortrait = getOrientation() == 1
            val isLeft = getLeftOrRight() == 11
            val ocrPlatform = getOcrPlatform()
            val translatePlatform = getTranslatePlatform()
            XLog.e("user member coordinate online ocr=${ocrPlatform.desc} translate =${translatePlatform.desc}")
            val rsp = translateApiService.coordinateTranslate(
                srcLanguage, targetLanguage,
                !isLeft, !isPortrait, isFilterNewLine,
                translatePlatform, ocrPlatform, file
            )
            XLog.e("coordinateTranslate rsp:${rsp.toJson()}")
            setEntityInfo(uri = file.absolutePath)
            // Cover rectangles are drawn when the configured float show type is COVER, or whenever
            // the caller forces it.
            if (getFloatShowType() == FloatShowType.COVER.type || forceCoverShow) {
                // The response boxes are multiplied by the scale factors so that they line up with
                // the original bitmap rather than the uploaded image.
                val rectList = getRectListFromRes2(rsp, xScale, yScale)
                val rectViewInfoList = ArrayList<RectViewInfo>()
                val textColor = SettingValueHelper.translateColor
                val textSize = SettingValueHelper.textSize
                val sourceBgColor = SettingValueHelper.bgWithAlpha
                // A single builder is reused, and it is cleared at the end of each pass so that
                // every rectangle's text holds only its own destList pieces.
                val sb = StringBuilder()
                for (i in rectList.indices) {
                    val rectInfo = rectList[i]
                    val rectViewInfo = RectViewInfo()
                    for (j in rectInfo.destList.indices) {
                        sb.append(rectInfo.destList[j])
                    }
                    rectViewInfo.rect.set(rectInfo.rect)
                    rectViewInfo.textColor = textColor
                    rectViewInfo.textSize = textSize
                    rectViewInfo.bgColor = sourceBgColor
                    rectViewInfo.text = sb.toString()
                    rectViewInfo.isSupportVertical = rectInfo.supportVertical
                    rectViewInfoList.add(rectViewInfo)
                    sb.clear()
                }
                rectViewOpenHelper.showView(rectViewInfoList,
                    CovetTextControl.coverTextStyle == 1,
                    SettingValueHelper.textStrokeConfig)
                saveAndCopyRectInfo(rectList)
            } else {
                val destList = ArrayList<String>()
                val srcList = ArrayList<String>()
                // In list mode, empty source and translated lines are skipped independently, so
                // the two lists can differ in length. Only the translations pass through
                // replaceResultList.
                rsp.regions?.forEach { region ->
                    region.lines?.forEach {
                        if (!it.text.isNullOrEmpty()) {
                            srcList.add(it.text)
                        }
                        if (!it.translateText.isNullOrEmpty()) {
                            destList.add(it.translateText)
                        }
                    }
                }
                showTranslate(srcList, replaceResultList(destList))
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that the coroutine stops normally; the outer finally
            // still runs.
            if (e is CancellationException) throw e
            // Error code 1002 from the API gets the pay_empty_tip message; every other failure
            // shows the exception text.
            if (e is ApiException && e.errorCode == 1002L) {
                showErrorInfo(getString(R.string.pay_empty_tip))
            } else {
                showErrorInfo("微信公众号【示例应用】查找错误原因，识别 ${e}")
            }
            e.printStackTrace()
        }
    } finally {
        // This call runs after success, after a handled error and after cancellation alike.
        stopAnalyze()
    }
}
