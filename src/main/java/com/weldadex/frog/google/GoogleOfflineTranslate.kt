/*
 * Wraps on-device translation behind the ITranslator interface, mapping app language enums to
 * two-letter codes that are passed to the translation client. A companion object keeps a
 * process-wide record of language pairs whose models were downloaded, loaded from preferences as
 * JSON and written back after each new download. The instance caches one translator client for the
 * last source and target pair, and translate reuses it until the pair changes or stop clears it.
 * Batches are translated one query at a time through chained callbacks, and image translation is
 * always refused.
 */
package com.weldadex.frog.google

import com.weldadex.frog.common.LanguageType
import com.weldadex.frog.translate.ITranslator
import com.weldadex.frog.utils.GsonUtil
import com.weldadex.frog.utils.XLog
import com.weldadex.frog.utils.preference.PreferenceKey
import com.weldadex.frog.utils.preference.PreferenceUtil
import com.weldadex.frog.utils.toJson
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions

class GoogleOfflineTranslate : ITranslator {

    companion object{
        /**
         * Loaded once when the companion is first touched and shared by every instance, so a
         * download recorded by one instance is seen by all.
         */
        private var supportLanguageInfo = loadSupportLanguageInfo()

        /**
         * An absent or empty preference, a null parse result or any parse exception all fall back
         * to an empty record, so a corrupt stored value never throws here.
         */
        private fun loadSupportLanguageInfo(): GoogleOfflineSupportInfo{
            val json = PreferenceUtil.get(PreferenceKey.GOOGLE_TRANSLATE_OFFLINE_SUPPORT_LIST.key,"")
            return try {
                if(json.isNullOrEmpty()){
                    GoogleOfflineSupportInfo()
                }else{
                    GsonUtil.fromJson(json,GoogleOfflineSupportInfo::class.java) ?: GoogleOfflineSupportInfo()
                }
            }catch (e:Exception){
                GoogleOfflineSupportInfo()
            }
        }
    }

    /**
     * Serialized whole with toJson and read back with Gson; list holds the downloaded pairs.
     */
    class GoogleOfflineSupportInfo{
        val version = "1.0.0"
        val list = ArrayList<GoogleOfflineLanguageModel>()
    }

    /**
     * Both fields hold the mapped codes such as "ja", not enum names; a pair is directional, so
     * "ja" to "zh" does not cover "zh" to "ja".
     */
    class GoogleOfflineLanguageModel(
        val src:String,
        val  target:String
    )

    private var options: TranslatorOptions? = null
    private var translator: Translator? = null
    /**
     * With translator still null, the first translate call builds a client even if it asks for
     * these same languages.
     */
    private var lastSrcLanguage: LanguageType = LanguageType.JAP
    private var lastTargetLanguage: LanguageType = LanguageType.CHN_ENG

    override fun supportImageTranslate(): Boolean = false

    override fun downloadLanguageModel(
        from: LanguageType,
        to: LanguageType,
        success: () -> Unit,
        error: (String) -> Unit,
    ) {
        val fromLanguage = getInnerLanguageTypeFrom(from)
        val toLanguage = getInnerLanguageTypeFrom(to)
        if(fromLanguage == null || toLanguage == null){
            error("不支持的语言类型")
            return
        }
        // A pair already in the record reports success without creating a client or checking the
        // model again.
        supportLanguageInfo.list.forEach {
            if(it.src == fromLanguage && it.target == toLanguage){
                success()
                return
            }
        }
        val options = TranslatorOptions.Builder().setSourceLanguage(fromLanguage).setTargetLanguage(toLanguage).build()
        val translator = Translation.getClient(options)
        // Default conditions, so the download is not held back by network type or charging state.
        val conditions = DownloadConditions.Builder().build()
        // This client exists only for the download and is closed once either listener has run.
        translator.downloadModelIfNeeded(conditions)
            .addOnSuccessListener {
                supportLanguageInfo.list.add(GoogleOfflineLanguageModel(fromLanguage,toLanguage))
                // The whole record, including the new pair, is re-saved so the next process start
                // knows the model is present.
                PreferenceUtil.save(PreferenceKey.GOOGLE_TRANSLATE_OFFLINE_SUPPORT_LIST.key, supportLanguageInfo.toJson())
                success()
            }
            .addOnFailureListener { e ->
                error("Google offline =" + (e.message ?: ""))
                XLog.e(e.message ?: "")
            }
            .addOnCompleteListener { translator.close() }
    }

    override fun isNeedDownload(from: LanguageType, to: LanguageType): Boolean {
        val fromLanguage = getInnerLanguageTypeFrom(from)
        val toLanguage = getInnerLanguageTypeFrom(to)
        if(fromLanguage == null || toLanguage == null){
            // Unmapped languages answer true, so callers are not told they can skip a download for
            // a pair that cannot be downloaded.
            return true
        }
        supportLanguageInfo.list.forEach {
            if(it.src == fromLanguage && it.target == toLanguage){
                return false
            }
        }
        return true
    }

