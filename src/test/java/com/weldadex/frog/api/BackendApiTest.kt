/*
 * Runs the app's repositories end to end against the backend replacement. Each test gets a fresh
 * server from startBackend in @Before and signs in with loginAs under its own code. It then calls
 * repositories built over Retrofit2Helper services and checks the returned values and ApiException
 * error codes. Calls after a loginAs act for that user, which is how the points test switches
 * between inviter and friend. @After drops the app's local login and stops the server.
 */
package com.weldadex.frog.api

import backend.BackendServer
import com.weldadex.frog.common.LanguageType
import com.weldadex.frog.course.api.CourseApi
import com.weldadex.frog.course.api.CourseRepository
import com.weldadex.frog.home.api.HomeApi
import com.weldadex.frog.home.api.HomeRepository
import com.weldadex.frog.login.AppUserInfoManager
import com.weldadex.frog.login.api.LoginApi
import com.weldadex.frog.login.api.LoginRepository
import com.weldadex.frog.member.MemberPlatform
import com.weldadex.frog.pay.PayType
import com.weldadex.frog.pay.ProductType
import com.weldadex.frog.pay.api.PayApi
import com.weldadex.frog.pay.api.PayRepository
import com.weldadex.frog.points.api.ConsumeType
import com.weldadex.frog.points.api.PointsApi
import com.weldadex.frog.points.api.PointsRepository
import com.weldadex.frog.service.api.TranslateApi
import com.weldadex.frog.service.api.TranslateRepository
import com.weldadex.frog.loginAs
import com.weldadex.frog.startBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The app's repositories against the backend replacement (stubs/server) started on a free port. */
@RunWith(RobolectricTestRunner::class)
class BackendApiTest {
    private lateinit var server: BackendServer
    /**
     * A getter, not a stored value: each use builds a new repository over a new service from
     * Retrofit2Helper.
     */
    private val login get() = LoginRepository(Retrofit2Helper.createService(LoginApi::class.java))
    private val pay get() = PayRepository(Retrofit2Helper.createService(PayApi::class.java))
    private val points get() = PointsRepository(Retrofit2Helper.createService(PointsApi::class.java))
    private val translate get() = TranslateRepository(Retrofit2Helper.createService(TranslateApi::class.java))

    @Before
    fun start() {
        server = startBackend()
    }

    @After
    fun stop() {
        // Clears the client-side session first, so a login made against this test's server does
        // not carry into the next test.
        AppUserInfoManager.logout()
        server.stop()
    }

    /**
     * Builds a text request from LanguageType.ENG to LanguageType.CHN_ENG;
     * translationsSpendCountsUntil1002 expects each use to spend one count.
     */
    private fun textReq(text: String) =
        TranslateApi.TranslateReq(text = text, ocrLang = LanguageType.ENG.index, dstLang = LanguageType.CHN_ENG.index)

    @Test
    fun loginFindsTheUserAgainLogoutAndUnregisterEndIt() = runBlocking<Unit> {
        // Logging in again with the same code must find the same user (same registerId and invite
        // code), while the QQ login in between must create a different user.
        val first = loginAs("code-a")
        val qq = login.qqLogin("openid-1", "access-1", "Amy", "https://x/a.png").blockingFirst().handleNonNull()
        assertEquals("Amy", qq.user!!.nickname)
        assertNotEquals(first.user!!.registerId, qq.user!!.registerId)
        val again = loginAs("code-a")
        assertEquals(first.user!!.registerId, again.user!!.registerId)
        assertEquals(first.inviteCode, again.inviteCode)
        // The server-side logout must succeed; once the local session is also dropped, a call that
        // needs a user fails with error code 1001.
        assertTrue(login.logout())
        AppUserInfoManager.logout()
        // assertThrows takes a plain lambda, so the suspend call is wrapped in its own
        // runBlocking.
        assertEquals(1001L, assertThrows(ApiException::class.java) { runBlocking { pay.queryTimesS() } }.errorCode)
        loginAs("code-a")
        // After unregistering, the same login code gives a new registerId, so the old account no
        // longer exists.
        assertTrue(login.unregister())
        assertNotEquals(first.user!!.registerId, loginAs("code-a").user!!.registerId)
    }

    @Test
    fun translationsSpendCountsUntil1002() = runBlocking<Unit> {
        loginAs("code-b")
        // A new user starts with one GIFT entry of 5 times. Five translations spend all of them,
        // after which the list is empty rather than holding a zero entry, and a sixth request
        // fails with 1002.
        assertEquals(5, pay.queryTimesS()!!.single { it.productPayType == ProductType.GIFT.type }.times)
        repeat(5) { translate.translateImageS(textReq("hello")) }
        assertTrue(pay.queryTimesS()!!.isEmpty())
        val e = assertThrows(ApiException::class.java) { runBlocking { translate.translateImageS(textReq("hello")) } }
        assertEquals(1002L, e.errorCode)
    }

