/*
 * Sends a batch of texts to a remote translation service as one signed JSON POST and returns
 * source/target pairs through callbacks. translate reads the credentials stored by setIdAndKey and
 * builds the body from TxTranslateRequest. It signs the exact body bytes with a TC3-HMAC-SHA256
 * key chain built by hmac256 and sha256Hex, then enqueues the request on the shared OkHttpClient.
 * Network outcomes are moved to the Android main thread through one-shot observables kept in
 * compositeDisposable. The latest Call is stored so stop can cancel it, and because the class is a
 * singleton, credentials and that Call are shared by all users.
 */
package com.weldadex.frog.tx

import com.weldadex.frog.common.LanguageType
import com.weldadex.frog.translate.ITranslator
import com.weldadex.frog.utils.GsonUtil
import com.weldadex.frog.utils.Hex
import com.weldadex.frog.utils.XLog
import com.weldadex.frog.utils.toJson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.sql.Date
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.min
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * The constructor is private, so the only instance is the one getInstance returns.
 */
class TxTranslate private constructor(): ITranslator {
    companion object {
        /**
         * The instance is created once, on first access, under a lock. JvmName renames the
         * generated getter so it does not clash with the explicit getInstance on the JVM.
         */
        @get:JvmName("sharedInstance") private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TxTranslate()
        }

