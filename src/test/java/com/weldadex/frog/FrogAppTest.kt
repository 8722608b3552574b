package com.weldadex.frog

import com.weldadex.frog.common.LanguageType
import com.weldadex.frog.login.AppUserInfo
import com.weldadex.frog.login.AppUserInfoManager
import com.weldadex.frog.member.MemberPlatform
import com.weldadex.frog.room.FrogDatabase
import com.weldadex.frog.room.SettingConfigName
import com.weldadex.frog.room.SettingEntity
import com.weldadex.frog.room.SettingValueHelper
import com.weldadex.frog.utils.preference.PreferenceKey
import com.weldadex.frog.utils.preference.PreferenceUtil
import com.weldadex.frog.utils.toJson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The process start restores the settings from Room and the user from the preferences. */
@RunWith(RobolectricTestRunner::class)
class FrogAppTest {
    @Test
    fun startRestoresSettingsAndUser() {
        // Robolectric has run FrogApp.onCreate: the monitors follow what is stored from now on.
        val app = RuntimeEnvironment.getApplication() as FrogApp
        val dao = FrogDatabase.getInstance(app).settingDao()
        dao.insert(SettingEntity(SettingConfigName.OCR_LANGUAGE, LanguageType.JAP.index.toString())).blockingAwait()
        dao.insert(SettingEntity(SettingConfigName.MEMBER_TRANSLATE_PLATFORM, MemberPlatform.GOOGLE.type.toString())).blockingAwait()
        dao.insert(SettingEntity(SettingConfigName.TRANSLATE_VIEW_OUT_TOUCH_DISMISS, "0")).blockingAwait()
        dao.insert(SettingEntity(SettingConfigName.FLOAT_TEXT_STROKE_INFO, "{\"open\":true,\"width\":3.0,\"color\":255}")).blockingAwait()
        waitFor("settings") { SettingValueHelper.ocrSrcLanguage == LanguageType.JAP && !SettingValueHelper.translateOutMiss }
        assertEquals(MemberPlatform.GOOGLE, SettingValueHelper.memberTranslatePlatform)
        waitFor("stroke") { SettingValueHelper.textStrokeConfig.open }
        assertEquals(3f, SettingValueHelper.textStrokeConfig.width)
        // A bad stored value falls back to the parse default.
        dao.insert(SettingEntity(SettingConfigName.OCR_LANGUAGE, "x")).blockingAwait()
        waitFor("fallback") { SettingValueHelper.ocrSrcLanguage == LanguageType.AUTO }

        // The next start finds the user and the counts a login stored.
        PreferenceUtil.save(PreferenceKey.USER_INFO.key, AppUserInfo("frog", "https://x/a.png", "tok1", "INV1").toJson())
        PreferenceUtil.save(
            PreferenceKey.TRANSLATE_REMAIN_COUNT.key,
            "[{\"productPayType\":3,\"times\":7,\"desc\":\"gas\",\"expireTime\":\"\"},{\"productPayType\":0,\"times\":2,\"desc\":\"gift\",\"expireTime\":\"\"}]"
        )
        PreferenceUtil.save(PreferenceKey.USER_AGREE_PRIVACY.key, true)
        app.onCreate()
        assertTrue(AppUserInfoManager.isLogin())
        assertEquals("tok1", AppUserInfoManager.token)
        assertEquals("INV1", AppUserInfoManager.getInviteCode())
        assertEquals(9, AppUserInfoManager.remainCount())
        assertEquals(7, AppUserInfoManager.gasCount())
        assertTrue(PreferenceUtil.get(PreferenceKey.USER_FIRST_ENTER_TIME.key, 0L) > 0L)

        // Stored JSON that does not parse leaves a guest.
        PreferenceUtil.save(PreferenceKey.USER_INFO.key, "{broken")
        AppUserInfoManager.initUserInfo()
        assertTrue(!AppUserInfoManager.isLogin())
        ShadowLooper.idleMainLooper() // deliver the posted guest: a post left pending blocks the LiveData in later tests
    }
}