    @Test
    fun payInfoAndSubmitGiveAnUnpaidOrder() = runBlocking<Unit> {
        loginAs("code-c")
        val info = pay.paymentInfo()
        val gas = info.gas!!.first()
        assertTrue(info.fbs!!.isNotEmpty() && gas.times > 0 && gas.price > 0)
        // Submitting orders does not add times. The Alipay parameters must embed the order id as
        // out_trade_no, and the WeChat prepayid must be "wx" plus the order id. The sum still
        // shows the 5 gift times because neither order is paid, and product id -1 is rejected.
        val ali = pay.payProductS(gas.productId, PayType.Ali.type)
        assertTrue(ali.alipayAppParam!!.contains("\"out_trade_no\":\"${ali.orderId}\""))
        val wx = pay.payProductS(gas.productId, PayType.WeChat.type)
        assertEquals("wx${wx.orderId}", wx.wxAppParam!!.prepayid)
        assertEquals(5, pay.queryTimesS()!!.sumOf { it.times })
        assertThrows(ApiException::class.java) { runBlocking { pay.payProductS(-1, PayType.Ali.type) } }
    }

    @Test
    fun pointsInviteExchangeAndGiftCode() = runBlocking<Unit> {
        val inviter = loginAs("code-inviter")
        val friend = loginAs("code-friend")
        // The friend binds the inviter's code once with code 0; binding it a second time must fail
        // with a nonzero code.
        assertEquals(0L, points.addInviteCode(inviter.inviteCode).code)
        assertNotEquals(0L, points.addInviteCode(inviter.inviteCode).code)
        assertEquals(inviter.user!!.nickname, points.getGoldInfo()!!.invitor)
        // Back as the inviter, the gold list holds exactly one entry, the friend.
        loginAs("code-inviter")
        assertEquals(friend.user!!.nickname, points.getGoldList()!!.single().nickname)
        val reward = points.getRewardProductList()!!.first()
        // The inviter's gold equals the first reward's price, so one exchange brings it to 0 and a
        // second exchange fails.
        assertEquals(reward.consumeGold, points.getGoldInfo()!!.gold)
        assertEquals(0L, points.exchange(reward.id).code)
        assertEquals(0, points.getGoldInfo()!!.gold)
        assertNotEquals(0L, points.exchange(reward.id).code)
        // The gift code is issued directly on the server object, worth 3 times; it redeems once
        // and then fails.
        server.issueGiftCode("GIFT-1", 3)
        assertEquals(0L, points.consumeExchangeCode("GIFT-1").code)
        assertNotEquals(0L, points.consumeExchangeCode("GIFT-1").code)
        val records = points.getExchangeList()!!
        // The records come back with the later gift-code redemption before the earlier exchange.
        assertEquals(listOf(ConsumeType.GIFT_CODE.type, ConsumeType.EXCHANGE.type), records.map { it.consumeType })
        // Expected total: 5 starting gift times, 3 from GIFT-1, and 10 the test expects the
        // exchanged reward to add.
        assertEquals(5 + 3 + 10, pay.queryTimesS()!!.sumOf { it.times })
    }

    @Test
    fun guidesMarqueeAndActivation() = runBlocking<Unit> {
        val guides = CourseRepository(Retrofit2Helper.createService(CourseApi::class.java)).queryCourse("MP10", 1)
            .blockingFirst().handleNonNull()
        // Every guide URL must point under the server's own guides/ path, and the marquee's first
        // notice must target the first guide.
        assertTrue(guides.isNotEmpty() && guides.all { it.url!!.startsWith(server.baseUrl() + "guides/") })
        val home = HomeRepository(Retrofit2Helper.createService(HomeApi::class.java))
        assertEquals(guides.first().url, home.getMarquee().handleNonNull().first().target)
        assertEquals(0L, home.appActivate("1.0", "35", "robolectric", "client-1").code)
    }

    @Test
    fun translatesAPictureMadeHere() = runBlocking<Unit> {
        // Lets java.awt draw into a BufferedImage without a display.
        System.setProperty("java.awt.headless", "true")
        // A 600x200 white picture with two lines of black 40-point text, baselines at y 70 and
        // 150, starting at x 40.
        val image = BufferedImage(600, 200, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color.WHITE; fillRect(0, 0, 600, 200)
            color = Color.BLACK; font = Font(Font.SANS_SERIF, Font.PLAIN, 40)
            drawString("hello world", 40, 70)
            drawString("good morning", 40, 150)
        }
        val file = File.createTempFile("screen", ".png").also { ImageIO.write(image, "png", it) }
        loginAs("code-d")
        val rsp = translate.coordinateTranslate(
            LanguageType.ENG.index, LanguageType.CHN_ENG.index, false, false, false, MemberPlatform.GOOGLE, MemberPlatform.GOOGLE, file
        )
        val lines = rsp.regions!!.flatMap { it.lines!! }
        assertEquals(listOf("hello world", "good morning"), lines.map { it.text })
        assertEquals(listOf("你好世界", "好早上"), lines.map { it.translateText })
        // The box string splits into eight integers. Index 0 must lie near the x of 40 where the
        // text starts (20..60), and index 5 near the first baseline at 70 (60..90).
        val box = lines[0].boundingBox!!.split(",").map { it.toInt() }
        assertTrue(box.size == 8 && box[0] in 20..60 && box[5] in 60..90)
        // Story mode keeps polling on 1008 (no text), which spends nothing.
        ImageIO.write(BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", file)
        val e = assertThrows(ApiException::class.java) {
            runBlocking { translate.translateImageByGas(0, 1, 0, 0, true, MemberPlatform.GOOGLE, MemberPlatform.GOOGLE, file) }
        }
        // The blank 200x100 picture has no text; the call fails with 1008.
        assertEquals(1008L, e.errorCode)
        // Remaining times: 5 gift times minus 1 for coordinateTranslate; the failed call spent
        // nothing.
        assertEquals(4, pay.queryTimesS()!!.sumOf { it.times })
    }
}
