/*
 * Shows one web page in a WebView, loaded from a URL passed in the launching intent, with a title
 * bar, a back button and a switch between a desktop and a phone user agent. onCreate reads the
 * extras, applies settings through setWebViewSetting and then loads the page. The WebViewClient
 * keeps http(s) links inside the view, hands other schemes to the system and copies the page title
 * into the bar once a load ends. When the page asks for files, the request goes through
 * onShowFileChooser, a permission dialog if one is needed, showFileChooser and onActivityResult,
 * which hands the picked URIs back through the stored filePathCallback. translateAutoJs walks
 * multi-step web forms: it matches the current URL against the companion constants and injects
 * javascript: snippets into the view.
 */
package com.weldadex.frog.splash

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil

import com.weldadex.base.CBaseActivity
import com.weldadex.frog.FrogApp
import com.weldadex.frog.R
import com.weldadex.frog.databinding.ActivityWebBinding
import com.weldadex.frog.utils.DialogUtil
import com.weldadex.frog.utils.XLog
import com.weldadex.frog.utils.permission.JlPermission
import com.weldadex.frog.utils.permission.JlPermissionUtil
import com.weldadex.frog.utils.permission.PermissionCallback
import com.weldadex.frog.utils.permission.PermissionItem

import java.io.File
import java.util.ArrayList

class WebActivity : CBaseActivity() {