        fun getInstance(): TxTranslate {
            return instance
        }
    }

    /**
     * One client is reused for every request.
     */
    private val client = OkHttpClient()
    /**
     * Both are read at the start of each translate call. While either is empty, translate reports
     * an error and sends nothing.
     */
    private var id = ""
    private var key = ""


    /**
     * Each translate overwrites this, so stop reaches only the most recent request.
     */
    private var call: Call? = null
    val compositeDisposable = CompositeDisposable()


    /**
     * No validation is done here. New values take effect from the next translate call.
     */
    fun setIdAndKey(i: String, k: String) {
        this.id = i
        this.key = k
    }

    /**
     * Always reports through error and never calls success, matching isNeedDownload returning
     * false.
     */
    override fun downloadLanguageModel(
            from: LanguageType,
            to: LanguageType,
            success: () -> Unit,
            error: (String) -> Unit
    ) {
        error("腾讯不需要下载资源包")
    }

    override fun translateImage(
            filePath: String,
            from: LanguageType,
            to: LanguageType,
            success: (List<ITranslator.TranslateImageResult>) -> Unit,
            error: (String) -> Unit
    ) {
        TODO("Not yet implemented")
    }

    /**
     * Errors from the credential check and the request builder are reported on the caller's thread
     * before anything is sent. Network results arrive later on the main thread. Success gets one
     * pair per index, up to the shorter of queryList and the returned list.
     */
    override fun translate(
            queryList: List<String>,
            from: LanguageType,
            to: LanguageType,
            success: (List<ITranslator.TranslateResult>) -> Unit,
            error: (String) -> Unit
    ) {
        // 1. 设置密钥
        val SECRET_ID = id
        val SECRET_KEY = key
        if (SECRET_ID.isEmpty() || SECRET_KEY.isEmpty()) {
            error("腾讯翻译错误，请设置腾讯翻译ID和Key～")
            return
        }


        val HOST = "tmt.tencentcloudapi.com"
        val SERVICE = "tmt"
        val REGION = "ap-beijing"
        val ACTION = "TextTranslateBatch"
        val VERSION = "2018-03-21"

        // 2. 设置翻译语种
        val f = getLanguageTypeString(from)
        // Languages without a mapping give null, which becomes an empty Source or Target below.
        // For example, ENG maps to "en".
        val t = getLanguageTypeString(to)

        /* 要签名的参数对象 */
        val mRequstTC3 = TxTranslateRequest()

        // 3. 构建请求参数
        mRequstTC3.SourceTextList = queryList
        mRequstTC3.Source = f ?: ""
        mRequstTC3.Target = t ?: ""
        mRequstTC3.ProjectId = 0

        val payload = "".toByteArray(StandardCharsets.UTF_8)
        mRequstTC3.toMap(hashMapOf(), "")
        // The JSON is serialized once, and these same bytes are both hashed and posted. The
        // signature only holds if the sent body is byte-identical to the hashed one.
        val jsonBody = mRequstTC3.toJson()
        val bodyByteArray = jsonBody.toByteArray(StandardCharsets.UTF_8)

        val CanonicalURI = "/"
        val CanonicalQueryString = ""
        // The header names are lowercase and each line ends with a newline. The values must equal
        // the Content-Type and Host headers actually sent, and SignedHeaders lists the same names
        // in the same order.
        val CanonicalHeaders =
                "content-type:application/json; charset=utf-8\n" + "host:" + HOST + "\n"
        val SignedHeaders = "content-type;host"

        val HashedRequestPayload = sha256Hex(bodyByteArray)
        // Because CanonicalHeaders already ends with a newline, the extra separator produces the
        // blank line the canonical form expects before SignedHeaders.
        val CanonicalRequest =
                "POST" + "\n" + CanonicalURI + "\n" + CanonicalQueryString + "\n" + CanonicalHeaders + "\n" + SignedHeaders + "\n" + HashedRequestPayload

        // Seconds since the epoch. The same value feeds both X-TC-Timestamp and the scope date, so
        // the two always agree.
        val timestamp: String = (System.currentTimeMillis() / 1000).toString()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        // The scope date is the UTC day of the timestamp, not the device's local day.
        val date: String = sdf.format(Date(timestamp.toLong() * 1000))
        val Algorithm = "TC3-HMAC-SHA256" // 签名方法
        val CredentialScope = date + "/" + SERVICE + "/tc3_request"

        val HashedRequestPayloadTmp = sha256Hex(CanonicalRequest.toByteArray(StandardCharsets.UTF_8))

        val StringToSign =
                Algorithm + "\n" + timestamp + "\n" + CredentialScope + "\n" + HashedRequestPayloadTmp

        val SecretKey = SECRET_KEY
        // Each HMAC output keys the next step: "TC3"+secret signs the date, then the service, then
        // "tc3_request". The final key signs StringToSign, and the result is lowercase hex.
        val SecretDate = hmac256(("TC3" + SecretKey).toByteArray(StandardCharsets.UTF_8), date)
        val SecretService = hmac256(SecretDate, SERVICE)
        val SecretSigning = hmac256(SecretService, "tc3_request")
        val Signature = Hex.bytesToStringLowercase(hmac256(SecretSigning, StringToSign))
        val Authorization =
                Algorithm + " " + "Credential=" + SECRET_ID + "/" + CredentialScope + ", " + "SignedHeaders=content-type;host" + ", " + "Signature=" + Signature


        // 4. 构建请求头部
        val headers: okhttp3.Headers

        val headersBuilder = okhttp3.Headers.Builder()
        try {
            headersBuilder
                    .add("Content-Type", "application/json; charset=utf-8")
                    .add("Host", HOST)
                    .add("Authorization", Authorization)
                    .add("X-TC-Action", ACTION)
                    .add("X-TC-Timestamp", timestamp)
                    .add("X-TC-Version", VERSION)
                    .add("X-TC-RequestClient", "SDK_JAVA_3.1.44")
        } catch (e: Exception) {
            error("账号错误，没有中文账号，请重新参考文档申请，错误码：2020")
            return
        }
        headersBuilder.add("X-TC-Region", REGION)
        headers = headersBuilder.build()

        // 5. 发送请求
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        var request: Request
        try {
            // An invalid URL or header makes the builder throw. That is caught and reported
            // through error.
            request = Request.Builder().url("https://${HOST}/")
                    .post(bodyByteArray.toRequestBody(mediaType))
                    .headers(headers)
                    .build()
        } catch (e: IllegalArgumentException) {
            XLog.e(e.toString())
            error("腾讯翻译Builder错误")
            return
        }

        // The request runs asynchronously, and OkHttp invokes the callbacks on its own background
        // thread.
        val call: Call = client.newCall(request)
        call.enqueue(object : Callback {
            // OkHttp also calls this when stop cancels the call, so a cancelled request still ends
            // in the error callback.
            override fun onFailure(call: Call, e: IOException) {
                // Hops to the main thread so the error callback runs on the UI thread.
                val disposable = Observable.just(true)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            error("腾讯翻译网络请求错误$e")
                        }
                compositeDisposable.add(disposable)
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read here on the background thread because reading blocks.
                // runCatching holds any failure so it can be rethrown inside the main-thread
                // block.
                val bodyResult = runCatching { response.body?.string() }
                val disposable = Observable.just(true)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            XLog.e("onResponse$response")
                            try {
                                // A null body ends with an error. An IOException while reading it
                                // is logged and reported through error.
                                val tmt =
                                        bodyResult.getOrThrow() ?:
                                        return@subscribe error("腾讯翻译未请求到内容")
                                try {
                                    // Parse failures land in the catch below as a generic JSON
                                    // error. An exception thrown by the success callback itself is
                                    // caught there too.
                                    val responseData = GsonUtil.fromJson(tmt,
                                            TxTranslateResponse::class.java)
                                    responseData?.Response?.let {
                                        val list = it.TargetTextList
                                        val txError = it.Error
                                        if (!list.isNullOrEmpty()) {
                                            // Extra items on either side are dropped. For example,
                                            // 3 queries and 2 translations give 2 results.
                                            var min = min(list.size, queryList.size)
                                            success(ArrayList<ITranslator.TranslateResult>().apply {
                                                for (i in 0 until min) {
                                                    add(ITranslator.TranslateResult(queryList
                                                            .getOrNull(i) ?: "",
                                                            list.getOrNull(i) ?: ""))
                                                }
                                            })
                                        } else {
                                            // An empty or missing list counts as failure. The
                                            // service's message and code are reported when
                                            // present.
                                            if (txError != null)
                                                error("腾讯翻译错误${txError.Message}${txError.Code}")
                                            else error("腾讯翻译错误,识别为空：")
                                        }
                                    } ?:
                                    error("腾讯翻译解析Json异常,null")
                                } catch (e: Exception) {
                                    error("腾讯翻译解析Json异常")
                                }
                            } catch (e: IOException) {
                                XLog.e("IOException$e")
                                error("腾讯翻译网络请求错误$e")
                            }
                        }
                compositeDisposable.add(disposable)
            }
        })
        // Stored after enqueue so stop can cancel this request.
        this.call = call
    }

    private fun getLanguageTypeString(type: LanguageType) =
        when (type) {
            LanguageType.CHN_ENG -> "zh"
            LanguageType.ENG -> "en"
            LanguageType.POR -> "pt"
            LanguageType.FRE -> "fr"
            LanguageType.GER -> "de"
            LanguageType.ITA -> "it"
            LanguageType.JAP -> "ja"
            LanguageType.KOR -> "ko"
            LanguageType.RUS -> "ru"
            LanguageType.SPA -> "es"
            else -> null
        }

    /**
     * Any JCA failure is rethrown unchecked. translate does not catch it, so it reaches
     * translate's caller.
     */
    private fun hmac256(key: ByteArray, msg: String): ByteArray {
        val algorithm: String = "HmacSHA256"
        return try {
            val mac = Mac.getInstance(algorithm)
            mac.init(SecretKeySpec(key, mac.algorithm))
            mac.doFinal(msg.toByteArray(charset("UTF-8")))
        } catch (e: Exception) {
            throw java.lang.RuntimeException(e)
        }
    }

    /**
     * A 32-byte digest becomes 64 lowercase hex characters, the form the signature strings
     * require.
     */
    private fun sha256Hex(b: ByteArray): String {
        val md = MessageDigest.getInstance("SHA-256")
        val d = md.digest(b)
        return Hex.bytesToStringLowercase(d)
    }
    override fun isNeedDownload(from: LanguageType, to: LanguageType) = false

    override fun supportImageTranslate() = false

    /**
     * Returns true for every pair, even languages that getLanguageTypeString maps to null.
     */
    override fun isSupportTranslate(from: LanguageType, to: LanguageType) = true

    /**
     * Cancellation surfaces through onFailure, so error is still called on the main thread.
     */
    override fun stop() {
        call?.cancel()
    }
}
