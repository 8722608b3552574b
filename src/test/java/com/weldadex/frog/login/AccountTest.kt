/*
 * Exercises the account flows: Mine showing a guest and then a user, QQ and WeChat login from the
 * login screen, logout, and account deletion from About, including deletion when the server is
 * gone. Each test starts the backend, resets the shared user to a guest with startAsGuest and
 * marks privacy agreed. Each test ends logged out, with the main looper idled before the backend
 * stops. Screens are built from the intents the app records as started. Asynchronous steps are
 * awaited with idleUntil. Users are made directly with LoginRepository.qqLogin and stored with
 * saveUserInfo, without the login UI.
 */
package com.weldadex.frog.login

import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.weldadex.frog.R
import com.weldadex.frog.api.Retrofit2Helper
import com.weldadex.frog.common.RouterManager
import com.weldadex.frog.login.api.LoginApi
import com.weldadex.frog.login.api.LoginRepository
import com.weldadex.frog.main.MainActivity
import com.weldadex.frog.mine.MineFragment
import com.weldadex.frog.setting.openSetting
import com.weldadex.frog.utils.preference.PreferenceKey
import com.weldadex.frog.utils.preference.PreferenceUtil
import com.weldadex.frog.utils.wx.WeChatApp
import com.weldadex.frog.utils.wx.wxapi.WXEntryActivity
import com.weldadex.frog.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Mine, login with QQ (sign-in stand-in) or WeChat (its answer played), logout and delete, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Built anew on each access, giving tests direct calls to the login endpoints.
     */
    private val repository get() = LoginRepository(Retrofit2Helper.createService(LoginApi::class.java))

    @Before
    fun start() {
        server = startBackend()
        // Runs before any screen is built, so every test begins from the same guest state.
        startAsGuest()
        PreferenceUtil.save(PreferenceKey.USER_AGREE_PRIVACY.key, true) // agreed at the start
    }

    @After
    fun stop() {
        AppUserInfoManager.logout()
        shadowOf(Looper.getMainLooper()).idle() // the posted guest must reach the LiveData before the looper is reset
        server.stop()
    }

    /**
     * At most 200 rounds of idling plus a 20 ms sleep, about 4 s in all. It returns as soon as
     * done holds and otherwise just falls through, so callers assert afterwards. idleUntil { false
     * } therefore idles for the whole span.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /**
     * Idling after the click lets work the click posted to the main looper run before the next
     * check.
     */
    private fun View.click(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The Mine tab of the main screen started by [intent] (default: the main screen on its Mine tab). */
    private fun mineTab(intent: android.content.Intent? = null): View {
        // With no intent, goMain(app, 2) is called and the intent Robolectric recorded is used, so
        // the screen opens on index 2.
        val start = intent ?: RouterManager.goMain(app, 2).let { shadowOf(app).nextStartedActivity }
        val main = Robolectric.buildActivity(MainActivity::class.java, start).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // first throws if no MineFragment is attached; requireView throws if its view was not
        // created.
        return main.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
    }

    /** The login screen as Mine's login button opens it. */
    private fun loginScreen(mine: View): View {
        mine.click(R.id.tv_login_act)
        // The login button only records a start; the login screen is built from that recorded
        // intent.
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return login.window.decorView
    }

    @Test
    fun mineShowsAGuestThenTheUsersName() {
        val mine = mineTab()
        assertEquals(app.getString(R.string.mine_login_default), mine.text(R.id.tv_login))
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.tv_login_act).visibility)
        // Makes the user on the backend and saves it, then waits until the name reaches the view.
        val bean = repository.qqLogin("MINE", "token", "Mine tester").blockingFirst().data!!
        AppUserInfoManager.saveUserInfo(bean.user!!.nickname!!, "", bean.token!!, bean.inviteCode!!)
        idleUntil { mine.text(R.id.tv_login) == "Mine tester" }
        assertEquals("Mine tester", mine.text(R.id.tv_login))
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.tv_login_exit).visibility)
        mine.click(R.id.ll_translate_setting)
        // Compared by class name, so the test needs no reference to the setting screen's class.
        assertEquals("com.weldadex.frog.setting.SettingHomeActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun qqLoginNeedsTheProtocolTickThenBringsTheUserToMain() {
        val login = loginScreen(mineTab())
        login.click(R.id.ll_login_qq)
        // Idles the full span, so a login that was wrongly let through would have time to show.
        idleUntil { false }
        // Without the protocol tick, the click shows only this toast and stores no user.
        assertEquals("请阅读并勾选同意《服务协议》与《隐私协议》", ShadowToast.getTextOfLatestToast())
        assertTrue(!AppUserInfoManager.isLogin())

        login.click(R.id.iv_protocol)
        login.click(R.id.ll_login_qq)
        var main: android.content.Intent? = null
        // Keeps the next started activity in main; polling stops once one is recorded.
        idleUntil { shadowOf(app).nextStartedActivity?.also { main = it } != null }
        // After login, the main screen is asked for at index 0.
        assertEquals(0, main!!.getIntExtra("index", -1))
        assertTrue(AppUserInfoManager.appUserInfo.name.startsWith("QQ用户"))
        assertEquals(AppUserInfoManager.appUserInfo.name, mineTab(main).text(R.id.tv_login))
    }

    @Test
    fun wechatLoginThroughWXEntryActivityBringsTheUserToMain() {
        val login = loginScreen(mineTab())
        // Here the tick is given through the ll_protocol row, not iv_protocol as in the QQ test.
        login.click(R.id.ll_protocol)
        login.click(R.id.ll_login_wx)
        // Delivers an auth answer with errCode 0 and a code to WXEntryActivity; that activity
        // finishing shows it handled the answer.
        val entry = WeChatApp.answer(SendAuth.Resp().apply { errCode = 0; code = "WXCODE1" }, WXEntryActivity::class.java)
        assertTrue(entry.isFinishing)
        var main: android.content.Intent? = null
        idleUntil { shadowOf(app).nextStartedActivity?.also { main = it } != null }
        assertEquals(MainActivity::class.java.name, main!!.component!!.className)
        assertTrue(AppUserInfoManager.appUserInfo.name.startsWith("微信用户"))
        assertEquals(AppUserInfoManager.appUserInfo.name, mineTab(main).text(R.id.tv_login))
    }

    @Test
    fun logoutFromMineClearsTheUser() {
        val bean = repository.qqLogin("LOGOUT", "token").blockingFirst().data!!
        AppUserInfoManager.saveUserInfo(bean.user!!.nickname!!, "", bean.token!!, bean.inviteCode!!)
        val mine = mineTab()
        // The exit button showing means the saved user has reached the tab.
        idleUntil { mine.findViewById<View>(R.id.tv_login_exit).visibility == View.VISIBLE }
        mine.click(R.id.tv_login_exit)
        idleUntil { mine.text(R.id.tv_login) == app.getString(R.string.mine_login_default) }
        assertEquals(app.getString(R.string.mine_login_default), mine.text(R.id.tv_login))
        assertTrue(!AppUserInfoManager.isLogin())
        // The default "x" lets the assert tell an emptied USER_INFO apart from a missing key.
        assertEquals("", PreferenceUtil.get(PreferenceKey.USER_INFO.key, "x"))
    }

    @Test
    fun deleteAccountFromAboutRemovesTheUserOnTheServer() {
        val bean = repository.qqLogin("DELETE", "token").blockingFirst().data!!
        AppUserInfoManager.saveUserInfo(bean.user!!.nickname!!, "", bean.token!!, bean.inviteCode!!)
        // Waits for the counts fetched after saving, so the user is fully loaded before the
        // delete.
        idleUntil { AppUserInfoManager.remainCount() > 0 }
        val about = openSetting(RouterManager::goAboutSetting)
        shadowOf(Looper.getMainLooper()).idle()
        about.window.decorView.click(R.id.tv_delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        // Only a delete the server accepted finishes the About screen.
        idleUntil { about.isFinishing }
        assertTrue(about.isFinishing)
        assertTrue(!AppUserInfoManager.isLogin())
        // The same QQ identity now signs up as a new user.
        assertNotEquals(bean.user!!.registerId, repository.qqLogin("DELETE", "token").blockingFirst().data!!.user!!.registerId)
    }

    @Test
    fun deleteThatCannotReachTheServerKeepsTheUserAndTheScreen() {
        val bean = repository.qqLogin("KEEP", "token").blockingFirst().data!!
        AppUserInfoManager.saveUserInfo(bean.user!!.nickname!!, "", bean.token!!, bean.inviteCode!!)
        val about = openSetting(RouterManager::goAboutSetting)
        shadowOf(Looper.getMainLooper()).idle()
        about.window.decorView.click(R.id.tv_delete)
        // Stopped after the dialog opens and before the confirm, so only the delete request meets
        // a dead server.
        server.stop()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // The toast, the screen still open and the user still logged in together show nothing was
        // cleared locally.
        assertEquals("注销失败，请检查网络后重试～", ShadowToast.getTextOfLatestToast())
        assertFalse(about.isFinishing)
        assertTrue(AppUserInfoManager.isLogin())
    }
}
