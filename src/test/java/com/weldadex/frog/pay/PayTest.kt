/*
 * Exercises the Pay tab. A guest's confirm goes to login. A logged-in user sees one offer, then
 * three after tv_time, and confirming without picking WeChat ends unpaid. With WeChat chosen,
 * answers played through WXPayEntryActivity cancel and then succeed. Each test starts the backend
 * and resets the user to a guest; each ends logged out, with the looper idled before the backend
 * stops. payTab builds the main screen from the intent goMain(app, 1) records. login creates a
 * user through qqLogin and waits for its counts.
 */
package com.weldadex.frog.pay

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.weldadex.frog.R
import com.weldadex.frog.api.Retrofit2Helper
import com.weldadex.frog.common.ConfigFrog
import com.weldadex.frog.common.RouterManager
import com.weldadex.frog.login.AppUserInfoManager
import com.weldadex.frog.login.startAsGuest
import com.weldadex.frog.main.MainActivity
import com.weldadex.frog.login.api.LoginApi
import com.weldadex.frog.login.api.LoginRepository
import com.weldadex.frog.utils.preference.PreferenceKey
import com.weldadex.frog.utils.preference.PreferenceUtil
import com.weldadex.frog.utils.wx.WeChatApp
import com.weldadex.frog.utils.wx.WxHelper
import com.weldadex.frog.utils.wx.wxapi.WXPayEntryActivity
import com.weldadex.frog.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The Pay tab (PayFragment + PayVm) against the backend replacement; WeChat's part played by its answer intent. */
@RunWith(RobolectricTestRunner::class)
class PayTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = startBackend()
        startAsGuest()
    }

    @After
    fun stop() {
        AppUserInfoManager.logout()
        shadowOf(Looper.getMainLooper()).idle() // the posted guest must reach the LiveData before the looper is reset
        server.stop()
    }

    /**
     * At most 200 rounds of idling plus 20 ms sleeps; it returns quietly if done never holds, so
     * each use is followed by an assert.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** The Pay tab of the main screen, as a service or the Home tab opens it. */
    private fun payTab(): View {
        RouterManager.goMain(app, 1)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // first throws if no PayFragment is attached at index 1.
        return main.supportFragmentManager.fragments.first { it is PayFragment }.requireView()
    }

    private fun View.click(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Every test that logs in uses the same PAYTEST identity.
     */
    private fun login() {
        val bean = LoginRepository(Retrofit2Helper.createService(LoginApi::class.java))
            .qqLogin("PAYTEST", "token").blockingFirst().data!!
        AppUserInfoManager.saveUserInfo(bean.user!!.nickname!!, "", bean.token!!, bean.inviteCode!!)
        // A count above zero means the counts were fetched after the user was saved.
        idleUntil { AppUserInfoManager.remainCount() > 0 }
    }

    private fun toastIs(text: String): Boolean = ShadowToast.getTextOfLatestToast() == text

    @Test
    fun payInfoListedGuestGoesToLoginAlipayUnpaid() {
        val tab = payTab()
        tab.click(R.id.ll_confirm)
        // A guest's confirm opens login instead of paying.
        assertEquals("com.weldadex.frog.login.LoginActivity", shadowOf(app).nextStartedActivity.component!!.className)

        login()
        val rv = tab.findViewById<RecyclerView>(R.id.rv)
        idleUntil { rv.adapter!!.itemCount == 1 }
        assertEquals(1, rv.adapter!!.itemCount) // the monthly offer
        tab.click(R.id.tv_time)
        idleUntil { rv.adapter!!.itemCount == 3 }
        assertEquals(3, rv.adapter!!.itemCount) // the first purchase and two count packs

        tab.click(R.id.ll_confirm)
        idleUntil { toastIs("未支付") }
        assertEquals("未支付", ShadowToast.getTextOfLatestToast())
        // No dialog means the unpaid outcome did not reach the success dialog.
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    /**
     * Delivers a PayResp with the given code to WXPayEntryActivity and asserts that the entry
     * finished after handling it.
     */
    private fun wechatAnswers(errCode: Int) =
        assertTrue(WeChatApp.answer(PayResp().apply { this.errCode = errCode }, WXPayEntryActivity::class.java).isFinishing)

    @Test
    fun wechatPayAnswerRefreshesCountsAndShowsSuccess() {
        // Privacy agreed and WxHelper set up with the app's WeChat id before any screen starts.
        PreferenceUtil.save(PreferenceKey.USER_AGREE_PRIVACY.key, true)
        WxHelper.initData(app, ConfigFrog.WX_APP_ID)
        login()
        val tab = payTab()
        val rv = tab.findViewById<RecyclerView>(R.id.rv)
        idleUntil { rv.adapter!!.itemCount == 1 }
        tab.click(R.id.tv_time)
        idleUntil { rv.adapter!!.itemCount == 3 }
        // Picks WeChat as the pay method before the confirm.
        tab.click(R.id.ll_vx_pay)

        tab.click(R.id.ll_confirm)
        // Idles the full span, so the order step is done before WeChat's answer is played.
        idleUntil { false }
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL)
        idleUntil { toastIs("支付已取消") }
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast())

        tab.click(R.id.ll_confirm)
        idleUntil { false }
        // Clearing the count means the assert below can only pass on counts fetched after the
        // successful answer.
        AppUserInfoManager.remainCountLiveData.value = null
        wechatAnswers(BaseResp.ErrCode.ERR_OK)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(5, AppUserInfoManager.remainCount()) // the new user's counts, fetched again
    }
}
