package com.weldadex.frog.common

import android.content.Context
import android.content.Intent
import com.weldadex.frog.FrogApp

/**
 * Starts the app's screens. Activities are named by class so that this router does not depend on
 * them; a screen reads the "target" extra with getTargetString.
 */
object RouterManager {
    private const val TARGET = "target"
    private const val PKG = "com.weldadex.frog."

    fun getTargetString(intent: Intent): String? = intent.getStringExtra(TARGET)

    private fun go(context: Context, activity: String, target: String? = null, build: Intent.() -> Unit = {}) {
        val intent = Intent().setClassName(context, PKG + activity).apply(build)
        target?.let { intent.putExtra(TARGET, it) }
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun goMain(context: Context, index: Int = 0) = go(context, "main.MainActivity") { putExtra("index", index) }

    /** From a service or the application: a new task (see go). */
    fun goMainFromService(context: Context, index: Int) = goMain(context, index)

    fun goOpenHome(index: Int = 0) = goMainFromService(FrogApp.frogAppInstance, index)

    fun goLogin(context: Context) = go(context, "login.LoginActivity")

    fun goWebWew(context: Context, url: String, pcMode: Boolean = true) = go(context, "splash.WebActivity") {
        putExtra("web_url_link", url)
        putExtra("pc_mode", pcMode)
    }

    fun goSystemSetting(context: Context) = go(context, "splash.SystemSettingActivity", "target_float")

    fun goSystemAccessibilitySetting(context: Context) =
        go(context, "splash.SystemSettingActivity", "target_accessibility")

    fun goTranslateSetting(context: Context) = go(context, "setting.SettingHomeActivity", "target_home")

    fun goStyle(context: Context) = go(context, "setting.SettingHomeActivity", "target_style")

    fun goMoreSetting(context: Context) = go(context, "setting.SettingHomeActivity", "target_more")

    fun goHelpInfoSetting(context: Context) = go(context, "setting.SettingHomeActivity", "target_help")

    fun goAboutSetting(context: Context) = go(context, "setting.SettingHomeActivity", "target_about")

    fun goAccessibilityApp(context: Context) = go(context, "accessibility.AccessibilityActivity", "target_app")

    fun goRecord(context: Context) = go(context, "history.HistoryActivity")

    fun goCourse(context: Context) = go(context, "course.CourseActivity")

    fun goInput(context: Context) = go(context, "input.InputActivity")

    fun goDiySize(context: Context) = go(context, "diy.DiySizeActivity")
}
