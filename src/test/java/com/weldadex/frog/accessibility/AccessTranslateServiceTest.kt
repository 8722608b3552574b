/*
 * Each test seeds Room and a logged-in account on the backend replacement, then builds a tree of
 * TextView-class AccessibilityNodeInfo under root. connect starts the service by hand: onBind
 * gives the client binder, and init receives a proxy connection whose every call returns null.
 * Events then go in through onAccessibilityEvent, and results are read by walking every view
 * Robolectric's window manager holds. The expected translations are whatever the backend
 * replacement answers.
 */
package com.weldadex.frog.accessibility

import android.accessibilityservice.IAccessibilityServiceClient
import android.accessibilityservice.IAccessibilityServiceConnection
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Binder
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import backend.BackendServer
import com.weldadex.frog.R
import com.weldadex.frog.api.Retrofit2Helper
import com.weldadex.frog.login.AppUserInfoManager
import com.weldadex.frog.room.FrogDatabase
import com.weldadex.frog.room.SettingConfigName
import com.weldadex.frog.room.SettingEntity
import com.weldadex.frog.room.SettingValueHelper
import com.weldadex.frog.room.config.PositionRecord
import com.weldadex.frog.service.api.TranslateApi
import com.weldadex.frog.service.api.TranslateRepository
import com.weldadex.frog.utils.toJson
import com.weldadex.frog.loginAs
import com.weldadex.frog.startBackend
import com.weldadex.frog.waitFor
import com.weldadex.widget.FloatWindow
import com.weldadex.widget.RectTextView
import com.weldadex.widget.live.LiveHistoryManager
import com.weldadex.widget.rect.RectViewInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.io.File
import java.lang.reflect.Proxy

