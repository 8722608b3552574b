/*
 * Application entry point that runs start-up setup in onCreate and publishes itself through a
 * lateinit companion field so static code can reach it. Every call into the app's Resources is
 * passed through a width adaptation.
 */
package com.weldadex.frog

import android.app.Application
import android.content.res.Resources
import com.weldadex.frog.cache.CacheManager
import com.weldadex.frog.common.ConfigFrog
import com.weldadex.frog.login.AppUserInfoManager
import com.weldadex.frog.room.SettingValueHelper
import com.weldadex.frog.ss.SsCc
import com.weldadex.frog.utils.SystemInfo
import com.weldadex.frog.utils.XLog
import com.weldadex.frog.utils.preference.PreferenceKey
import com.weldadex.frog.utils.preference.PreferenceUtil
import com.weldadex.frog.utils.screen.AdaptScreenUtil
import com.weldadex.frog.utils.wx.WxHelper
import io.reactivex.plugins.RxJavaPlugins

class FrogApp : Application() {
    companion object {

        private lateinit var mApp: FrogApp
        /**
         * For a package name p this returns "p.FileProvider", read through frogAppInstance, so it
         * fails if called before onCreate sets mApp.
         */
        fun fileProvider(): String {
            return frogAppInstance.packageName + ".FileProvider"
        }

        /**
         * mApp is lateinit, so reading this before onCreate assigns it throws
         * UninitializedPropertyAccessException.
         */
        val frogAppInstance: FrogApp @JvmName("frogAppInstance") get() = mApp

        fun getFrogAppInstance(): FrogApp = mApp
        private var channel = ""

        //渠道号
        val channelInfo: String
            get() {
                // channel is private and only assigned here, so the first read sets it to "MP10"
                // and every read returns "MP10".
                if ("" == channel) {
                    channel = "MP10"
                }
                return channel
            }
    }

    override fun onCreate() {
        super.onCreate()
        SystemInfo.initData(this)
        // Undeliverable RxJava errors are logged by message instead of going to the thread's
        // uncaught-exception handler.
        RxJavaPlugins.setErrorHandler { e -> XLog.e("RxJavaError Unhandled exception: " + e.message) }
        mApp = this

        //保持数据观察者，处理数据和UI的状态
        SettingValueHelper.monitorValue()
        //初始化缓存
        CacheManager.initCache(SettingValueHelper.memberTranslatePlatform.type.toString())
        //初始化用户信息
        AppUserInfoManager.initUserInfo()
        // Both steps below run only once the stored privacy-consent flag is true, which defaults
        // to false.
        if (PreferenceUtil.get(PreferenceKey.USER_AGREE_PRIVACY.key, false)) {
            WxHelper.initData(this, ConfigFrog.WX_APP_ID)
            val time = PreferenceUtil.get(PreferenceKey.USER_FIRST_ENTER_TIME.key, 0L)
            // A stored 0 means no first-entry time yet, so the first consented launch records now
            // and later launches keep that value.
            if (time == 0L) {
                PreferenceUtil.save(PreferenceKey.USER_FIRST_ENTER_TIME.key, System.currentTimeMillis())
            }
        }
        SsCc.checkDebuggableInNotDebugModel(getApplicationContext())
    }


    override fun getResources(): Resources {
        // Every resource lookup through the app is adapted with 375 as the design width.
        return AdaptScreenUtil.adaptWidth(super.getResources(), 375)
    }
}
