/*
 * Startup screen that shows the app name followed by the version name. On first launch it asks for
 * privacy consent through TipDialogFragment. After either answer, later launches skip the dialog
 * and reuse the stored consent. showHelp records the outcome, starts crash reporting only when the
 * user agreed, opens the main screen and finishes the splash.
 */
package com.weldadex.frog.splash

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.weldadex.base.CBaseActivity
import com.weldadex.frog.R
import com.weldadex.frog.common.RouterManager
import com.weldadex.frog.utils.XLog
import com.weldadex.frog.utils.preference.PreferenceKey
import com.weldadex.frog.utils.preference.PreferenceUtil
import com.tencent.bugly.crashreport.CrashReport

class SplashActivity : CBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // If the package lookup fails, only the version label stays unset and startup goes on.
        try {
            val packageManager = packageManager
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val versionName = packageInfo.versionName
            findViewById<TextView>(R.id.text).text = getString(R.string.app_name) + versionName
        } catch (e: Exception) {
        }
        // showHelp sets SHOW_PRIVACY_FLAG on agree and on disagree alike, so the dialog keeps
        // appearing until one of the two is tapped.
        if (!PreferenceUtil.get(PreferenceKey.SHOW_PRIVACY_FLAG.key, false)) {
            val dialog = TipDialogFragment.newInstance()
            dialog.setEventListener(object : TipDialogFragment.OnEventListener {
                override fun onServiceProtocolClick() {
                    // Protocol pages open on top of the splash while the dialog stays up
                    // underneath.
                    goWebView("https://docs.example/mpyh.html")
                }

                override fun onPrivacyProtocolClick() {
                    goWebView("https://docs.example/mpys.html")
                }

                override fun onAgreeClick() {
                    showHelp(true)
                }

                override fun onDisagreeClick() {
                    showHelp(false)
                }
            })
            dialog.show(this.supportFragmentManager, "tip")
        } else {
            showHelp(PreferenceUtil.get(PreferenceKey.USER_AGREE_PRIVACY.key, false))
        }
    }

    private fun goWebView(link: String) {
        val intent = Intent(this, WebActivity::class.java)
        // The address is passed under the extra key "web_url_link".
        intent.putExtra("web_url_link", link)
        startActivity(intent)
    }

    /**
     * Disagreeing still opens the main screen. It only skips crash reporting and leaves
     * USER_AGREE_PRIVACY unchanged.
     */
    private fun showHelp(fromAgree: Boolean = false) {
        PreferenceUtil.save(PreferenceKey.SHOW_PRIVACY_FLAG.key, true)
        if (fromAgree) {
            XLog.e("initCrashReport")
            CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
        }
        if (fromAgree) PreferenceUtil.save(PreferenceKey.USER_AGREE_PRIVACY.key, true)
        RouterManager.goMain(this)
        overridePendingTransition(R.anim.stand, R.anim.splash)
        finish()
    }
}
