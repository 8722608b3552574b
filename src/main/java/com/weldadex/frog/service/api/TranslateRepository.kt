/*
 * Adapts translation calls to the multipart shapes TranslateApi expects: each method turns plain
 * Kotlin values and optional files into OkHttp request bodies or form parts, makes one suspending
 * API call, and passes the result through handleNonNull before returning it. Nothing is shared
 * between calls beyond the injected api, so the methods can be called in any order.
 */
package com.weldadex.frog.service.api

import com.weldadex.frog.api.handleNonNull
import com.weldadex.frog.member.MemberPlatform
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class TranslateRepository(val api: TranslateApi) {


    /**
     * Builds a one-part form whose field is "file" and whose filename is the file's own name, then
     * passes the API the built parts list rather than the body itself.
     */
    suspend fun uploadFileS(imageFile: File): String {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart(
            "file",
            imageFile.name,
            imageFile.asRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
        )
        val parts = builder.build().parts
        return api.uploadImageS(parts).handleNonNull()
    }

    suspend fun translateImageS(req: TranslateApi.TranslateReq): TranslateResponseBean {
        return api.translateImageS(req).handleNonNull()
    }


    suspend fun translateImageByGas(
        ocrLang: Int,
        dstLang: Int,
        seq: Int,
        ocrDir: Int,
        filterLine: Boolean,
        translateType: MemberPlatform,
        ocrType: MemberPlatform,
        file: File? = null
    ): TranslateResponseBean {
        // Every scalar goes out as its toString text with the form media type, so ocrLang 3
        // becomes the part "3" and filterLine true becomes "true".
        val ocrLangPart = ocrLang.toString().toRequestBody(MultipartBody.FORM)
        val dstLangPart = dstLang.toString().toRequestBody(MultipartBody.FORM)
        val seqPart = seq.toString().toRequestBody(MultipartBody.FORM)
        val ocrDirPart = ocrDir.toString().toRequestBody(MultipartBody.FORM)
        val filterLinePart = filterLine.toString().toRequestBody(MultipartBody.FORM)
        // The platform is sent by the text of its type property.
        val translateTypePart =
            translateType.type.toString().toRequestBody(MultipartBody.FORM)
        val ocrTypePart = ocrType.type.toString().toRequestBody(MultipartBody.FORM)
        // When file is null, mFile stays null; otherwise the file becomes a part under the field
        // "img", keeping its own filename.
        val mFile = file?.run {
            val requestBody = this.asRequestBody(MultipartBody.FORM)
            MultipartBody.Part.createFormData("img", name, requestBody)
        }
        return api
            .translateImageByGas(
                ocrLangPart,
                dstLangPart,
                seqPart,
                ocrDirPart,
                filterLinePart,
                translateTypePart,
                ocrTypePart,
                mFile
            )
            .handleNonNull()
    }

    suspend fun coordinateTranslate(
        ocrLang: Int,
        dstLang: Int,
        seq: Boolean,
        ocrDir: Boolean,
        filterLine: Boolean,
        translateType: MemberPlatform,
        ocrType: MemberPlatform,
        file: File? = null,
        url: String? = null,
        text: String? = null
    ): CoordinateTranslateBean {
        val ocrLangPart = ocrLang.toString().toRequestBody(MultipartBody.FORM)
        val dstLangPart = dstLang.toString().toRequestBody(MultipartBody.FORM)
        // Unlike translateImageByGas, seq and ocrDir are Booleans here, so they are sent as "true"
        // or "false" rather than as numbers.
        val seqPart = seq.toString().toRequestBody(MultipartBody.FORM)
        val ocrDirPart = ocrDir.toString().toRequestBody(MultipartBody.FORM)
        val filterLinePart = filterLine.toString().toRequestBody(MultipartBody.FORM)
        val translateTypePart =
            translateType.type.toString().toRequestBody(MultipartBody.FORM)
        val ocrTypePart = ocrType.type.toString().toRequestBody(MultipartBody.FORM)
        // Each source is optional on its own, so a null url or text gives a null part; this method
        // does not check that any of file, url or text is supplied.
        val urlPart = url?.let { it.toRequestBody(MultipartBody.FORM) }
        val textPart = text?.let { it.toRequestBody(MultipartBody.FORM) }
        val mFile = file?.run {
            val requestBody = this.asRequestBody(MultipartBody.FORM)
            MultipartBody.Part.createFormData("img", name, requestBody)
        }
        return api
            .coordinateTranslate(
                ocrLangPart,
                dstLangPart,
                seqPart,
                ocrDirPart,
                filterLinePart,
                translateTypePart,
                ocrTypePart,
                urlPart,
                textPart,
                mFile
            )
            .handleNonNull()
    }
}
