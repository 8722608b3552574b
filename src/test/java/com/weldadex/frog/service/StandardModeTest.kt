/*
 * Robolectric tests for the floating translator service, run against the backend from
 * startBackend. Setup logs in, stores a saved area, puts a bitmap on the Screen shadow and hands
 * the service a capture result. Each test then starts the service, taps or long-presses the float
 * button, and polls with waitFor for the overlay views the service adds. Those views are found by
 * walking every view held by the shadow window manager. Teardown destroys each started service,
 * clears the tables off the main thread, logs out and stops the server. Settings reach the service
 * only through the database rows and statics that setup and each test write first.
 */
package com.weldadex.frog.service

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import com.weldadex.frog.handle.GameHandleConfig
import com.weldadex.frog.setting.filterwords.FilterWordsFragment
import com.weldadex.frog.setting.replace.ReplaceFragment
import com.weldadex.frog.setting.result.ResultFragment
import com.weldadex.widget.GameHandleFlagView
import com.weldadex.widget.TranslateView
import backend.BackendServer
import com.weldadex.frog.common.LanguageType
import com.weldadex.widget.SelectAreaView
import com.weldadex.frog.records.RecordManager
import com.weldadex.frog.room.history.HistoryDaoHelper
import com.weldadex.frog.utils.ShowTimeManager
import io.reactivex.schedulers.Schedulers
import com.weldadex.frog.member.MemberTranslate
import com.weldadex.frog.translate.TranslatorManager
import com.weldadex.frog.R
import com.weldadex.frog.api.Retrofit2Helper
import com.weldadex.frog.body.FoodServiceImpl
import com.weldadex.frog.body.Screen
import com.weldadex.frog.login.AppUserInfoManager
import com.weldadex.frog.pay.api.PayApi
import com.weldadex.frog.pay.api.PayRepository
import com.weldadex.frog.room.FrogDatabase
import com.weldadex.frog.room.SettingConfigName
import com.weldadex.frog.room.SettingEntity
import com.weldadex.frog.room.SettingValueHelper
import com.weldadex.frog.room.config.PositionRecord
import com.weldadex.frog.service.api.TranslateApi
import com.weldadex.frog.service.api.TranslateRepository
import com.weldadex.frog.utils.SelectControl
import com.weldadex.frog.utils.TranslateModeControl
import com.weldadex.frog.utils.toJson
import com.weldadex.frog.utils.GsonUtil
import com.weldadex.frog.loginAs
import com.weldadex.frog.startBackend
import com.weldadex.frog.waitFor
import com.weldadex.frog.setting.waitRoom
import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread
import com.weldadex.widget.FloatWindow
import com.weldadex.widget.RectTextView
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
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * The floating translator over a screen that shows words in the saved area, with the backend
 * replacement: standard mode (a tap translates the area) and story mode (the area is read on
 * the device, translated once and then taken from the cache).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [Screen.Reader::class])