    /**
     * Checks only that both languages map to a code; it does not check whether the model was
     * downloaded.
     */
    override fun isSupportTranslate(from: LanguageType, to: LanguageType): Boolean {
        val innerLanguageTypeFrom = getInnerLanguageTypeFrom(from)
        val innerLanguageTypeTo = getInnerLanguageTypeFrom(to)
        if (innerLanguageTypeFrom == null || innerLanguageTypeTo == null) {
            return false
        }
        return true
    }

    override fun translate(
        queryList: List<String>,
        from: LanguageType,
        to: LanguageType,
        success: (List<ITranslator.TranslateResult>) -> Unit,
        error: (String) -> Unit,
    ) {
        val innerLanguageTypeFrom = getInnerLanguageTypeFrom(from)
        val innerLanguageTypeTo = getInnerLanguageTypeFrom(to)
        if (innerLanguageTypeFrom == null || innerLanguageTypeTo == null) {
            error("不支持的语言")
            return
        }
        // Compares the enums rather than the codes; a stop call makes translator null and forces a
        // rebuild even when the languages are unchanged.
        if (from != lastSrcLanguage || to != lastTargetLanguage || translator == null) {
            lastSrcLanguage = from
            lastTargetLanguage = to
            options = TranslatorOptions.Builder().setSourceLanguage(innerLanguageTypeFrom)
                .setTargetLanguage(innerLanguageTypeTo).build()
            translator = Translation.getClient(options!!)
        }

        // Starts at index 0 with a fresh result list; an empty queryList reaches success at once
        // with an empty list.
        innerTranslate(0, queryList, ArrayList(), success, error)
    }

    // Translates the queries one after another, continuing with the next one on success
    private fun innerTranslate(
        index: Int,
        queryList: List<String>,
        targetList: ArrayList<ITranslator.TranslateResult>,
        success: (List<ITranslator.TranslateResult>) -> Unit,
        error: (String) -> Unit,
    ) {
        // For ["a", "b"]: "a" is translated and added at index 0, "b" at index 1, and at index 2
        // the size check fails so success receives both results in query order.
        if (index < queryList.size) {
            translator?.translate(queryList[index])
                ?.addOnSuccessListener {
                    XLog.e("google translate src=" + queryList[index] + " target =" + it)
                    targetList.add(ITranslator.TranslateResult(queryList[index], it))
                    innerTranslate(index+1, queryList, targetList, success, error)
                }?.addOnFailureListener {
                    XLog.e("google translate error =" + it)
                    // A failure ends the chain: later queries are not sent and results collected
                    // so far are not passed to success.
                    error("谷歌离线翻译错误=" + it)
                }
        } else {
            success(targetList)
        }
    }

    override fun translateImage(
        filePath: String,
        from: LanguageType,
        to: LanguageType,
        success: (List<ITranslator.TranslateImageResult>) -> Unit,
        error: (String) -> Unit,
    ) {
        error("谷歌离线不支持")
    }

    /**
     * This closes the current client and clears the reference, so a later translate builds a new
     * one.
     */
    override fun stop() {
        translator?.close()
        translator = null
    }

    /**
     * Returns the two-letter code for each supported enum, for example CHN_ENG gives "zh"; any
     * other value gives null, which every caller treats as unsupported.
     */
    private fun getInnerLanguageTypeFrom(from: LanguageType): String? {
        return when (from) {
            LanguageType.CHN_ENG -> {
                "zh"
            }

            LanguageType.ENG -> {
                "en"
            }

            LanguageType.POR -> {
                "pt"
            }

            LanguageType.FRE -> {
                "fr"
            }

            LanguageType.GER -> {
                "de"
            }

            LanguageType.ITA -> {
                "it"
            }

            LanguageType.JAP -> {
                "ja"
            }

            LanguageType.KOR -> {
                "ko"
            }

            LanguageType.SPA -> {
                "es"
            }

            LanguageType.RUS -> {
                "ru"
            }

            LanguageType.TH -> {
                "th"
            }

            LanguageType.ARA -> {
                "ar"
            }

            LanguageType.EL -> {
                "el"
            }

            LanguageType.NL -> {
                "nl"
            }

            LanguageType.PL -> {
                "pl"
            }

            LanguageType.BUL -> {
                "bg"
            }

            LanguageType.EST -> {
                "et"
            }

            LanguageType.DAN -> {
                "da"
            }

            LanguageType.FIN -> {
                "fi"
            }

            LanguageType.CS -> {
                "cs"
            }

            LanguageType.ROM -> {
                "ro"
            }

            LanguageType.SLO -> {
                "sl"
            }

            LanguageType.SWE -> {
                "sv"
            }

            LanguageType.HU -> {
                "hu"
            }

            // Mapping VIE to "vi" is the last explicit case; any language enum not listed above
            // falls through to null.
            LanguageType.VIE -> {
                "vi"
            }
            else -> null
        }
    }
}