/**
 * The accessibility service over a window whose nodes hold English texts, with the backend replacement:
 * full screen covers them with their translations, area mode lists those in the saved area (saved as a
 * record), no counts left (1012) asks to pay.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AccessTranslateServiceTest {
    private lateinit var server: BackendServer
    private lateinit var service: ServiceController<AccessTranslateService>
    private lateinit var client: IAccessibilityServiceClient
    private val app get() = RuntimeEnvironment.getApplication()
    private val settings get() = FrogDatabase.getInstance(app).settingDao()
    /**
     * Root node covering 720x1280 px, the screen of the 360x640dp xhdpi qualifier at 2x.
     */
    private val root = node(null, Rect(0, 0, 720, 1280))

    @Before
    fun start() {
        server = startBackend()
        // Logs in so the service's translation requests carry a token.
        loginAs("code-access")
        // The button's place (not one a first show picks) and the area chosen earlier.
        val record = PositionRecord().apply { verticalY = 300; verticalRect = Rect(0, 100, 700, 500) }
        // Stored before the service connects, so it reads the saved place and area at start;
        // connect waits for y 300.
        settings.insert(SettingEntity(SettingConfigName.APP_REAL_TIME_POSITION_WIDTH_HEIGHT, record.toJson())).blockingAwait()
        ShadowSettings.setCanDrawOverlays(true)
        mode(AppRealTimeMode.FULL_SCREEN) // the database stays from the test before
    }

    @After
    fun stop() {
        // Every test calls connect, which sets the lateinit service that this needs.
        service.destroy()
        AppUserInfoManager.logout()
        server.stop()
    }

    private fun mode(mode: AppRealTimeMode) {
        settings.insert(SettingEntity(SettingConfigName.APP_REAL_TIME_MODE, mode.type.toString())).blockingAwait()
        // Waits until the in-memory setting follows the stored row.
        waitFor("mode") { SettingValueHelper.appRealTimeMode == mode.type }
    }

    private fun node(text: String?, bounds: Rect) = AccessibilityNodeInfo.obtain().apply {
        // The root is made with null text; the service reads visible TextView-class nodes and
        // their screen bounds.
        this.text = text; className = "android.widget.TextView"; setBoundsInScreen(bounds); isVisibleToUser = true
    }

    /**
     * Each text is a 360x60 px box from x 40 to 400; top 200 gives Rect(40, 200, 400, 260).
     */
    private fun show(text: String, top: Int) = shadowOf(root).addChild(node(text, Rect(40, top, 400, top + 60)))

    /** Android binds and connects the service; once it has the saved place and area, the window changes. */
    private fun connect() {
        service = Robolectric.buildService(AccessTranslateService::class.java).create()
        // Set before init so the first scan sees the nodes that show added.
        shadowOf(service.get()).setRootInActiveWindow(root)
        client = IAccessibilityServiceClient.Stub.asInterface(service.get().onBind(Intent()))
        // Every call on this system connection returns null.
        val system = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IAccessibilityServiceConnection::class.java)) { _, _, _ -> null }
        client.init(system as IAccessibilityServiceConnection, 1, Binder())
        // Ready once exactly one FloatWindow is shown at y 300, the value of the seeded record.
        waitFor("saved place") { views().filterIsInstance<FloatWindow>().singleOrNull()?.getLayoutParam()?.y == 300 }
        // Triggers the first scan of the window content.
        changed(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
    }

    private fun changed(type: Int) = client.onAccessibilityEvent(AccessibilityEvent.obtain(type), true)

    private fun windows(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views

    /**
     * Depth-first list of a view and all its descendants; with no view given, the same over every
     * window's root.
     */
    private fun views(v: View? = null): List<View> = v?.let { listOf(it) + ((it as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { i -> views(g.getChildAt(i)) } } ?: listOf()) }
        ?: windows().flatMap { views(it) }

    /**
     * Only views currently shown count, so hidden panels do not match.
     */
    private fun texts() = views().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    @Test
    fun fullScreenCoversEachTextWithItsTranslation() {
        show("hello world", 200)
        show("thanks", 900)
        connect()
        val boxes = { views().filterIsInstance<RectTextView>() }
        waitFor("cover boxes") { boxes().size == 2 }
        // info is private, so reflection reads it to compare each box's translated text.
        val info = RectTextView::class.java.getDeclaredField("info").apply { isAccessible = true }
        assertEquals(listOf("你好世界", "谢谢"), boxes().map { (info.get(it) as RectViewInfo).text })
    }

    @Test
    fun areaModeListsTheTextsInTheAreaRoundAfterRoundAndSavesTheList() {
        mode(AppRealTimeMode.AREA_SCREEN)
        show("Tom: hello world", 200)
        show("thanks", 900)
        connect()
        // The text at top 200 lies inside the saved area (top 100 to 500), and the translation
        // keeps the "Tom:" prefix.
        waitFor("live item") { texts().contains("Tom:你好世界") }
        // "thanks" at top 900 is outside the area, so it is not listed.
        assertFalse(texts().contains("谢谢"))
        show("Amy: cat", 300)
        // A window change starts another round, which picks up the new text at top 300.
        changed(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
        waitFor("next live item") { texts().contains("Amy:猫") }
        windows().firstNotNullOf { it.findViewById<View>(R.id.iv_export) }.performClick()
        val record = File(LiveHistoryManager.getLiveRecordList()!!.single().path).readText()
        // Source line then translation for each row, rows separated by a blank line.
        assertEquals("Tom: hello world\nTom:你好世界\n\nAmy: cat\nAmy:猫", record)
    }

    @Test
    fun noCountsLeftAsksToPay() = runBlocking<Unit> {
        val translate = TranslateRepository(Retrofit2Helper.createService(TranslateApi::class.java))
        // Uses up the counts, so the service's own request gets the no-counts answer.
        repeat(5) { translate.translateImageS(TranslateApi.TranslateReq(text = "hi", ocrLang = 3, dstLang = 1)) }
        show("hello world", 200)
        connect()
        // The pay prompt is recognised by its string resource.
        waitFor("pay prompt") { texts().contains(app.getString(R.string.float_app_realtime_area_area_empty)) }
        windows().firstNotNullOf { it.findViewById<View>(R.id.tv_right) }.performClick()
        // The pay button opens an activity with the extra index 1.
        assertEquals(1, shadowOf(app).nextStartedActivity.getIntExtra("index", -1))
    }
}