class StandardModeTest {
    /**
     * Started fresh in start and stopped in stop, so each test talks to its own server.
     */
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Getters, so each use reads the database singleton of the current test's application.
     */
    private val settings get() = FrogDatabase.getInstance(app).settingDao()
    /**
     * 720x1280 px is the screen in pixels under the qualifiers (360dp and 640dp at xhdpi's factor
     * of 2). The drawn words at (80, 320) are therefore also screen pixels, and they lie inside
     * the saved area Rect(20, 150, 700, 450).
     */
    private val words = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888).also {
        val canvas = Canvas(it)
        canvas.drawColor(Color.WHITE)
        canvas.drawText("hello world", 80f, 320f, Paint().apply { textSize = 64f; isAntiAlias = true })
    }

    @Before
    fun start() {
        // The backend has to run before loginAs, which is done as the named user.
        server = startBackend()
        loginAs("code-float")
        // The area chosen earlier (below the status bar), and the screen that shows words in it.
        val record = PositionRecord().apply { verticalRect = Rect(20, 150, 700, 450) }
        // blockingAwait makes the row exist before the screen is shown and any service starts.
        settings.insert(SettingEntity(SettingConfigName.POSITION_WIDTH_HEIGHT, record.toJson())).blockingAwait()
        Screen.show(words)
        // The capture result the service will use: an OK activity result with the consent data
        // from Screen, set before startTranslator in every test.
        SmallPlaneService.setFoodService(FoodServiceImpl(Activity.RESULT_OK, Screen.consent()))
        // The mode, the auto-dismiss and the target language are kept by statics that outlive a test of this class: each test starts without them.
        TranslateModeControl.setTranslateMode(1)
        ShowTimeManager.setIsOpenShowTime(false)
        settings.insert(SettingEntity(SettingConfigName.TRANSLATE_LANGUAGE, LanguageType.CHN_ENG.index.toString())).blockingAwait()
        // The insert alone does not update what SettingValueHelper returns, so the test polls
        // until the language reads back before any tap.
        waitFor("target language") { SettingValueHelper.getTranslateDstLanguage() == LanguageType.CHN_ENG }
    }

    @After
    fun stop() {
        // Every controller from startTranslator is in services, so services from a failed test are
        // destroyed too.
        services.forEach { it.destroy() }
        // Room refuses clearAllTables on the main thread, so it runs on a worker, and join keeps
        // the next test from seeing old rows.
        thread { FrogDatabase.getInstance(app).clearAllTables() }.join()
        AppUserInfoManager.logout()
        server.stop()
    }

    /**
     * The views the service added as overlays; find searches these when no root is given.
     */
    private fun windows(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views

    /**
     * Depth-first from each root, so first() is the first match in traversal order and single()
     * fails on zero or several matches.
     */
    private fun <T : View> find(type: Class<T>, root: View? = null): List<T> {
        val out = mutableListOf<T>()
        fun walk(v: View) {
            if (type.isInstance(v)) out.add(type.cast(v)!!)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        (root?.let { listOf(it) } ?: windows()).forEach { walk(it) }
        return out
    }

    /**
     * Down and up 50 ms apart at (10, 10) in the view's own coordinates: a short press. menu sends
     * a down with no up to get the long press.
     */
    private fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
    }

    /**
     * isShown leaves out hidden views, so a panel that went away no longer counts.
     */
    private fun texts() = find(TextView::class.java).filter { it.isShown }.map { it.text.toString() }

    private fun clipboard() =
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()

    private val services = mutableListOf<ServiceController<SmallPlaneService>>()

    /**
     * FLOAT_STATUS 1 with start id 1; the returned controller lets a test send later commands or
     * reach the service with get().
     */
    private fun startTranslator() =
        Robolectric.buildService(SmallPlaneService::class.java, Intent().putExtra(SmallPlaneService.FLOAT_STATUS, 1)).create().startCommand(0, 1)
            .also { services.add(it); waitFor("float button") { find(FloatWindow::class.java).isNotEmpty() } }

    @Test
    fun tapTranslatesTheAreaIntoCoverBoxesThenIntoThePanel() {
        // Each switch set here is checked below: auto copy with clipboard mode 2 against
        // clipboard(), recording against the history row, the 2 s show time against the boxes
        // going away.
        SelectControl.setAutoCopy(true)
        SelectControl.setClipboardMode(2)
        RecordManager.setEnableRecord(true)
        ShowTimeManager.setIsOpenShowTime(true)
        ShowTimeManager.setAutoShowTime(2)
        settings.insert(SettingEntity(SettingConfigName.FLOAT_RESULT_SHOW_TYPE, "1")).blockingAwait()
        // Waits until show type 1 reads back; the service reads it when the tap comes.
        waitFor("cover setting") { SettingValueHelper.floatShowType == 1 }
        startTranslator()
        tap(find(FloatWindow::class.java).single())
        // One box over the drawn words, the translation copied as it is shown.
        assertBoxOverTheWords()
        assertEquals("你好世界", clipboard())
        // Recording is on: the translation goes into the history; the boxes go after the chosen 2 s.
        waitFor("history row") { HistoryDaoHelper.getHistoryList().subscribeOn(Schedulers.io()).blockingGet().any { it.dst?.trim() == "你好世界" } }
        waitFor("auto-dismiss") { find(RectTextView::class.java).isEmpty() }

        // The same service instance is reused; only the show-type row changes, to 0, before the
        // second tap.
        settings.insert(SettingEntity(SettingConfigName.FLOAT_RESULT_SHOW_TYPE, "0")).blockingAwait()
        waitFor("panel setting") { SettingValueHelper.floatShowType == 0 }
        tap(find(FloatWindow::class.java).single())
        // The panel shows the translation only (the default style).
        waitFor("float panel") { texts().any { it.trim() == "你好世界" } }
    }

    @Test
    fun noCountsLeftShowsThePayTip() = runBlocking<Unit> {
        // Five translations are requested directly, before the service starts, so the tap finds
        // the counts already used.
        val translate = TranslateRepository(Retrofit2Helper.createService(TranslateApi::class.java))
        repeat(5) { translate.translateImageS(TranslateApi.TranslateReq(text = "hi", ocrLang = 3, dstLang = 1)) }
        startTranslator()
        tap(find(FloatWindow::class.java).single())
        waitFor("pay tip") { texts().contains(app.getString(R.string.pay_empty_tip)) }
        // With no counts, the tap shows the tip and adds no cover box.
        assertTrue(find(RectTextView::class.java).isEmpty())
    }

    /** The style and the three word lists chosen in the settings, read by a standard-mode run. */
    @Test
    fun panelShowsTheChosenStyleAndWordLists() {
        // The result list rewrites the translation: "你好世界" becomes "你好地球". The source list maps
        // hello to good, and the filter list drops "world".
        val result = ResultFragment.ReplaceWordList().apply { list.add(ResultFragment.ReplaceWord().apply { srcWord = "世界"; dstWord = "地球" }) }
        val replace = ReplaceFragment.ReplaceWordList().apply { list.add(ReplaceFragment.ReplaceWord().apply { srcWord = "hello"; dstWord = "good" }) }
        mapOf(
            SettingConfigName.COLOR_TRANSLATE_TEXT to Color.YELLOW.toString(), SettingConfigName.TEXT_SIZE_FLOAT to "40",
            SettingConfigName.REPLACE_WORDS_TRANSLATE_RESULT to result.toJson(), SettingConfigName.REPLACE_WORDS to replace.toJson(),
            SettingConfigName.FILTER_WORDS to FilterWordsFragment.FilterInfoList(arrayListOf("world")).toJson(),
        ).forEach { (name, value) -> settings.insert(SettingEntity(name, value)).blockingAwait() }
        // Only the style is polled; the word lists are inserted in the same loop before it.
        waitFor("style") { SettingValueHelper.textSize == 40f && SettingValueHelper.translateColor == Color.YELLOW }
        // The home screen sets the translator that the edited text goes through.
        TranslatorManager.setTranslator(MemberTranslate(Retrofit2Helper.createService(TranslateApi::class.java)))
        startTranslator()
        tap(find(FloatWindow::class.java).single())
        waitFor("float panel") { texts().any { it.trim() == "你好地球" } }
        val panel = find(TranslateView::class.java).single()
        // Searched inside the panel only, so text in other overlays cannot match.
        val text = find(TextView::class.java, panel).first { it.text.toString().trim() == "你好地球" }
        assertEquals(40f, text.textSize)
        // Exactly one ForegroundColorSpan must cover the text, and it carries the stored colour.
        assertEquals(Color.YELLOW, (text.text as Spanned).getSpans(0, text.length(), ForegroundColorSpan::class.java).single().foregroundColor)
        // The source edited in the panel is filtered, then replaced, before it is translated again.
        panel.findViewById<View>(R.id.ll_entry).performClick()
        panel.findViewById<View>(R.id.confirm).performClick()
        waitFor("edited translation") { texts().any { it.trim() == "好" } }
    }

    /** The gamepad keys stored in the settings translate and dismiss during a standard-mode run. */
    @Test
    fun gamepadKeysTranslateAndDismiss() {
        // open turns the gamepad on; A is the translate key and B the dismiss key.
        val config = GameHandleConfig().apply {
            open = true; shortSwitch = true; shortCode = KeyEvent.KEYCODE_BUTTON_A; dismissSwitch = true; dismissCode = KeyEvent.KEYCODE_BUTTON_B
        }
        settings.insert(SettingEntity(SettingConfigName.GAME_HANDLE_CONFIG_INFO, config.toJson())).blockingAwait()
        startTranslator()
        waitFor("gamepad window") { find(GameHandleFlagView::class.java).isNotEmpty() }
        val pad = find(GameHandleFlagView::class.java).single()
        // Only the up event is sent for each key.
        pad.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_A))
        waitFor("float panel") { texts().any { it.trim() == "你好世界" } }
        pad.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_B))
        waitFor("panel dismissed") { find(TranslateView::class.java).isEmpty() }
    }

    /** The cover box over the words the frame shows, in screen pixels. */
    private fun assertBoxOverTheWords() {
        waitFor("cover boxes") { find(RectTextView::class.java).isNotEmpty() }
        val box = find(RectTextView::class.java).first()
        // The words' baseline is at y 320 and x 80, and the glyphs rise above the baseline. The
        // box's top-left must fall within these ranges, which allow for where the glyph edges
        // land.
        assertTrue("box at ${box.left},${box.top}", box.left in 60..110 && box.top in 250..300)
    }

    @Test
    fun fullScreenModeTranslatesTheWholeScreen() {
        // With mode 4 the same words at the same screen pixels must give a box in the same place
        // as in the saved-area run.
        TranslateModeControl.setTranslateMode(4)
        startTranslator()
        tap(find(FloatWindow::class.java).single())
        assertBoxOverTheWords()
    }

    @Test
    fun japaneseComicModeReadsTheWholeScreenAsJapanese() {
        TranslateModeControl.setTranslateMode(6)
        SelectControl.setAutoCopy(true)
        SelectControl.setClipboardMode(2)
        // Replaces the frame from setup before the service starts; clipboard mode 2 makes the
        // copied text the check.
        Screen.show(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888).also {
            Canvas(it).apply { drawColor(Color.WHITE); drawText("こんにちは", 80f, 320f, Paint().apply { textSize = 64f; isAntiAlias = true }) }
        })
        startTranslator()
        tap(find(FloatWindow::class.java).single())
        waitFor("cover boxes") { find(RectTextView::class.java).isNotEmpty() }
        assertEquals("你好", clipboard())
    }

    @Test
    fun autoComicModeTranslatesOnceTheScreenStandsStill() {
        TranslateModeControl.setTranslateMode(8)
        val controller = startTranslator()
        // Checked at once: startTranslator has already waited for the button.
        assertTrue(find(FloatWindow::class.java).isNotEmpty())
        tap(find(FloatWindow::class.java).single())
        assertBoxOverTheWords()
        // Closing takes the outside-touch watcher (a bare 1-px view) away with the other overlays.
        controller.withIntent(Intent().putExtra(SmallPlaneService.FLOAT_STATUS, SmallPlaneService.FLOAT_WINDOW_CLOSE)).startCommand(0, 2)
        // Runs the removals posted to the main looper before the windows are read.
        ShadowLooper.idleMainLooper()
        // The class comparison is exact, so only plain View instances count and subclasses such as
        // FloatWindow are ignored.
        assertEquals(emptyList<View>(), windows().filter { it.javaClass == View::class.java })
    }

    @Test
    fun longPressMenuActionsChangeWhatTheyName() {
        startTranslator()
        // Drains the queue of started services, so each call returns only the intents sent since
        // the last call.
        fun started() = generateSequence { shadowOf(app).nextStartedService }.toList()

        menu(R.string.float_main_opt_switch, R.string.float_switch_auto_dismiss, R.string.float_switch_open)
        assertTrue(ShowTimeManager.isOpenShowTime())
        // The saved area's corner is dragged up and the area confirmed: it is kept and translated.
        menu(R.string.float_main_select_area)
        val select = find(SelectAreaView::class.java).single()
        val now = SystemClock.uptimeMillis()
        // The first pair drags from (690, 440) to (690, 390), moving the bottom edge 50 px up. The
        // second pair taps once at (664, 454). All events share one timestamp.
        listOf(Triple(MotionEvent.ACTION_DOWN, 690f, 440f), Triple(MotionEvent.ACTION_UP, 690f, 390f),
            Triple(MotionEvent.ACTION_DOWN, 664f, 454f), Triple(MotionEvent.ACTION_UP, 664f, 454f))
            .forEach { (action, x, y) -> select.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0)) }
        // Worked result: Rect(20, 150, 700, 450) with its bottom 50 px higher is Rect(20, 150,
        // 700, 400), and the saved row must hold exactly that.
        waitRoom(SettingConfigName.POSITION_WIDTH_HEIGHT) { GsonUtil.fromJson(it, PositionRecord::class.java)!!.verticalRect == Rect(20, 150, 700, 400) }
        waitFor("float panel") { texts().any { it.trim() == "你好世界" } }
        menu(R.string.float_main_change_language, R.string.float_change_ocr_dst)
        // The language list row is found by the enum's desc text.
        click(LanguageType.JAP.desc)
        waitFor("target language") { SettingValueHelper.getTranslateDstLanguage() == LanguageType.JAP }
        menu(R.string.float_main_special_mode, R.string.float_special_mode_input)
        // single() asserts the input-mode row started exactly one service.
        assertEquals(1, started().single().getIntExtra(SmallPlaneService.EDIT_INPUT_MODE, 0))
        menu(R.string.float_main_exit_translate)
        // Exit starts one service intent with FLOAT_STATUS 3. The intent is only recorded; the
        // running service does not receive it here.
        assertEquals(listOf(3), started().map { it.getIntExtra(SmallPlaneService.FLOAT_STATUS, 0) })

        menu(R.string.float_main_change_mode, R.string.float_change_mode_full)
        assertEquals(4, TranslateModeControl.translateMode)
        // The service is told to stop, then to start again in the new mode.
        val restart = started()
        // Three intents in this order, with the middle one carrying the change type.
        assertEquals(listOf(3, 0, 3), restart.map { it.getIntExtra(SmallPlaneService.FLOAT_STATUS, 0) })
        assertEquals(ChangeType.TRANSLATE_MODE.type, restart[1].getIntExtra(SmallPlaneService.CONFIG_CHANGE, 0))
    }

    /** Exit with an auto-dismiss pending stops the translator for good; no float button comes back. */
    @Test
    fun exitBeforeTheShowTimeEndsLeavesNoFloatButton() {
        ShowTimeManager.setIsOpenShowTime(true)
        ShowTimeManager.setAutoShowTime(2)
        val controller = startTranslator()
        tap(find(FloatWindow::class.java).single())
        waitFor("float panel") { texts().any { it.trim() == "你好世界" } }
        menu(R.string.float_main_exit_translate)
        // The recorded exit intent is delivered by hand as start id 2 while the 2 s show time set
        // above is still pending.
        controller.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        val end = System.currentTimeMillis() + 3000
        // Polls on the wall clock until 3 s have passed, more than the 2 s show time.
        waitFor("the show time to pass") { System.currentTimeMillis() >= end }
        assertTrue(find(FloatWindow::class.java).isEmpty())
        startTranslator()
        // A fresh start gives exactly one button, not one from the old pending dismissal as well.
        assertEquals(1, find(FloatWindow::class.java).size)
    }

    /** Long-presses the float button and clicks the menu rows in turn. */
    private fun menu(vararg rows: Int) {
        val now = SystemClock.uptimeMillis()
        // A down with no up: idling the main looper 2 s lets the long press fire and open the
        // menu.
        find(FloatWindow::class.java).single().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        // Each row is clicked after the previous one, so nested menus open in turn.
        rows.forEach { click(app.getString(it)) }
    }

    /** Clicks the shown row or button that holds the text. */
    private fun click(text: String) {
        waitFor(text) { texts().contains(text) }
        var v: View = find(TextView::class.java).first { it.isShown && it.text.toString() == text }
        // Climbs from the text view to the nearest ancestor with a click listener.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        // Runs what the click posted before the next step.
        ShadowLooper.idleMainLooper()
    }

    /** Story mode: an answer that keeps the poll going (1008, no text in the uploaded picture) does not stop it. */
    @Test
    fun wordsTooSmallForTheUploadKeepThePollGoingUntilTheNextWordsAreShown() = runBlocking<Unit> {
        val pay = PayRepository(Retrofit2Helper.createService(PayApi::class.java))
        // Total counts across every entry, taken before any translation.
        val left = pay.queryTimesS()!!.sumOf { it.times }
        // Small words: the device reads them, the upload (scaled to 67%) shows the backend no text: 1008.
        Screen.show(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888).also {
            // Size 11 text at the same spot as the words used elsewhere.
            Canvas(it).apply { drawColor(Color.WHITE); drawText("open the game", 80f, 320f, Paint().apply { textSize = 11f; isAntiAlias = true }) }
        })
        TranslateModeControl.setTranslateMode(5)
        // get() returns the service instance, whose private fields are read by reflection below.
        val service = startTranslator().get()
        fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)!!
        val story = field(field(service, "ocrTranslateHelper"), "translateService")
        tap(find(FloatWindow::class.java).single())
        // The flag is read by reflection on every poll.
        waitFor("the small words sent") { field(story, "hasShowLastOcr") == true }
        // The screen goes on to larger words: the poll, still running after the 1008, reads and shows them.
        Screen.show(words)
        waitFor("story text") { texts().any { it.contains("你好世界") } }
        // Exactly one count is used, for the words that were shown.
        assertEquals("only the shown words were counted", left - 1, pay.queryTimesS()!!.sumOf { it.times })
    }

    @Test
    fun storyModeShowsTheTranslationThenTheSameWordsFromTheCache() = runBlocking<Unit> {
        val pay = PayRepository(Retrofit2Helper.createService(PayApi::class.java))
        TranslateModeControl.setTranslateMode(5)
        val first = startTranslator()
        tap(find(FloatWindow::class.java).single())
        waitFor("story text") { texts().any { it.contains("你好世界") } }
        // Measured after the first translation, so the second start must use no counts at all.
        val left = pay.queryTimesS()!!.sumOf { it.times }
        tap(find(FloatWindow::class.java).single())
        first.destroy()
        // Removed so that stop does not destroy it a second time.
        services.remove(first)
        // The next start reads the same words again: the translation comes from the cache, no request.
        SmallPlaneService.setFoodService(FoodServiceImpl(Activity.RESULT_OK, Screen.consent()))
        Screen.show(words)
        startTranslator()
        tap(find(FloatWindow::class.java).single())
        waitFor("cached story text") { texts().any { it.contains("你好世界") } }
        assertEquals(left, pay.queryTimesS()!!.sumOf { it.times })
    }
}
