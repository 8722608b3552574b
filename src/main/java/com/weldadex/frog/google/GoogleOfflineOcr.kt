/*
 * Wraps on-device ML Kit text recognition behind the IOcr interface, reading an image from a file
 * path or a Bitmap and reporting results through success and error callbacks. One TextRecognizer
 * is kept in a field, and only setLanguage creates it. setLanguage must therefore run with a
 * non-AUTO language before any recognition call, or each call fails at once through error.
 * Recognition runs as an ML Kit task, so the success or failure callback fires later from the task
 * listeners, not before the method returns.
 */
package com.weldadex.frog.google

import android.graphics.Bitmap
import android.net.Uri
import com.weldadex.frog.FrogApp
import com.weldadex.frog.common.LanguageType
import com.weldadex.frog.ocr.IOcr
import com.weldadex.frog.utils.XLog
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.io.File
import java.io.IOException

class GoogleOfflineOcr : IOcr {

    private var recognizer: TextRecognizer? = null
    private var ocrLanguage: LanguageType = LanguageType.ENG

    /**
     * Accepts every language; languages without their own script model fall back to the Latin
     * recognizer in setLanguage.
     */
    override fun supportLanguage(languageType: LanguageType): Boolean {
        return true
    }

    override fun supportLocationOCr(): Boolean = true

    /**
     * Reports one OcrLocationResult per usable text block. An unreadable file or a missing
     * recognizer is reported through error straight away, without starting recognition.
     */
    override fun doOcrWithLocation(
        filePath: String,
        success: (List<IOcr.OcrLocationResult>) -> Unit,
        error: (errorStr: String) -> Unit
    ) {

        var image: InputImage?

        try {
            // fromFilePath throws IOException when the file cannot be opened; that becomes a null
            // image and takes the error path below.
            image = InputImage.fromFilePath(FrogApp.frogAppInstance, Uri.fromFile(File(filePath)))
        } catch (e: IOException) {
            image = null
            e.printStackTrace()
        }

        if (image == null) {
            error("读取文件失败")
            return
        }

        if (recognizer == null) {
            error("谷歌离线识别初始化错误")
            return
        }

        recognizer?.process(image)
            ?.addOnSuccessListener {
                success(getListResultFromText(it))
            }
            ?.addOnFailureListener {
                error("google离线Ocr失败，失败原因=${it.toString()}")
            }
    }

    override fun setLanguage(languageType: LanguageType) {

        // Skips rebuilding only when the language is unchanged and a client exists. ocrLanguage
        // starts as ENG with no client, so a first call with ENG still builds one.
        if ((languageType == ocrLanguage) && recognizer != null) {
            return
        }

        // AUTO is ignored, which keeps whatever recognizer and language were set before, or none.
        if (languageType == LanguageType.AUTO) {
            return
        }

        XLog.e("GoogleOfflineOcr setLanguage:${languageType.desc}")

        ocrLanguage = languageType

        // Japanese, Korean and both Chinese types get their script-specific models. Every other
        // language, including ENG, POR and FRE, uses the default Latin recognizer.
        when (languageType) {
            LanguageType.JAP -> {         // 日语
                recognizer = TextRecognition.getClient(JapaneseTextRecognizerOptions.Builder().build())
            }

            LanguageType.KOR -> {         // 韩语
                recognizer = TextRecognition.getClient(KoreanTextRecognizerOptions.Builder().build())
            }

            LanguageType.CHN_ENG, LanguageType.CHT -> {
                recognizer = TextRecognition.getClient(ChineseTextRecognizerOptions.Builder().build())
            }

            else -> {                       // 默认拉丁文字
                recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
            }
        }
    }

    /**
     * Returns the text of each block as its own list entry, in the order the blocks come from ML
     * Kit.
     */
    override fun doOcr(filePath: String, success: (List<String>) -> Unit, error: (errorStr: String) -> Unit) {
        var image: InputImage?

        try {
            image = InputImage.fromFilePath(FrogApp.frogAppInstance, Uri.fromFile(File(filePath)))
        } catch (e: IOException) {
            image = null
            e.printStackTrace()
        }

        if (image == null) {
            error("读取文件失败")
            return
        }

        if (recognizer == null) {
            error("谷歌离线识别初始化错误")
            return
        }

        recognizer?.process(image)
            ?.addOnSuccessListener {
                val tStrList = mutableListOf<String>()
                for (textBlock in it.textBlocks) {
                    tStrList.add(textBlock.text)
                }

                success(tStrList)
            }
            ?.addOnFailureListener {
                error("google离线Ocr失败，失败原因=${it.toString()}")
            }
    }

    /**
     * Recognizes an in-memory Bitmap with rotation 0, then joins all block texts with no
     * separator, so blocks "ab" and "cd" yield "abcd".
     */
    fun detectBitmap(bitmap: Bitmap, success: (String) -> Unit, error: (errorStr: String) -> Unit) {

        var image: InputImage?
        try {
            image = InputImage.fromBitmap(bitmap, 0)
        } catch (e: IOException) {
            image = null
            e.printStackTrace()
        }

        if (image == null) {
            error("读取文件失败")
            return
        }

        if (recognizer == null) {
            error("谷歌离线识别初始化错误")
            return
        }

        recognizer?.process(image)
            ?.addOnSuccessListener {
                val stringBuilder = StringBuilder()
                for (textBlock in it.textBlocks) {
                    stringBuilder.append(textBlock.text)
                }

                val textResult = stringBuilder.toString()
                success(textResult)
            }
            ?.addOnFailureListener {
                error("google离线Ocr失败，失败原因=${it.toString()}")
            }
    }

    override fun stop() {
        recognizer?.close()
    }

    // 匹配结果
    private fun getListResultFromText(text: Text): List<IOcr.OcrLocationResult> {
        // Keeps only blocks with non-empty text and a non-null bounding box, so a block without a
        // box is dropped rather than reported without a location.
        val listResult = mutableListOf<IOcr.OcrLocationResult>()
        for (textBlock in text.textBlocks) {

            val tStr = textBlock.text
            val boundingBox = textBlock.boundingBox

            if (tStr.isNotEmpty() && boundingBox != null) {
                val subRes = IOcr.OcrLocationResult(tStr, boundingBox)
                listResult.add(subRes)
            }
        }

        return listResult
    }

    /**
     * Maps a LanguageType to a two-letter language code. Both Chinese types share "zh", and any
     * language not listed, including AUTO, gives null.
     */
    private fun getInnerLanguageTypeFrom(languageType: LanguageType): String? {
        return when (languageType) {
            LanguageType.JAP -> "ja"    // 日语

            LanguageType.KOR -> "ko"   // 韩语

            LanguageType.CHN_ENG, LanguageType.CHT -> "zh"  // 中国简繁

            LanguageType.ENG -> "en"  // 英文

            LanguageType.POR -> "pt"  // 葡萄牙

            LanguageType.FRE -> "fr"  // 法语

            LanguageType.GER -> "de"  // 德语

            LanguageType.ITA -> "it"  // 意大利

            LanguageType.SPA -> "es"  // 西班牙

            else -> null
        }
    }
}
