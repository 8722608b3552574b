/*
 * Translates lists of text through a remote TranslateApi call as an ITranslator that handles text
 * only. translate builds a request from the queries, the two language indices, the newline-filter
 * switch and the saved platform type, and sends it from a GlobalScope coroutine. It pairs the
 * returned source and target entries by position and hands the pairs to success on the main
 * dispatcher. Every language pair is reported supported with no download needed, while image
 * translation and model download always answer through error.
 */
package com.weldadex.frog.member

import com.weldadex.frog.R
import com.weldadex.frog.api.ApiException
import com.weldadex.frog.api.handleNullable
import com.weldadex.frog.common.LanguageType
import com.weldadex.frog.room.SettingValueHelper
import com.weldadex.frog.service.api.TranslateApi
import com.weldadex.frog.translate.ITranslator
import com.weldadex.frog.utils.SelectControl
import com.weldadex.frog.utils.getString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.min

class MemberTranslate(val api: TranslateApi) : ITranslator {

    override fun supportImageTranslate(): Boolean {
        return false
    }

    override fun isSupportTranslate(from: LanguageType, to: LanguageType): Boolean {
        return true
    }

    override fun isNeedDownload(from: LanguageType, to: LanguageType): Boolean {
        return false
    }

    override fun downloadLanguageModel(
        from: LanguageType,
        to: LanguageType,
        success: () -> Unit,
        error: (String?) -> Unit
    ) {
        error("线上不需要下载")
    }

    override fun translate(
        queryList: List<String?>,
        from: LanguageType,
        to: LanguageType,
        success: (List<ITranslator.TranslateResult?>) -> Unit,
        error: (String?) -> Unit
    ) {
        GlobalScope.launch {
            try {
                val query = ArrayList<String>()
                // Null queries become empty strings, so the request keeps one entry for each input
                // position.
                query.addAll(queryList.map { it ?: "" })
                val origin = api.translateTextV1(
                    TranslateApi.TranslateTextReq(
                        query,
                        from.index,
                        to.index,
                        SelectControl.isFilterNewLine(),
                        SettingValueHelper.getMemberTranslatePlatform().type
                    )
                )
                // A non-zero code (1002: no counts left) throws ApiException to the catch below.
                origin.handleNullable()
                val dstList = origin.data?.dstList.orEmpty()
                val srcList = origin.data?.srcList.orEmpty()

                val list = ArrayList<ITranslator.TranslateResult>()
                // Only positions present in both lists are paired. For example, 3 source entries
                // and 2 target entries yield 2 results, and a response with no data yields an
                // empty list passed to success.
                val max = min(srcList.size, dstList.size)
                for (index in 0 until max) {
                    list.add(
                        ITranslator.TranslateResult(
                            srcList.getOrNull(index)?.words.orEmpty(),
                            dstList.getOrNull(index)?.words.orEmpty()
                        )
                    )
                }
                // Only success is switched to the main dispatcher; the error callbacks below are
                // called from the GlobalScope coroutine's own context.
                withContext(Dispatchers.Main) {
                    success(list)
                }
            } catch (e: Exception) {
                // Errors with code 1002 get the localized pay_empty_tip text. Any other failure
                // passes its own message, or an empty string when it has none.
                if (e is ApiException && e.errorCode == 1002L) {
                    error(getString(R.string.pay_empty_tip))
                } else {
                    error(e.message.orEmpty())
                }
            }
        }
    }

    override fun translateImage(
        filePath: String,
        from: LanguageType,
        to: LanguageType,
        success: (List<ITranslator.TranslateImageResult?>?) -> Unit,
        error: (String?) -> Unit
    ) {
        error("线上不支持图片翻译")
    }

    override fun stop() {

    }
}
