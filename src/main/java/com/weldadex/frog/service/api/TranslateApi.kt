/*
 * Declares Retrofit suspend endpoints for translating images and text. Multipart calls send each
 * form field as a caller-built RequestBody, with an optional file part. Body calls send one of the
 * nested request classes. Each call returns an HttpResponse wrapper typed to its result. The
 * screen endpoint yields regions of lines with bounding boxes, and upload yields a string.
 */
package com.weldadex.frog.service.api

import com.weldadex.frog.api.HttpResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface TranslateApi {

    /**
     * url, text and the file part default to null, so callers may pass any subset of them. This
     * path has no leading slash, so Retrofit resolves it relative to the full base URL.
     */
    @Multipart
    @POST("api/translate/screen/submit")
    suspend fun coordinateTranslate(
        @Part("ocrLang") ocrLang: RequestBody,
        @Part("dstLang") dstLang: RequestBody,
        @Part("seq") seq: RequestBody,
        @Part("ocrDir") ocrDir: RequestBody,
        @Part("filterLine") filterLine: RequestBody,
        @Part("translateType") translateType: RequestBody,
        @Part("ocrType") ocrType: RequestBody,
        @Part("url") url: RequestBody? = null,
        @Part("text") text: RequestBody? = null,
        @Part body: MultipartBody.Part? = null
    ): HttpResponse<CoordinateTranslateBean>

    /**
     * Takes the same form fields as coordinateTranslate but has no url or text. The leading slash
     * makes Retrofit resolve the path from the host root, unlike the screen and upload paths.
     */
    @Multipart
    @POST("/api/translate/submit/gas/gl")
    suspend fun translateImageByGas(
        @Part("ocrLang") ocrLang: RequestBody,
        @Part("dstLang") dstLang: RequestBody,
        @Part("seq") seq: RequestBody,
        @Part("ocrDir") ocrDir: RequestBody,
        @Part("filterLine") filterLine: RequestBody,
        @Part("translateType") translateType: RequestBody,
        @Part("ocrType") ocrType: RequestBody,
        @Part body: MultipartBody.Part? = null
    ): HttpResponse<TranslateResponseBean>

    @POST("/api/translate/submit")
    suspend fun translateImageS(@Body req: TranslateReq): HttpResponse<TranslateResponseBean>

    @POST("/api/translate/submit/text")
    suspend fun translateTextS(@Body req: TranslateReq): HttpResponse<TranslateResponseBean>

    /**
     * The gas and v1 text endpoints take a list of texts, while translateTextS takes a single text
     * inside TranslateReq.
     */
    @POST("/api/translate/submit/text/gas")
    suspend fun translateTextGas(@Body req: TranslateTextReq): HttpResponse<TranslateResponseBean>

    @POST("/api/translate/submit/text/v1")
    suspend fun translateTextV1(@Body req: TranslateTextReq): HttpResponse<TranslateResponseBean>

    /**
     * Takes a prebuilt list of parts, so the caller sets every part's name and file name.
     */
    @Multipart
    @POST("api/upload")
    suspend fun uploadImageS(@Part body: List<MultipartBody.Part>): HttpResponse<String>

    /**
     * filterLine is the only non-null field and defaults to false. Every other field defaults to
     * null.
     */
    data class TranslateReq(
        val url: String? = null,
        val text: String? = null,
        val ocrLang: Int? = null,
        val dstLang: Int? = null,
        val filterLine: Boolean = false,
        val translateType: Int? = null,
        val ocrType: Int? = null
    )

    /**
     * Like TranslateReq, but it carries a batch of texts and has no url or ocrType.
     */
    data class TranslateTextReq(
        val texts: ArrayList<String>? = null,
        val ocrLang: Int? = null,
        val dstLang: Int? = null,
        val filterLine: Boolean = false,
        val translateType: Int? = null
    )
}