    private lateinit var binding: ActivityWebBinding
    /**
     * Path of the photo file that the chooser intent prepared for a camera capture. The listener
     * in showFileChooser sets it, getFileUri reads it, and onActivityResult clears it after each
     * handled result.
     */
    private var cameraFilePath: String? = null
    /**
     * Pending callback from the page's file input. pathCallBack answers it once and then nulls it,
     * so a later result for the same request stops at the null check in onActivityResult.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * False from onPageStarted until onPageFinished for the current load, then true.
     */
    private var urlFinish = false
    private var url = ""
    /**
     * True means the desktop user agent is in use. It is also the default when the intent carries
     * no PC_MODE extra.
     */
    private var pcMode = true
    /**
     * Desktop browser user agent, applied whenever pcMode is true.
     */
    private val PC_UA =
            "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/43.0.2357.134 Safari/537.36"
    /**
     * Empty until setWebViewSetting first runs, which copies the WebView's own user agent here.
     * Switching back to phone mode restores that value.
     */
    private var PHONE_UA = ""
    /**
     * Ties the startActivityForResult call in showFileChooser to the matching branch in
     * onActivityResult.
     */
    private val RESULT_CODE_FILE_CHOOSER = 100;
    /**
     * Last URL reported by onPageFinished, or empty when that URL was null.
     */
    private var finishUrl = ""
    /**
     * The order matters here: binding must exist before the clients are attached, and the
     * settings, including the user agent, must be applied before loadUrl so the first request
     * already carries the chosen agent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web)
        val cookieManager = CookieManager.getInstance()
        // Lets this view store cookies set by domains other than the page's own.
        cookieManager.setAcceptThirdPartyCookies(binding.web, true);
        binding.web.webViewClient = myWebViewClient
        binding.web.webChromeClient = myWebChromeClient

        binding.ivBack.setOnClickListener { onBackPressed() }
        // If the extras are missing, the view gets an empty URL and desktop mode.
        intent?.run {
            url = getStringExtra(WEB_URL_LINK) ?: ""
            pcMode = getBooleanExtra(PC_MODE, true)
        }
        // The label names the mode that a tap switches to, not the current mode: desktop mode
        // shows the phone label.
        binding.tvMode.text = if (pcMode) {
            getString(R.string.web_mode_phone)
        } else {
            getString(R.string.web_mode_pc)
        }

        val webSettings = binding.web.settings
        setWebViewSetting(webSettings)

        // The page's scripts see this object as window.small. The script injected for
        // TRANSLATE_REGISTER_8 calls window.small.getTranslateInfo.
        val inJavaScriptInfo = InJavaScriptInfo()
        binding.web.addJavascriptInterface(inJavaScriptInfo, "small");
        // Each tap flips pcMode, swaps the user agent between PC_UA and the saved PHONE_UA and
        // updates the label. It then reloads the page so the server receives the new agent.
        binding.tvMode.setOnClickListener {
            if (pcMode) {
                pcMode = false
                binding.web.settings.userAgentString = PHONE_UA
                binding.tvMode.text = getString(R.string.web_mode_pc)
                binding.web.reload()
            } else {
                pcMode = true
                binding.web.settings.userAgentString = PC_UA
                binding.tvMode.text = getString(R.string.web_mode_phone)
                binding.web.reload()
            }
        }
        binding.web.loadUrl(url)

    }

    /**
     * Handles file requests from the page. Returning true tells the WebView that filePathCallback
     * will be answered later rather than inside this call.
     */
    private val myWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
        ): Boolean {
            // If all three permissions are already held, the chooser opens at once.
            if (JlPermissionUtil.checkPermission(
                            this@WebActivity,
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
            ) {
                return showFileChooser(webView, filePathCallback, fileChooserParams)
            }
            // If not, an explanation dialog is shown, and its confirm action asks for camera and
            // storage permissions through JlPermission.
            DialogUtil.showDialogPermission(
                    this@WebActivity,
                    R.string.permission_manage_get_web,
                    {
                        val permission: MutableList<PermissionItem> = ArrayList()
                        permission.add(
                                PermissionItem(
                                        Manifest.permission.CAMERA,
                                        getString(R.string.permission_camera), R.drawable.permission_ic_camera
                                )
                        )
                        permission.add(
                                PermissionItem(
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        getString(R.string.permission_read),
                                        R.drawable.permission_ic_storage
                                )
                        )
                        permission.add(
                                PermissionItem(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        getString(R.string.permission_write),
                                        R.drawable.permission_ic_storage
                                )
                        )
                        JlPermission.create(this@WebActivity)
                                .addPermissions(permission)
                                .checkPermission(
                                        object : PermissionCallback {
                                            // Closing the permission flow answers the page with
                                            // null, which releases its pending file input.
                                            override fun onClose() {
                                                filePathCallback.onReceiveValue(null)
                                            }

                                            // Once the permissions are granted, the chooser opens.
                                            // Its Boolean result is not used here.
                                            override fun onFinish() {
                                                showFileChooser(webView, filePathCallback, fileChooserParams)
                                            }

                                            // Results for single permissions are not acted on;
                                            // only onClose and onFinish affect the file request.
                                            override fun onDeny(permission: String?, position: Int) {
                                            }

                                            override fun onGuarantee(permission: String?, position: Int) {
                                            }
                                        }
                                )
                    }
            )
            // Returns true because one of the paths above answers the callback later.
            return true
        }
    }

    private val myWebViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url == null || url.isEmpty() || url.startsWith("http")) {
                return false
            }
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            } catch (e: Exception) {
                XLog.e("start error$e")
            }
            return true
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            urlFinish = false
        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            // The title is replaced only when the page has a non-empty one; otherwise the bar
            // keeps the previous text.
            if (view.title != null && view.title.isNotEmpty()) {
                binding.tvTitle.text = view.title
            }
            urlFinish = true
            finishUrl = url ?: ""
            XLog.e("onPageFinished =${url}" )
        }


        // The default implementation of this request-based overload forwards to the string
        // overload above, so both entry points share the same scheme rule.
        override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest,
                error: WebResourceError
        ) {
            // Only main-frame failures are passed on to the four-argument onReceivedError;
            // failures of images, scripts and other subresources are ignored here.
            if (request.isForMainFrame) {
                onReceivedError(
                        view,
                        error.errorCode,
                        error.description.toString(),
                        request.url.toString()
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes, and results that arrive with no pending callback, are
        // ignored.
        if (requestCode != RESULT_CODE_FILE_CHOOSER) return
        if (filePathCallback == null) return
        // A cancelled or failed chooser sends null, which the page treats as no file chosen.
        if (resultCode != RESULT_OK) {
            pathCallBack(null)
            return
        }

        // Sources are checked in order: clipData for multi-select, then the single data URI, then
        // the camera file. Picking 3 gallery images gives clipData.itemCount 3 and an array of 3
        // URIs; a camera shot that returns no data gives one URI built from cameraFilePath.
        var results: Array<Uri>? = null
        if (data != null) {
            val dataStr = data.dataString
            val clipData = data.clipData
            if (clipData != null) {
                results = Array(clipData.itemCount) { i ->
                    clipData.getItemAt(i).uri
                }
            } else if (dataStr != null) {
                results = arrayOf(Uri.parse(dataStr))
            } else if (cameraFilePath != null) {
                results = arrayOf(getFileUri())
            }
        } else if (cameraFilePath != null) {
            results = arrayOf(getFileUri())
        }
        // Stays null when no source matched, so the page sees the request as cancelled.
        pathCallBack(results)
        // Cleared so that a later request cannot reuse an old photo path.
        cameraFilePath = null
    }

    private fun setWebViewSetting(webSettings: WebSettings) {
        // Compatibility mode lets an https page load some http subresources instead of blocking
        // all of them.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.blockNetworkImage = false

        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        // Together with overview mode below, the wide viewport lays the page out at its own
        // viewport width and zooms out so it fits the screen.
        webSettings.useWideViewPort = true

        webSettings.setLoadWithOverviewMode(true)

        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        // Pinch zoom works, but the on-screen zoom buttons stay hidden.
        webSettings.displayZoomControls = false

        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadsImagesAutomatically = true

        webSettings.defaultTextEncodingName = "utf-8"
        // Local files can be opened, but scripts in file: URLs cannot read other files or reach
        // other origins.
        webSettings.allowFileAccess = true
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowContentAccess = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.mediaPlaybackRequiresUserGesture = false
        // Fixed at 100 so page text ignores the system font-scale setting.
        webSettings.textZoom = 100


        // Remember the default (phone) user agent before switching to the PC one
        if (PHONE_UA.isEmpty()) {
            // Runs before any change to the agent, so it captures the WebView default, not PC_UA.
            PHONE_UA = webSettings.userAgentString
        }
        // In phone mode the WebView keeps its default agent.
        if (pcMode) {
            webSettings.userAgentString = PC_UA
        }
    }

    /**
     * Answers the page at most once per request; nulling the field blocks a second answer.
     */
    private fun pathCallBack(results: Array<Uri>?) {
        filePathCallback?.onReceiveValue(results)
        filePathCallback = null
    }

    private fun getFileUri(): Uri {
        val file = File(cameraFilePath!!)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                    this@WebActivity,
                    FrogApp.fileProvider(), file
            )
        } else Uri.fromFile(file)
    }

    /**
     * Stores the callback before launching so onActivityResult can find it. The listener records
     * the camera file path that the chooser intent prepares.
     */
    internal fun showFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        this.filePathCallback = filePathCallback
        val intent = CreateChooserIntentUtils().createDefaultChooserIntent(
                webView.context,
                fileChooserParams.acceptTypes,
                object : CreateChooserIntentUtils.OnCameraListener {
                    override fun cameraFilePath(filePath: String?) {
                        cameraFilePath = filePath
                    }
                }
        )
        // The result arrives in onActivityResult under RESULT_CODE_FILE_CHOOSER.
        startActivityForResult(intent, RESULT_CODE_FILE_CHOOSER)
        return true
    }

    private class InJavaScriptInfo {
        @JavascriptInterface
        fun getTranslateInfo(key: String, secret: String) {
            XLog.e("translate key=${key}")
        }

        @JavascriptInterface
        fun getOcrInfo(key: String, secret: String) {
            XLog.e("Ocr key=${key}")
        }
    }


    /**
     * Picks between two actions on pages that are visited in two passes; 1 selects the first
     * action.
     */
    private var setp = 1
    /**
     * Each matched URL triggers one or more javascript: loads that click or fill elements on the
     * current page. If a selector matches nothing, querySelector returns null and .click() throws
     * in the page script, so that step has no effect.
     */
    private fun translateAutoJs(url: String) {
        // Matching is on the exact string, so a URL that differs in its query or fragment falls
        // through to the empty else branch.
        when (url) {
            TRANSLATE_REGISTER_1 -> {
                if (setp == 1) {
                    binding.web.loadUrl(
                            "javascript:document.querySelector('.use-btn.popular-use-btn').click();"
                    )
                    binding.tvStepContent.setText(R.string.web_translate_register_1)
                } else {
                    binding.web.loadUrl(
                            "javascript:document.querySelector('.blue-btn.regist-btn').click();"
                    )
                    binding.tvStepContent.setText(R.string.web_translate_register_1)
                }
            }
            TRANSLATE_REGISTER_2 -> {
                binding.web.loadUrl(
                        "javascript:document.querySelector('.individual-icon').click();"
                )
                binding.tvStepContent.setText(R.string.web_translate_register_1)
            }
            TRANSLATE_REGISTER_3 -> {
                binding.web.loadUrl("javascript:document.querySelector('.no-verify-btn').click();")
                binding.tvStepContent.setText(R.string.web_translate_register_1)
            }
            TRANSLATE_REGISTER_4 -> {
                binding.web.loadUrl("javascript:document.querySelector('.service-btn').click();")
                binding.tvStepContent.setText(R.string.web_translate_register_1)
            }
            TRANSLATE_REGISTER_5 -> {
                // Two loads in a row: the first picks an option and the second moves to the next
                // step.
                binding.web.loadUrl(
                        "javascript:document.querySelector('.choose-btn.popular-choose-btn').click();"
                )
                binding.web.loadUrl("javascript:document.querySelector('.next-step').click();")
                binding.tvStepContent.setText(R.string.web_translate_register_1)
            }
            TRANSLATE_REGISTER_6 -> {
                if (setp == 1) {
                    binding.web.loadUrl(
                            "javascript:document.querySelector('.rank-bottom-btn.rank1-btn').click();"
                    )
                } else {
                    // On the second pass, the app-name field is filled before the agreement box
                    // and the submit button are clicked.
                    binding.web.loadUrl(
                            "javascript:var info = document.getElementsByName('app');info[0].value = '谁是App2';"
                    )
                    binding.web.loadUrl("javascript:document.querySelector('.popular-agree').click();")
                    binding.web.loadUrl("javascript:document.querySelector('.submit-btn').click();")
                }

            }
            TRANSLATE_REGISTER_7 -> {
                binding.web.loadUrl(
                        "javascript:document.querySelector('.manager-btn').click();"
                )
            }
            // 百度云 -设置密钥
            TRANSLATE_REGISTER_8 -> {
                if (setp == 1) {
                    binding.web.loadUrl(
                            "javascript:document.querySelector('.ico-left.ico-general').click();"
                    )
                } else {
                    // Reads the text of the first two paragraphs in the manage card and passes
                    // them to getTranslateInfo as key and secret.
                    binding.web.loadUrl(
                            "javascript:window.small.getTranslateInfo(document.querySelectorAll('.apply-card.manage-card.cf > .card-main > p')[0].innerText,document.querySelectorAll('.apply-card.manage-card.cf > .card-main > p')[1].innerText);"
                    )
                }
            }

            OCR_REGISTER_1 -> {
                binding.web.loadUrl(
                        "javascript:document.querySelector('.ai-link-link').click();"
                )

            }
            OCR_REGISTER_2 -> {
                // The index is written as 5 - 1, which is the fifth matching element at zero-based
                // index 4; the next load likewise clicks the second match.
                binding.web.loadUrl(
                        "javascript:document.querySelectorAll('.con-btn>.ui-button-label')[${5 - 1}].click()"
                )
                binding.web.loadUrl(
                        "javascript:document.querySelectorAll('.button-wrap > .ui-button.ui-button-x.skin-ok.skin-ok-button.ui-button-with-label')[${2 - 1}].click()"
                )

            }
            OCR_REGISTER_3 -> {
                binding.web.loadUrl(
                        "javascript:document.querySelectorAll('.button-wrap > .ui-button.ui-button-x.skin-ok.skin-ok-button.ui-button-with-label')[1].click()"
                )
            }
            OCR_REGISTER_4 -> {
                // An input event is dispatched after each value is set, so scripts listening for
                // input register the change. The builder is cleared between fields and reused.
                val info = StringBuilder()
                info.append(
                        "var info = document.querySelectorAll('.ui-textbox-input-area')[0].children[0];"
                )
                        .append("info.value='麦片屏幕翻译1';")
                        .append("var event = new InputEvent('input');")
                        .append("info.dispatchEvent(event);")
                binding.web.loadUrl("javascript:" + info.toString())

                // 应用类型
                binding.web.loadUrl(
                        "javascript:document.querySelectorAll('.ui-boxgroup-radio.ui-boxgroup-wrapper')[0].click();"
                )

                // Index 2 of the text areas is the package-name field, filled with this app's
                // package.
                info.clear()
                info.append(
                        "var pkg = document.querySelectorAll('.ui-textbox-input-area')[2].children[0];"
                )
                info.append(
                        "pkg.value = 'com.weldadex.frog';"
                )
                info.append("var event = new InputEvent('input');")
                info.append("pkg.dispatchEvent(event);")
                binding.web.loadUrl("javascript:" + info.toString())
                binding.web.loadUrl(
                        "javascript:document.querySelectorAll('.ui-radio-block')[${2 - 1}].click();"
                )

                // 应用描述
                info.clear()
                // Index 3 of the text areas holds the description, filled in the same way as the
                // name.
                info.append(
                        "var desc = document.querySelectorAll('.ui-textbox-input-area')[3].children[0];"
                )
                        .append("desc.value = '自己玩玩滴';")
                        .append("var event = new InputEvent('input');")
                        .append("desc.dispatchEvent(event);")
                binding.web.loadUrl("javascript:" + info.toString())

                // Clicks the first button label on the page, after all the fields are set.
                binding.web.loadUrl(
                        "javascript:document.querySelectorAll('.ui-button-label')[0].click();"
                )
            }
            OCR_REGISTER_5 -> {
                binding.web.loadUrl(
                        "javascript:document.querySelectorAll('.normal-title')[1].click();"
                )


            }
            OCR_REGISTER_6 -> {
                binding.web.loadUrl(
                        "javascript:document.querySelectorAll('.ui-button-label')[3].click();"
                )
            }

            OCR_REGISTER_7 -> {
                // Selects the first radio option and confirms, closes the dialog that follows,
                // then changes the location hash to the app list before clicking on that view.
                binding.web.loadUrl(
                        "javascript:document.querySelectorAll('.s-radio-text')[0].click();"
                )
                binding.web.loadUrl(
                        "javascript:document.querySelectorAll('.s-button.s-button-skin-primary.res-btn')[0].click();"
                )
                // 领取成功弹窗
                binding.web.loadUrl(
                        "javascript:document.querySelectorAll('.ui-dialog-close-icon')[1].click();"
                )
                // 应用管理
                binding.web.loadUrl(
                        "javascript:window.location.href = '#/ai/ocr/app/list';"
                )
                // 百度云 -设置密钥
                binding.web.loadUrl(
                        "javascript:document.querySelectorAll('.ui-table-cell-text .toggle-sk')[0].click();"
                )
                binding.web.loadUrl(
                        "javascript:document.getElementById('username').click();"
                )
                binding.web.loadUrl(
                        "javascript:document.querySelectorAll('.ui-ctrl.ui-link')[1].click()"
                )
            }
            else -> {

            }
        }
    }

    /**
     * Intent extra keys used by callers and onCreate, plus the page URLs that translateAutoJs
     * matches.
     */
    companion object {
        const val WEB_URL_LINK = "web_url_link"
        const val PC_MODE = "pc_mode"

        //翻译
        const val TRANSLATE_REGISTER_1 = "https://api.fanyi.baidu.com/api/trans/product/prodinfo"
        const val TRANSLATE_REGISTER_2 = "https://api.fanyi.baidu.com/api/trans/product/apiapply"
        const val TRANSLATE_REGISTER_3 =
                "https://api.fanyi.baidu.com/api/trans/product/identify?fr=apply"
        const val TRANSLATE_REGISTER_4 =
                "https://api.fanyi.baidu.com/api/trans/product/apiprechoose"
        const val TRANSLATE_REGISTER_5 = "https://api.fanyi.baidu.com/api/trans/product/apichoose#new"

        const val TRANSLATE_REGISTER_6 = "https://api.fanyi.baidu.com/api/trans/product/apiaccess?form=1"
        const val TRANSLATE_REGISTER_7 = "https://api.fanyi.baidu.com/api/trans/product/apisuc?form=1"
        const val TRANSLATE_REGISTER_8 = "https://api.fanyi.baidu.com/api/trans/product/desktop?req=detail"

        /**
         * The OCR-form URLs, checked by the OCR_REGISTER branches.
         */
        const val OCR_REGISTER_1 = "https://ai.baidu.com/tech/ocr/general"
        const val OCR_REGISTER_2 =
                "https://login.bce.baidu.com/?account=&redirect=http%3A%2F%2Fconsole.bce.baidu.com%2Fai%2F%3Ffromai%3D1#/ai/ocr/overview/index"
        const val OCR_REGISTER_3 =  "https://console.bce.baidu.com/ai/?_=1629701190763&fromai=1#/ai/ocr/overview/index"
        const val OCR_REGISTER_4 =
                "https://console.bce.baidu.com/ai/?_=1629701190763&fromai=1#/ai/ocr/app/create"
        const val OCR_REGISTER_5 =
                "https://console.bce.baidu.com/ai/?_=1629701190763&fromai=1#/ai/ocr/app/created~appId=YOUR_APP_ID"
        const val OCR_REGISTER_6 = "https://console.bce.baidu.com/ai/?fromai=1#/ai/ocr/overview/index"
        const val OCR_REGISTER_7 =
                "https://console.bce.baidu.com/ai/?fromai=1#/ai/ocr/overview/resource/getFree"

        const val OCR_AUTHENTICATION_1 =
                "https://console.bce.baidu.com/index_bce_app.html#/personQualify"
    }
}
