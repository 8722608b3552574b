package com.weldadex.frog.accessibility

import android.accessibilityservice.AccessibilityService
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityEvent.TYPE_WINDOWS_CHANGED
import android.view.accessibility.AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED
import android.view.accessibility.AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ServiceLifecycleDispatcher
import com.weldadex.frog.FrogApp
import com.weldadex.frog.api.ApiException
import com.weldadex.frog.api.Retrofit2Helper
import com.weldadex.frog.api.handleNonNull
import com.weldadex.frog.cache.CacheManager
import com.weldadex.frog.common.LanguageType
import com.weldadex.frog.common.RouterManager
import com.weldadex.frog.diy.DiyTranslateResultManager
import com.weldadex.frog.member.MemberPlatform
import com.weldadex.frog.room.SettingConfigName
import com.weldadex.frog.room.SettingDaoHelper
import com.weldadex.frog.room.SettingEntity
import com.weldadex.frog.room.SettingValueHelper
import com.weldadex.frog.room.config.FloatStyleConfig
import com.weldadex.frog.room.config.FloatType
import com.weldadex.frog.room.config.PositionRecord
import com.weldadex.frog.service.api.TranslateApi
import com.weldadex.frog.service.api.TranslateResponseBean
import com.weldadex.frog.translate.ITranslator
import com.weldadex.frog.utils.CovetTextControl
import com.weldadex.frog.utils.GsonUtil
import com.weldadex.frog.utils.PixValueUtil
import com.weldadex.frog.utils.SelectControl
import com.weldadex.frog.utils.ShowTimeManager
import com.weldadex.frog.utils.SystemInfo
import com.weldadex.frog.utils.XLog
import com.weldadex.frog.utils.copy2Clipboard
import com.weldadex.frog.utils.getString as getAppString
import com.weldadex.frog.utils.toJson
import com.weldadex.frog.utils.preference.PreferenceKey
import com.weldadex.frog.utils.preference.PreferenceUtil
import com.weldadex.widget.ChoiceBorderWindowOpenHelper
import com.weldadex.widget.FastModeFlagViewOpenHelper
import com.weldadex.widget.FloatWindowOpenHelper
import com.weldadex.widget.SelectWindowOpenHelper
import com.weldadex.widget.errorhelper.ErrorTipHelper
import com.weldadex.widget.live.LiveDisplayItem
import com.weldadex.widget.live.LiveDisplayViewOpenHelper
import com.weldadex.widget.live.LiveHistoryManager
import com.weldadex.widget.menu.FloatMenu
import com.weldadex.widget.menu.FloatMenuHelper
import com.weldadex.widget.menu.MenuView
import com.weldadex.widget.rect.RectViewInfo
import com.weldadex.widget.rect.live.LiveViewOpenHelper
import com.weldadex.widget.toast.MToastHelper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements LifecycleOwner by forwarding the service callbacks onCreate, onStart and onDestroy to
 * mDispatcher, so lifecycle follows the service's own life.
 */
class AccessTranslateService : AccessibilityService(), LifecycleOwner {

    companion object {
        /**
         * Intent extra key: onStartCommand calls closeSelf when an intent carries it set to true.
         */
        const val ACCESSIBILITY_CLOSE = "close_accessibility"
        /**
         * Set true in onServiceConnected and false in clearInfo; the floating button's click
         * handler shows an error and does nothing else while it is false.
         */
        var connected = false
    }

    /**
     * Each of its pre-super hooks must run before the matching super call (onCreate, onStart,
     * onDestroy) so the lifecycle events are dispatched in order.
     */
    private val mDispatcher = ServiceLifecycleDispatcher(this)

    /**
     * True from startAnalyze until stopAnalyze; while set, onAccessibilityEvent returns before
     * doing any work for a new window-change event.
     */
    private var analyze = false
    /**
     * Coroutine of the last full-window translation round; appModePause and closeSelf cancel it.
     */
    private var job: Job? = null

    /**
     * Toggled by tapping the floating button; while true every accessibility event is ignored.
     */
    private var appModePause: Boolean = false
    /**
     * True while a region-selection overlay is open (set in showSelectView, cleared by the choice
     * listeners), which also suspends event handling.
     */
    private var selectView: Boolean = false

    private val floatWindowOpenHelper = FloatWindowOpenHelper()
    private val floatMenuViewHelper = FloatMenuHelper()
    private val selectWindowOpenHelper = SelectWindowOpenHelper()
    private val choiceBorderWindowOpenHelper = ChoiceBorderWindowOpenHelper()
    /**
     * outTouchViewOpenHelper only reports outside touches, while the separate
     * fastModeFlagViewOpenHelper below supplies the status bar offset, although both have the same
     * type.
     */
    private val outTouchViewOpenHelper = FastModeFlagViewOpenHelper()
    private val liveViewOpenHelper = LiveViewOpenHelper()

    private val toastHelper = MToastHelper()
    /**
     * Saved button position and per-orientation area rectangles, loaded from settings and
     * rewritten by updatePositionInfo(Rect).
     */
    private var positionRecord: PositionRecord? = null

    /**
     * Area used in area mode, in overlay coordinates; it only takes a saved rectangle that passes
     * the bounds check in updatePositionInfo, otherwise it is empty, and an empty rect makes
     * recycle apply no area filter.
     */
    protected var recordRect: Rect = Rect()
    private val api = Retrofit2Helper.createService(TranslateApi::class.java)
    /**
     * Runs the full-window translation coroutines on Dispatchers.Default; it has no SupervisorJob
     * and is cancelled in onDestroy.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Default)
    /**
     * Stays -1 until the observer set up in initStatusOffSet reports a value; recycle subtracts it
     * from node bounds (y in portrait, x in landscape) and area mode adds it back to the area
     * rect.
     */
    protected var statusbarOffset = -1
    /**
     * Previous handled event; an event equal to it on type, package, change types, class, text and
     * description is dropped.
     */
    private var lastEvent: AccessibilityEvent? = null
    private val fastModeFlagViewOpenHelper = FastModeFlagViewOpenHelper()
    private val errorTipHelper = ErrorTipHelper()
    /**
     * Nodes of the last full-window pass that differed from the pass before; read and written only
     * under synchronized(this), in checkIsLastTranslateNode and showAppResults.
     */
    private val lastTranslateNode = arrayListOf<RectViewInfo>()

    private val MIN_EVENT_TIME = 100

    /**
     * Stamped when a full-window round starts and after its request, so the log can print the
     * request time; resuming from pause resets it to 0.
     */
    var lastEventTime = 0L

    /**
     * Holds every Rx subscription this service makes; clearInfo disposes it, and per RxJava a
     * disposed CompositeDisposable disposes anything added to it afterwards at once.
     */
    private var compositeDisposable = CompositeDisposable()

    /**
     * Scrolling list overlay for area mode; a full-window event removes it.
     */
    private val liveDisplayViewOpenHelper = LiveDisplayViewOpenHelper()


    override fun onCreate() {
        // The dispatcher hook has to come before super.onCreate so ON_CREATE is delivered first.
        mDispatcher.onServicePreSuperOnCreate()
        super.onCreate()
    }

    override val lifecycle: Lifecycle
        get() = mDispatcher.lifecycle


    /**
     * Setup order: mark connected, load the button size, alpha and saved position, wire the
     * button, the status offset, the menu and the select overlays, start the live loop, then show
     * the button.
     */
    override fun onServiceConnected() {
        super.onServiceConnected()
        XLog.e("AccessTranslateService onServiceConnected")
        connected = true
        // Persists that the user has the accessibility service switched on.
        PreferenceUtil.save(PreferenceKey.USER_SYSTEM_ACCESSIBILITY_SHOW.key,true)
        initSetting()
        initFloatWindow()
        initRectWindow()
        initStatusOffSet()
        initFloatMenu()
        initSelectViewHelper()
        initLiveDisplay()
        // A touch outside the error tip closes it.
        errorTipHelper.setOutTouchListener {
            errorTipHelper.removeView()
        }
        // Removing any existing button first keeps a reconnect from adding a second copy; it is
        // shown only when the overlay permission is granted.
        if (floatWindowOpenHelper.isShow()) {
            floatWindowOpenHelper.removeView()
        }
        if (Settings.canDrawOverlays(this)) {
            floatWindowOpenHelper.showView()
        }
    }


    override fun onUnbind(intent: Intent?): Boolean {
        // Removes the overlays and disposes subscriptions when the system unbinds the service.
        clearInfo()
        XLog.e("AccessTranslateService onUnbind")
        return super.onUnbind(intent)
    }

    /**
     * Deprecated, but the dispatcher still needs this hook to emit ON_START before super.onStart.
     */
    @Deprecated("Deprecated in Java")
    override fun onStart(intent: Intent?, startId: Int) {
        mDispatcher.onServicePreSuperOnStart()
        super.onStart(intent, startId)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        XLog.e("AccessTranslateService onStartCommand")
        // Lets another component close the service by starting it with ACCESSIBILITY_CLOSE set to
        // true.
        if (intent?.getBooleanExtra(ACCESSIBILITY_CLOSE, false) == true) {
            closeSelf()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        XLog.e("AccessTranslateService access $event mainLoop = ${Looper.getMainLooper().thread == Thread.currentThread()}")
        // The root is read once on the main thread and passed into the coroutines below, so every
        // step of one round walks the same window.
        val node =rootInActiveWindow
        // Events are handled only when not paused, not selecting an area, and the active window
        // has a root.
        if (!appModePause && !selectView && node != null) {
            // Only the three window-change types start work; any other event type falls through
            // without logging.
            if (event?.eventType == TYPE_WINDOW_CONTENT_CHANGED || event?.eventType == TYPE_WINDOW_STATE_CHANGED
                || event?.eventType == TYPE_WINDOWS_CHANGED) {
                // 过滤与上一次相同的事件
                if (lastEvent?.eventType == event?.eventType  && lastEvent?.packageName == event?.packageName
                    && lastEvent?.contentChangeTypes == event?.contentChangeTypes  && lastEvent?.className == event?.className
                    && lastEvent?.text == event?.text && lastEvent?.contentDescription == event?.contentDescription
                ) {
                    XLog.e("AccessTranslateService filter same event")
                    return
                }
                // The event is stored before the analyze check, so one that arrives mid-round
                // still becomes the baseline, and an identical event after the round ends is
                // filtered out.
                lastEvent = event
                XLog.e("AccessTranslateService analyze= ${analyze}  appModePause = ${appModePause}")
                if (analyze) {
                    return
                }
                // Area mode: the texts go to dataChannel rather than to the coordinate overlay.
                if (SettingValueHelper.appRealTimeMode == AppRealTimeMode.AREA_SCREEN.type) {
                    startAnalyze()
                    coroutineScope.launch(Dispatchers.IO) {
                        // Copied so the status-bar shift below does not alter recordRect.
                        val rect = Rect(recordRect)
                        // In portrait the area is moved back into screen coordinates to match node
                        // bounds; for example top 200 and bottom 500 with an offset of 60 become
                        // 260 and 560.
                        if (SystemInfo.isVertical(FrogApp.frogAppInstance)) {
                            rect.top = rect.top + statusbarOffset
                            rect.bottom = rect.bottom + statusbarOffset
                        }
                        val list = arrayListOf<RectViewInfo>()
                        recycle(node, list, rect)
                        XLog.e("dataChannel send data:${list.size}")
                        // The channel is unlimited, so send never waits on capacity; the loop in
                        // initLiveDisplay picks the data up.
                        dataChannel.send(ChannelData(list, System.currentTimeMillis()))
                        withContext(Dispatchers.Main) {
                            // Only ends analyze; translation and display happen later in the live
                            // loop.
                            showAreaResults()
                        }
                    }
                } else {
                    // Full-window mode hides the area-mode list so the two displays do not
                    // overlap.
                    if (liveDisplayViewOpenHelper.isShow()) {
                        liveDisplayViewOpenHelper.removeView()
                    }
                    val list= arrayListOf<RectViewInfo>()
                    // A null selectRect makes recycle collect every qualifying node of the window.
                    recycle(node, list, null)
                    // An empty pass, or one equal to the last one in text and left edge, does
                    // nothing and leaves analyze untouched.
                    if (list.isNotEmpty() && !checkIsLastTranslateNode(list)) {
                        startAnalyze()
                        lastEventTime = System.currentTimeMillis()
                        job = serviceScope.launch {
                            SystemInfo.initData(FrogApp.frogAppInstance)
                            XLog.e("AccessTranslateService switch launch")
                            // Cache hits write their translation straight into the list items,
                            // which are the same objects now held in lastTranslateNode; only
                            // misses are returned for the request.
                            val needQueryList = getNeedQueryListFromCache(list)
                            // Starts empty rather than null so a fully cached pass still reaches
                            // showAppResults; it only becomes null when translateAppInfo fails.
                            var result: ArrayList<ITranslator.TranslateResult>? = arrayListOf()
                            lastEventTime = System.currentTimeMillis()
                            if (needQueryList.isNotEmpty()) {
                                XLog.e("AccessTranslateService start translateAppInfo")
                                result = translateAppInfo(needQueryList)
                                result?.forEach {
                                    XLog.e("AccessTranslateService req src:${it.src} dst:${it.dst} useTime:${System.currentTimeMillis()-lastEventTime}")
                                }
                                lastEventTime = System.currentTimeMillis()
                            }
                            XLog.e("AccessTranslateService start dispatchers")
                            // The overlay has to be updated on the main thread.
                            withContext(Dispatchers.Main) { showAppResults(result, node) }
                        }
                    } else {
                        XLog.e("AccessTranslateService checkIsLastTranslateNode isEmpty:${list.isEmpty()}")
                    }
                }
            }
        } else {
            // The log line distinguishes the three reasons an event was skipped: paused,
            // selecting, or no root.
            XLog.e("AccessTranslateService filter pause:${appModePause}selectView:${selectView}isAppInForeground:node:${node == null}")
        }
    }

    /** The area's texts are queued for the live loop, which shows them; the next event may start another round. */
    private fun showAreaResults() {
        stopAnalyze()
    }

    private fun initRectWindow() {

    }

    override fun onInterrupt() {

    }

    /**
     * Caches each item's translated text under the key built from its source text and the current
     * language and platform settings.
     */
    fun setRecord(rcdList: List<RectViewInfo>) {
        rcdList.forEach {
            CacheManager.put(getCacheKey(it.srcText), it.text)
        }
    }


    /**
     * Builds the cache key from the text and the current settings, e.g. "Hello" with source index
     * 1, target index 2 and platform 3 gives "Hello:srcLang1:lang2platform:3", so changing any of
     * them makes earlier entries miss.
     */
    private fun getCacheKey(text: String): String {
        return "$text:srcLang${SettingValueHelper.accessibilitySrcLanguage.index}:lang${SettingValueHelper.accessibilityDstLanguage.index}platform:${SettingValueHelper.memberTranslatePlatform.type}"
    }

    /**
     * Returns the source texts that are not cached, in list order, and fills text on the items
     * that are; two items with the same source text are both sent when it is not cached.
     */
    fun getNeedQueryListFromCache(lastList: ArrayList<RectViewInfo>): ArrayList<String> {
        val needList = arrayListOf<String>()
        lastList.forEach {
            val info = CacheManager.getString(getCacheKey(it.srcText), null)
            info?.let { text ->
                it.text = text
            } ?: run {
                needList.add(it.srcText)
            }
        }
        return needList
    }

    /**
     * Returns true when the pass equals the stored one item by item on srcText and rect.left;
     * otherwise stores the new pass and returns false, for example [a at 10, b at 40] then [a at
     * 10, b at 50] differs at index 1.
     */
    private fun checkIsLastTranslateNode(lastList: ArrayList<RectViewInfo>): Boolean {
        // Locks against the copy taken in showAppResults, which runs on the main thread while this
        // runs in the event handler.
        synchronized(this) {
            var isEq = true
            if (lastList.size == lastTranslateNode.size) {
                for (i in 0 until lastList.size) {
                    if (lastList[i].srcText != lastTranslateNode[i].srcText || lastList[i].rect.left != lastTranslateNode[i].rect.left) {
                        XLog.e("AccessTranslateService eq:${lastList[i].srcText} l:${lastTranslateNode[i].srcText}")
                        XLog.e("AccessTranslateService eq:${lastList[i].rect.left} l:${lastTranslateNode[i].rect.left}")
                        isEq = false
                        break
                    }
                }
                if (!isEq) {
                    lastTranslateNode.clear()
                    lastTranslateNode.addAll(lastList)
                }
            } else {
                // An empty pass against a non-empty store keeps isEq true and leaves the store as
                // it was, so an empty window never clears it.
                if (lastList.size != 0) {
                    lastTranslateNode.clear()
                    lastTranslateNode.addAll(lastList)
                    isEq = false
                }
            }
            return isEq
        }
    }

    /**
     * Sends the texts in one request using the current source and target language indexes,
     * platform and new-line filter, and pairs the answer by index. Any exception shows an error
     * and returns null; the ApiException with errorCode 1012 shows the pay prompt with its own
     * message instead of the server text. Both the full-window job and the live loop call it.
     */
    private suspend fun translateAppInfo(nodeList: ArrayList<String>): ArrayList<ITranslator.TranslateResult>? {
        val src = SettingValueHelper.accessibilitySrcLanguage.index
        val dst = SettingValueHelper.accessibilityDstLanguage.index
        val platform = SettingValueHelper.memberTranslatePlatform.type
        return try {
            var words = arrayListOf<String>()
            words.addAll(nodeList)
            val response = api.translateTextGas(
                TranslateApi.TranslateTextReq(
                    texts = words, ocrLang = src,
                    dstLang = dst, filterLine = SelectControl.isFilterNewLine, translateType = platform
                )
            )
            // handleNonNull yields the response payload, which is cast to TranslateResponseBean; a
            // wrong type throws and goes to the catch below.
            val data = response.handleNonNull() as TranslateResponseBean
            val list = arrayListOf<ITranslator.TranslateResult>()
            // Only as many pairs as the shorter list are built, e.g. 3 source entries and 2
            // translated entries give 2 results, and a missing list counts as 0.
            val dstSize = data.dstList?.size ?: 0
            val size = data.srcList?.size.let {
                Math.min(it ?: 0, dstSize)
            }
            for (i in 0 until size) {
                // A missing entry becomes "" so each result always has both fields.
                val src = data.srcList?.getOrNull(i)?.words ?: ""
                val dst = data.dstList?.getOrNull(i)?.words ?: ""
                val result = ITranslator.TranslateResult(src, dst)
                list.add(result)
            }
            list
        } catch (e: Exception) {
            if (e is ApiException && e.errorCode == 1012L) {
                val info =
                    getString(com.weldadex.frog.R.string.float_app_realtime_area_area_empty)
                showError(info, true)
            } else {
                showError(e.message ?: "")
            }
            null
        }
    }

    /**
     * Matches only when the whole string is digits and the listed operator and punctuation
     * characters, e.g. "12,345.6" and "(3+4)" match, while "3 + 4" does not, as a space is not in
     * the set.
     */
    private fun isNumberAndSymbolOnly(input: String): Boolean {
        val regex = "^[0-9+\\-*/%=()&|!^~,.]+$".toRegex()
        return input.matches(regex)
    }

    /**
     * Depth-first walk that appends a RectViewInfo for each visible text child. A node with null,
     * off-screen or zero-width bounds ends its whole branch, as does one outside a selectRect
     * larger than 1 by 1 pixel. Only children are tested for text, so the start node's own text is
     * never added; collected texts come in tree order.
     */
    fun recycle(info: AccessibilityNodeInfo?, list: ArrayList<RectViewInfo>, selectRect: Rect?) {
        val temRect = Rect()
        info?.getBoundsInScreen(temRect)
        if (info == null || temRect.bottom < 0 || temRect.right < 0 || temRect.left == temRect.right) {
            XLog.e("AccessTranslateService filter area :${info?.text}")
            return
        }
        // A selectRect of 1 pixel or less in either direction, such as the empty recordRect,
        // disables the area filter.
        if (selectRect != null && selectRect.width() > 1 && selectRect.height() > 1) {
            if (!areRectIntersecting(selectRect, temRect)) {
                XLog.e("AccessTranslateService area filter  :${info.text} rect:${temRect}")
                return
            }
        }
        val count = info.childCount
        for (i in 0 until count) {
            val child = info.getChild(i)
            if (child != null) {
                // Invisible children and those without a class name are skipped together with all
                // of their descendants.
                if (child.isVisibleToUser && child.className != null) {
                    val text = child.text
                    val className = child.className
                    //还需要继续过滤  根据类名
                    if (text != null && text.isNotBlank() && !isNumberAndSymbolOnly(text.toString()) && className != null && (className.contains("TextView") || className.contains(
                            "android.view.View"
                        ) || className.contains("EditText") || className.contains("Button"))
                    ) {
                        val rect = Rect()
                        child.getBoundsInScreen(rect)
                        // Each continue below also skips the recursion at the end of the loop, so
                        // a text child that is out of bounds hides its descendants too.
                        if (rect.bottom < 0 || rect.right < 0 || rect.left == rect.right) {
                            continue
                        }
                        if (selectRect != null && selectRect.width() > 1 && selectRect.height() > 1) {
                            if (!areRectIntersecting(selectRect, rect)) {
                                XLog.e("AccessTranslateService area filter  :${child.text} rect:${rect}")
                                continue
                            }
                        }
                        // The screen-size bound checks swap width and height when the screen is
                        // not taller than wide; the offset then moves the rect into overlay
                        // coordinates, e.g. top 300 with an offset of 60 becomes 240.
                        if (SystemInfo.screenHeight > SystemInfo.screenWidth) {
                            if (SystemInfo.screenHeight < rect.top || SystemInfo.screenWidth < rect.left) {
                                continue
                            }
                            rect.offset(0, -statusbarOffset)
                        } else {
                            if (SystemInfo.screenWidth < rect.top || SystemInfo.screenHeight < rect.left) {
                                continue
                            }
                            rect.offset(-statusbarOffset, 0)
                        }
                        XLog.e("AccessTranslateService node Text： ${child.text}rect: ${rect}className:${child.className}")
                        val info = RectViewInfo()
                        info.rect.set(rect)
                        // Line breaks are removed and the ends trimmed, so "Hi\nthere " becomes
                        // "Hithere"; this value is what the cache and the repeat checks compare.
                        info.srcText = text.toString().replace("\n", "").replace("\r", "").trimStart().trimEnd()
                        list.add(info)
                    }
                    // Only visible children get here, and the recursive call re-checks the child's
                    // own bounds and area.
                    if (child.childCount > 0) {
                        recycle(child, list, selectRect)
                    }
                } else {
                    XLog.e("AccessTranslateService node isVisibleToUser :${child.className}")
                }
            }
        }
    }

    /**
     * Rect.intersects needs a real overlap; rectangles that only share an edge do not count.
     */
    private fun areRectIntersecting(rect1: Rect, rect2: Rect): Boolean {
        return Rect.intersects(rect1, rect2)
    }

    /**
     * Both selection overlays get the same handling: close the overlay, clear selectView so events
     * resume, then save the chosen rect or just bring the button back.
     */
    private fun initSelectViewHelper() {
        selectWindowOpenHelper.setChoiceListener { success, rect ->
            this.selectWindowOpenHelper.removeView()
            this.selectView = false
            if (success && rect != null) {
                confirmSelectView(rect)
            } else {
                cancelSelectView()
            }
        }
        selectWindowOpenHelper.setOnOrientationChangeListener {
            orientationChange()
        }
        choiceBorderWindowOpenHelper.setChoiceListener { success, rect ->
            this.choiceBorderWindowOpenHelper.removeView()
            this.selectView = false
            if (success && rect != null) {
                confirmSelectView(rect)
            } else {
                cancelSelectView()
            }
        }
        choiceBorderWindowOpenHelper.setOnOrientationChangeListener {
            orientationChange()
        }
    }

    /**
     * Brings the button back and stores the rect as the area for the current orientation.
     */
    protected fun confirmSelectView(rect: Rect, fullScreen: Boolean = false) {
        floatWindowOpenHelper.showView()
        updatePositionInfo(rect)
    }


    /**
     * Registers a callback that updates statusbarOffset whenever the flag view reports it; if
     * registering throws, the offset stays -1.
     */
    private fun initStatusOffSet() {
        try {
            fastModeFlagViewOpenHelper.getObserverOffset {

                statusbarOffset = it
                XLog.e("getStatus bar offset =$it")
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Closing the selection without a choice leaves the saved area as it was.
     */
    private fun cancelSelectView() {
        floatWindowOpenHelper.showView()
    }

    /**
     * A tap toggles pause and resume; a long press swaps the button for the menu at the button's
     * position with its size converted from dp; outside touches close the translation overlay.
     */
    private fun initFloatWindow() {
        initFloatStyle()
        floatWindowOpenHelper.setOnclickListener {
            // showError(Int) shows the tip and also pauses event handling.
            if (!connected) {
                showError(com.weldadex.frog.R.string.accessibility_info)
                return@setOnclickListener
            }
            if (appModePause) {
                // Cleared so the timing log of the next round does not count the paused time.
                lastEventTime = 0L
                appModeResume()
            } else {
                appModePause()
            }
        }
        floatWindowOpenHelper.setOnLongClickListener {
            floatWindowOpenHelper.removeView()
            floatMenuViewHelper.setFloatXAndY(
                floatWindowOpenHelper
                    .currentX, floatWindowOpenHelper.currentY, PixValueUtil.dip.valueOf(SettingValueHelper.floatSize)
            )
            floatMenuViewHelper.setAlpha(SettingValueHelper.floatAlpha)
            floatMenuViewHelper.showView()
            true
        }
        floatWindowOpenHelper.setOnOrientationChangeListener {
            orientationChange()
        }
        floatWindowOpenHelper.changeFloatSize(SettingValueHelper.floatSize)
        floatWindowOpenHelper.setAlpha(SettingValueHelper.floatAlpha)
        outTouchViewOpenHelper.setOutSideTouchListener {
            XLog.e("AutoComicModeHelper setOutSideTouchListener show:${liveViewOpenHelper.isShow()}")
            if (liveViewOpenHelper.isShow()) {
                liveViewOpenHelper.removeView()
            }
        }
        // The outside-touch view is shown for the life of the connection so the listener above can
        // fire.
        outTouchViewOpenHelper.showView()
    }


    /**
     * Reloads the saved record and applies the slot for the new orientation; if the load fails,
     * the border overlay's rect is reset.
     */
    private fun orientationChange() {
        SettingDaoHelper.getConfigInfo(SettingConfigName.APP_REAL_TIME_POSITION_WIDTH_HEIGHT)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                positionRecord = GsonUtil.fromJson(it.config, PositionRecord::class.java)
                updatePositionInfo(positionRecord)
            }, {
                this.choiceBorderWindowOpenHelper.resetRect()
            }).let {
                compositeDisposable.add(it)
            }
    }

    /**
     * Each menu choice writes its setting through SettingDaoHelper.upDateConfig, and most then
     * call dismissMenu to swap the menu back for the button; some callbacks take no action.
     */
    private fun initFloatMenu() {
        floatMenuViewHelper.setAppModeMenu()
        floatMenuViewHelper.setMenuListener(object : MenuView.MenuSelectListener {
            override fun onExit() {
                dismissMenu()
            }

            override fun onExitTranslate() {
                closeSelf()
            }

            override fun onModeSelect(menu: FloatMenu) {

            }


            override fun onMemberOcrSelect(menu: FloatMenu) {

            }

            override fun onSpecialSelect(menu: FloatMenu) {

            }

            override fun onAreaSelect() {
                // The selection overlay is shown first, then the menu is closed and the button
                // brought back.
                showSelectView()
                dismissMenu()
            }

            override fun onOcrLanguageSelect(languageType: LanguageType) {
                // Stored as the language's index in text form, the same index the request and
                // cache key use.
                SettingDaoHelper.upDateConfig(
                    SettingEntity(
                        SettingConfigName.ACCESS_SRC_LANGUAGE, languageType.index.toString()
                    )
                )
                dismissMenu()
            }

            override fun onTranslateSelect(languageType: LanguageType) {
                SettingDaoHelper.upDateConfig(
                    SettingEntity(
                        SettingConfigName.ACCESS_DST_LANGUAGE, languageType.index.toString()
                    )
                )
                dismissMenu()
            }

            // The menu closes for every choice, but only the one listed option is written to
            // settings.
            override fun onMemberTranslateSelect(menu: FloatMenu) {
                dismissMenu()
                when (menu) {
                    FloatMenu.MEMBER_SETTING_TRANSLATE_HW_OFFLINE -> {
                        SettingDaoHelper.upDateConfig(
                            SettingEntity(
                                SettingConfigName.MEMBER_TRANSLATE_PLATFORM,
                                MemberPlatform.HW_OFFLINE.type.toString()
                            )
                        )
                    }

                    else -> {

                    }
                }
            }

            // Stroke switches change the shared stroke config and persist it as JSON; the other
            // switches only set in-memory flags, the new-line filter being read by
            // translateAppInfo on its next request.
            override fun onSwitchChange(menu: FloatMenu) {
                when (menu) {
                    FloatMenu.SWITCH_STROKE_OPEN -> {
                        SettingValueHelper.textStrokeConfig.setOpen(true)
                        SettingDaoHelper.upDateConfig(
                            SettingEntity(
                                SettingConfigName.FLOAT_TEXT_STROKE_INFO,
                                toJson(SettingValueHelper.textStrokeConfig)
                            )
                        )
                    }

                    FloatMenu.SWITCH_STROKE_CLOSE -> {
                        SettingValueHelper.textStrokeConfig.setOpen(false)
                        SettingDaoHelper.upDateConfig(
                            SettingEntity(
                                SettingConfigName.FLOAT_TEXT_STROKE_INFO,
                                toJson(SettingValueHelper.textStrokeConfig)
                            )
                        )
                    }

                    FloatMenu.SWITCH_NAME_AUTO_DISMISS_OPEN -> {
                        ShowTimeManager.setIsOpenShowTime(true)
                    }

                    FloatMenu.SWITCH_NAME_AUTO_DISMISS_CLOSE -> {
                        ShowTimeManager.setIsOpenShowTime(false)
                    }

                    FloatMenu.SWITCH_FILTER_LINE_OPEN -> {
                        SelectControl.isFilterNewLine = true
                    }

                    FloatMenu.SWITCH_FILTER_LINE_CLOSE -> {
                        SelectControl.isFilterNewLine = false
                    }

                    // The two cover text options set the style to 1 and 2 respectively.
                    FloatMenu.SWITCH_COVER_TEXT_SIZE_AUTO -> {
                        CovetTextControl.coverTextStyle = 1
                    }

                    FloatMenu.SWITCH_COVER_TEXT_SIZE_SET -> {
                        CovetTextControl.coverTextStyle = 2
                    }

                    else -> {}
                }
            }

            // Any choice other than the full-screen type saves area mode; the menu stays open
            // here.
            override fun onAppModeChange(menu: FloatMenu) {
                if (menu.type == FloatMenu.APP_MODE_FULL.type) {
                    SettingDaoHelper.upDateConfig(
                        SettingEntity(
                            SettingConfigName.APP_REAL_TIME_MODE,
                            AppRealTimeMode.FULL_SCREEN.type.toString()
                        )
                    )
                } else {
                    SettingDaoHelper.upDateConfig(
                        SettingEntity(
                            SettingConfigName.APP_REAL_TIME_MODE,
                            AppRealTimeMode.AREA_SCREEN.type.toString()
                        )
                    )
                }
            }
        })

        floatMenuViewHelper.setOnOrientationChangeListener {

        }
    }

    /**
     * Touches the button's animation, so it runs on the main thread, as onAccessibilityEvent does.
     */
    private fun startAnalyze() {
        XLog.e("AccessTranslateService startAnalyze")
        analyze = true
        floatWindowOpenHelper.startAnim()
    }

    /**
     * Clears the flag that blocks new rounds; each round's end, error and pause path calls it.
     */
    fun stopAnalyze() {
        XLog.e("AccessTranslateService stopAnalyze")
        analyze = false
        floatWindowOpenHelper.stopAnim()
    }

    /**
     * Cancels the full-window job; on Android 7.0 and later disableSelf also switches the service
     * off in system settings, on older versions stopSelf is used.
     */
    private fun closeSelf() {
        XLog.e("closeSelf ")
        job?.cancel()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            disableSelf()
        } else {
            stopSelf()
        }
    }

    /**
     * Sets the default logo at once, then loads the saved style: the standard type and a missing
     * config keep the logo, a custom type uses the image file, and if that file is gone the config
     * is rewritten to the standard type and the logo is shown. A failed load keeps the default.
     */
    private fun initFloatStyle() {
        var drawable = ContextCompat.getDrawable(FrogApp.frogAppInstance, com.weldadex.frog.R.drawable.float_logo)
        drawable?.let {
            floatWindowOpenHelper.setDrawable(it)
        }
        val disposable = SettingDaoHelper.getConfigInfo(SettingConfigName.FLOAT_STYLE_TYPE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ entity ->
                val config = GsonUtil.fromJson(entity.config, FloatStyleConfig::class.java)
                if (config == null) {
                    drawable = ContextCompat.getDrawable(FrogApp.frogAppInstance, com.weldadex.frog.R.drawable.float_logo)
                    drawable?.let {
                        floatWindowOpenHelper.setDrawable(it)
                    }
                } else {
                    if (config.type == FloatType.STANDARD.type) {
                        drawable = ContextCompat.getDrawable(FrogApp.frogAppInstance, com.weldadex.frog.R.drawable.float_logo)
                        drawable?.let {
                            floatWindowOpenHelper.setDrawable(it)
                        }
                    } else if (config.type == FloatType.SELF.type) {
                        val file = File(config.path)
                        if (file.exists()) {
                            floatWindowOpenHelper.setRoundImage(file)
                        } else {
                            config.type = FloatType.STANDARD.type
                            SettingDaoHelper.upDateConfig(
                                SettingEntity(
                                    SettingConfigName.FLOAT_STYLE_TYPE, toJson(config)
                                )
                            )
                            drawable = ContextCompat.getDrawable(FrogApp.frogAppInstance, com.weldadex.frog.R.drawable.float_logo)
                            drawable?.let {
                                floatWindowOpenHelper.setDrawable(it)
                            }
                        }
                    }
                }
            }, {})
        compositeDisposable.add(disposable)
    }


    /**
     * Called from both onUnbind and onDestroy; marks the service disconnected, removes the
     * overlays listed here and disposes every Rx subscription.
     */
    private fun clearInfo() {
        XLog.e("AccessTranslateService clearInfo")
        connected = false
        liveViewOpenHelper.removeView()
        floatWindowOpenHelper.removeView()
        selectWindowOpenHelper.removeView()
        choiceBorderWindowOpenHelper.removeView()
        outTouchViewOpenHelper.removeView()
        liveDisplayViewOpenHelper.removeView()
        errorTipHelper.removeView()
        compositeDisposable.dispose()
    }

    /**
     * Applies the button size and alpha at once, then loads the saved position record and applies
     * it on the main thread; a load error leaves the defaults.
     */
    private fun initSetting() {
        floatWindowOpenHelper.changeFloatSize(SettingValueHelper.floatSize)
        floatWindowOpenHelper.setAlpha(SettingValueHelper.floatAlpha)
        SettingDaoHelper.getConfigInfo(SettingConfigName.APP_REAL_TIME_POSITION_WIDTH_HEIGHT)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                positionRecord = GsonUtil.fromJson(it.config, PositionRecord::class.java)
                updatePositionInfo(positionRecord)
            }, {

            }).let {
                compositeDisposable.add(it)
            }
    }

    override fun onDestroy() {
        XLog.e("AccessTranslateService onDestroy")
        // Order: lifecycle hook, overlays and subscriptions, then the channel, so the live loop
        // stops at its next closed check, then both scopes.
        mDispatcher.onServicePreSuperOnDestroy()
        clearInfo()
        dataChannel.close()
        serviceScope.cancel()
        coroutineScope.cancel()
        super.onDestroy()
    }

    /**
     * Shows the error tip on the main thread and ends analyze. Messages containing "Coroutine" are
     * dropped, which covers the cancellation text from a cancelled job. The pay variant is always
     * shown; the general variant goes through convertErrorInfo and is hidden when filterErrorTip
     * is set.
     */
    private fun showError(info: String, showPayInfo: Boolean = false) {
        if (info.contains("Coroutine")) {
            return
        }
        val disposable = Single.just(true).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                stopAnalyze()
                if (showPayInfo) {
                    //显示开通会员提示框
                    errorTipHelper.setErrorInfo(
                        info, getAppString(com.weldadex.frog.R.string.float_helper_error_go_pay),
                        getAppString(com.weldadex.frog.R.string.float_helper_error_go_know), ""
                    )
                    errorTipHelper.setFollowListener(positiveListener = {
                        goPay()
                        errorTipHelper.removeView()
                    }, negativeListener = {
                        errorTipHelper.removeView()
                    })
                    errorTipHelper.showView()
                } else {
                    if (!SettingValueHelper.filterErrorTip) {
                        errorTipHelper.setErrorInfo(
                            convertErrorInfo(info),
                            getAppString(com.weldadex.frog.R.string.float_helper_error_go_wechat),
                            getAppString(com.weldadex.frog.R.string.float_helper_error_go_know),
                            getAppString(com.weldadex.frog.R.string.float_helper_error_title)
                        )
                        errorTipHelper.setFollowListener(positiveListener = {
                            errorTipHelper.removeView()
                            goWechat()
                        }, negativeListener = {
                            errorTipHelper.removeView()
                        })
                        errorTipHelper.showView()
                    }
                }
            }, {

            })
        compositeDisposable.add(disposable)
    }


    /**
     * Clearing lastTranslateNode makes the first pass after resuming count as new; the running job
     * is cancelled and the animation stopped before the flag is set.
     */
    private fun appModePause() {
        val pauseText = getString(com.weldadex.frog.R.string.accessibility_app_pause)
        toastHelper.setToastAndShow(pauseText, 4)
        lastTranslateNode.clear()
        job?.cancel()
        floatWindowOpenHelper.stopAnim()
        stopAnalyze()
        appModePause = true
    }

    private fun appModeResume() {
        val pauseText = getString(com.weldadex.frog.R.string.accessibility_app_resume)
        toastHelper.setToastAndShow(pauseText, 4)
        appModePause = false
    }

    /**
     * Unlike the string overload, it always shows the tip and also pauses event handling.
     */
    private fun showError(errorRes: Int) {
        val disposable = Single.just(true).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                val message = getString(errorRes)
                errorTipHelper.setErrorInfo(
                    message, getAppString(com.weldadex.frog.R.string.float_helper_error_go_wechat),
                    getAppString(com.weldadex.frog.R.string.float_helper_error_go_know),
                    getAppString(com.weldadex.frog.R.string.float_helper_error_title)
                )
                errorTipHelper.setFollowListener(positiveListener = {
                    errorTipHelper.removeView()
                    goWechat()
                }, negativeListener = {
                    errorTipHelper.removeView()
                })
                appModePause()
                errorTipHelper.showView()
            }, {

            })
        compositeDisposable.add(disposable)
    }

    /**
     * The menu and the button are never shown together; closing one shows the other.
     */
    private fun dismissMenu() {
        floatMenuViewHelper.removeView()
        floatWindowOpenHelper.showView()
    }

    /**
     * Applies the record for the current orientation: restores the button position and takes the
     * area only when it has positive size and fits on screen. For example, with a screen width of
     * 1080, left 100 and width 1000 give 1100, which fails, so the area becomes empty and the
     * border overlay is reset. A null record does nothing.
     */
    private fun updatePositionInfo(positionRecord: PositionRecord?) {
        positionRecord?.let {
            if (SystemInfo.isVertical(FrogApp.frogAppInstance)) {
                floatWindowOpenHelper.setRestorePosition(
                    it.verticalX, it.verticalY
                )
                if (it.verticalRect.width() > 0 && it.verticalRect.height() > 0 && it.verticalRect.left >= 0 && it.verticalRect.left < SystemInfo.screenWidth && it.verticalRect.bottom >= 0 && it.verticalRect.bottom < SystemInfo.screenHeight && it.verticalRect.left + it.verticalRect.width() < SystemInfo.screenWidth && it.verticalRect.top + it.verticalRect.height() < SystemInfo.screenHeight) {
                    choiceBorderWindowOpenHelper.setRecordRect(it.verticalRect)
                    // The portrait branch copies the fields into recordRect.
                    recordRect.left = it.verticalRect.left
                    recordRect.right = it.verticalRect.right
                    recordRect.top = it.verticalRect.top
                    recordRect.bottom = it.verticalRect.bottom
                    XLog.e("AccessTranslateService updatePositionInfo isVertical= true rect =" + it.verticalRect + "  change=" + recordRect)
                } else {
                    XLog.e("AccessTranslateService updatePositionInfo isVertical= true reset rect =" + it.verticalRect)
                    recordRect = Rect()
                    choiceBorderWindowOpenHelper.resetRect()

                }
            } else {
                floatWindowOpenHelper.setRestorePosition(
                    it.horizontalX, it.horizontalY
                )
                if (it.horizontalRect.width() > 0 && it.horizontalRect.height() > 0 && it.horizontalRect.left >= 0 && it.horizontalRect.left < SystemInfo.screenWidth && it.horizontalRect.bottom >= 0 && it.horizontalRect.bottom < SystemInfo.screenHeight && it.horizontalRect.left + it.horizontalRect.width() < SystemInfo.screenWidth && it.horizontalRect.top + it.horizontalRect.height() < SystemInfo.screenHeight) {
                    XLog.e("AccessTranslateService updatePositionInfo isVertical= false rect =" + it.horizontalRect)
                    choiceBorderWindowOpenHelper.setRecordRect(it.horizontalRect)
                    // In landscape recordRect becomes the same Rect object as the one held by the
                    // record.
                    recordRect = it.horizontalRect
                } else {
                    XLog.e("AccessTranslateService updatePositionInfo isVertical= false reset rect")
                    recordRect = Rect()
                    choiceBorderWindowOpenHelper.resetRect()
                }
            }
        }

    }

    /**
     * Creates the record if there is none, stores a copy of the rect in the slot for the current
     * orientation, persists it as JSON, then applies it through the other overload, which still
     * validates the bounds.
     */
    private fun updatePositionInfo(rect: Rect) {
        if (positionRecord == null) {
            positionRecord = PositionRecord()
        }
        XLog.e("AccessTranslateService save rect =$rect")
        positionRecord?.let {
            if (SystemInfo.isVertical(FrogApp.frogAppInstance)) {
                it.verticalRect = Rect(rect)
            } else {
                it.horizontalRect = Rect(rect)
            }
            SettingDaoHelper.upDateConfig(
                SettingEntity(
                    SettingConfigName.APP_REAL_TIME_POSITION_WIDTH_HEIGHT, toJson(it)
                )
            )
            updatePositionInfo(positionRecord)
        }
    }

    private fun showSelectView() {
        hideView()
        // Event handling is suspended until one of the choice listeners clears the flag;
        // selectMode 1 opens the select window, any other value the border window.
        selectView = true
        if (SelectControl.selectMode == 1) {
            if (!selectWindowOpenHelper.isShow()) {
                selectWindowOpenHelper.showView()
            }
        } else {
            if (!choiceBorderWindowOpenHelper.isShow()) {
                choiceBorderWindowOpenHelper.showView()
            }
        }
    }

    /**
     * Copies the app name to the clipboard, then starts the launcher activity of the package named
     * below in a new task, which a service context requires; if the package has no launch intent,
     * the thrown ActivityNotFoundException leads to the toast.
     */
    private fun goWechat() {
        val intent =
            FrogApp.frogAppInstance.packageManager.getLaunchIntentForPackage("com.tencent.mm")
        val newIntent = Intent(Intent.ACTION_MAIN)
        newIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        newIntent.component = intent?.component
        getAppString(com.weldadex.frog.R.string.app_name).copy2Clipboard()
        try {
            intent ?: throw ActivityNotFoundException()
            ContextCompat.startActivity(FrogApp.frogAppInstance, newIntent, null)
        } catch (e: Exception) {
            toastHelper.setToastAndShow("您还没有安装微信，请先安装软件", 5)
        }
    }

    /**
     * Same as showError(String) except that it does not drop messages containing "Coroutine".
     */
    private fun showErrorInfo(info: String, showPayInfo: Boolean = false) {
        val disposable = Single.just(true).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                stopAnalyze()
                if (showPayInfo) {
                    //显示开通会员提示框
                    errorTipHelper.setErrorInfo(
                        info, getAppString(com.weldadex.frog.R.string.float_helper_error_go_pay),
                        getAppString(com.weldadex.frog.R.string.float_helper_error_go_know), ""
                    )
                    errorTipHelper.setFollowListener(positiveListener = {
                        goPay()
                        errorTipHelper.removeView()
                    }, negativeListener = {
                        errorTipHelper.removeView()
                    })
                    errorTipHelper.showView()
                } else {
                    if (!SettingValueHelper.filterErrorTip) {
                        errorTipHelper.setErrorInfo(
                            convertErrorInfo(info),
                            getAppString(com.weldadex.frog.R.string.float_helper_error_go_wechat),
                            getAppString(com.weldadex.frog.R.string.float_helper_error_go_know),
                            getAppString(com.weldadex.frog.R.string.float_helper_error_title)
                        )
                        errorTipHelper.setFollowListener(positiveListener = {
                            errorTipHelper.removeView()
                            goWechat()
                        }, negativeListener = {
                            errorTipHelper.removeView()
                        })
                        errorTipHelper.showView()
                    }
                }
            }, {

            })
        compositeDisposable.add(disposable)
    }

    private fun goPay() {
        // Opens the main screen from the service context with argument 1.
        RouterManager.goMainFromService(FrogApp.frogAppInstance, 1)
    }

    private fun hideView() {
    }

    /**
     * Maps a raw error message to display text: messages with any of the first four substrings
     * become one string resource unless they also contain either of the two checked next, which
     * pass through; the two numeric codes map to their own resources; anything else is returned
     * unchanged, e.g. "connect timed out" becomes the time-out text.
     */
    private fun convertErrorInfo(sdkError: String): String {
        if (sdkError.contains("youxifanyizhushou") || sdkError.contains("timed out") || sdkError.contains(
                "timeout"
            )
            || sdkError.contains("socket")
        ) {
            if (sdkError.contains("deepseek") || sdkError.contains("deepl")) {
                return sdkError
            }
            return getAppString(com.weldadex.frog.R.string.error_youxifanyizhushou_and_time_out)
        } else if (sdkError.contains("69004")) {
            return getAppString(com.weldadex.frog.R.string.error_69004)
        } else if (sdkError.contains("54004")) {
            return getAppString(com.weldadex.frog.R.string.error_54004)
        } else {
            return sdkError
        }
    }


    /**
     * One area-mode snapshot sent from onAccessibilityEvent to the live loop.
     */
    data class ChannelData(val queryList: ArrayList<RectViewInfo>, val timestamp: Long)

    private val dataChannel = Channel<ChannelData>(Channel.UNLIMITED)
    /**
     * Previous batch of the live loop, read and replaced only by checkLastQueryList inside that
     * loop.
     */
    private val liveLastTranslateNode = arrayListOf<RectViewInfo>()
    /**
     * Main-thread scope for area mode; the SupervisorJob keeps one failing child from cancelling
     * the live loop or other children.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)


    /**
     * Sets the export action of the live list and starts the loop that turns channel snapshots
     * into list rows. Each round drains the channel without suspending, merges and filters the
     * snapshots, translates what the cache lacks and appends rows on the main thread. The loop
     * ends once the channel is closed and empty, or when the scope is cancelled.
     */
    private fun initLiveDisplay() {
        liveDisplayViewOpenHelper.setExportFileListener {
            LiveHistoryManager.saveLiveRecord(it)
            toastHelper.setToastAndShow("已经保存至直播评论记录", 5)
        }
        coroutineScope.launch(Dispatchers.IO) {
            while (true) {
                if (dataChannel.isClosedForReceive) {
                    break
                }
                val batch = mutableListOf<ChannelData>()
                // 非阻塞方式非阻塞地清空通道中的数据
                while (true) {
                    val nextData = dataChannel.tryReceive().getOrNull() ?: break
                    // Inserting at 0 reverses the order, so the newest snapshot comes first, e.g.
                    // A, B and C sent in that order give [C, B, A].
                    batch.add(0, nextData)
                }
                if (batch.isEmpty()) {
                    continue
                }
                XLog.e("dataChannel Processing batch of ${batch.size}")

                // With newest first, a text in several snapshots keeps the item from the latest
                // one.
                val queryList = listRmDuplicates(batch)
                if (queryList.isEmpty()) {
                    continue
                }
                // 过滤掉上一批已出现过的文本
                val filterList = checkLastQueryList(queryList)
                XLog.e("dataChannel queryList size:${queryList.size} filterList size:${filterList.size}")
                if (filterList.isEmpty()) {
                    continue
                }
                //进行拆分处理
                splitLiveContent(filterList)
                val list = getNeedQueryLiveListFromCache(filterList)
                if (list.isNotEmpty()) {
                    val result = translateAppInfo(list)
                    // A failed or empty answer drops the whole batch, including the rows that were
                    // already cached.
                    if (result.isNullOrEmpty()) {
                        continue
                    }
                    setLiveRecord(result)
                    result.forEach {
                        XLog.e("AccessTranslateService req src:${it.src} dst:${it.dst}")
                    }
                    //把翻译结果回写到filterList，未命中的从缓存取
                    for (i in filterList.indices) {
                        var find = false
                        for (r in result) {
                            if (filterList[i].srcTextContent == r.src) {
                                filterList[i].text = r.dst
                                find = true
                                break
                            }
                        }
                        if (!find) {
                            val info = CacheManager.getString(getCacheKey(filterList[i].srcTextContent), "") ?: ""
                            filterList[i].text = info
                        }
                    }
                }
                //display 区分是否只保留翻译
                val displayList = arrayListOf<LiveDisplayItem>()
                val srcTextColor = SettingValueHelper.ocrTextColor
                val dstTextColor = SettingValueHelper.translateColor
                val textSize = SettingValueHelper.textSize
                val alpha = SettingValueHelper.bgWithAlpha
                // Display settings are read once per batch, so a change takes effect on the next
                // batch.
                val showSrcText = !DiyTranslateResultManager.configInfo.translateOnly
                filterList.forEach {
                    val liveDisplayItem = LiveDisplayItem()
                    liveDisplayItem.showSrcText = showSrcText
                    liveDisplayItem.srcText = it.srcText
                    liveDisplayItem.srcTextColor = srcTextColor
                    // The name part is put back in front of the translation, e.g. "Tom: hi" shows
                    // "Tom:" followed by the translation of "hi".
                    liveDisplayItem.dstText = it.srcTextName + it.text
                    liveDisplayItem.dstTextColor = dstTextColor
                    liveDisplayItem.textSize = textSize
                    displayList.add(liveDisplayItem)
                }
                withContext(Dispatchers.Main) {
                    showLiveItems(alpha, displayList)
                }
            }
        }
    }

    /**
     * Merges the snapshots into the first one's list in place, adding from each later snapshot
     * only texts not already present, e.g. [a, b], [b, c] and [c, d] give [a, b, c, d]. Repeats
     * inside the first list stay; a text repeated within one later list is added once.
     */
    private fun listRmDuplicates(batch: List<ChannelData>): List<RectViewInfo> {
        if (batch.isEmpty()) {
            return emptyList()
        }

        val queryList = batch[0].queryList
        for (i in 1 until batch.size) {
            // 使用 MutableSet 提高查找效率
            val existingTexts = queryList.map { it.srcText }.toMutableSet()
            val filteredQueryList =
                batch[i].queryList.filter { model -> existingTexts.add(model.srcText) }
            queryList.addAll(filteredQueryList)
        }
        return queryList
    }


    /**
     * Returns the items whose text was not in the previous batch and stores the whole current list
     * as the new baseline, e.g. previous [a, b] and current [b, c] give [c] and store [b, c]. The
     * first call returns everything.
     */
    private fun checkLastQueryList(queryList: List<RectViewInfo>): List<RectViewInfo> {
        if (liveLastTranslateNode.isEmpty()) {
            liveLastTranslateNode.addAll(queryList)
            return queryList
        }
        // 使用 Set 提高查找效率
        val liveLastTranslateNodeSrc = liveLastTranslateNode.map { it.srcText }.toMutableSet()
        // 过滤出在 liveLastTranslateNode 中不存在的模型
        val result = queryList.filter { !liveLastTranslateNodeSrc.contains(it.srcText) }
        // 清空并更新 liveLastTranslateNode
        liveLastTranslateNode.clear()
        liveLastTranslateNode.addAll(queryList)
        return result

    }

    /**
     * Splits each line at its first full-width colon, or else at its first ASCII colon, into a
     * name that keeps the colon and trimmed content, e.g. "Tom: hi: there" gives "Tom:" and "hi:
     * there"; a line without a colon gets an empty name and the whole text as content.
     */
    private fun splitLiveContent(queryList: List<RectViewInfo>) {
        queryList.forEach {
            val index = it.srcText.indexOf('：')
            if (index != -1) {
                val name = it.srcText.substring(0, index)
                it.srcTextName = "${name.trim()}："
                val content = it.srcText.substring(index + 1)
                it.srcTextContent = "${content.trim()}"
            } else {
                val index2 = it.srcText.indexOf(':')
                if (index2 != -1) {
                    val name = it.srcText.substring(0, index2)
                    it.srcTextName = "${name.trim()}:"
                    val content = it.srcText.substring(index2 + 1)
                    it.srcTextContent = "${content.trim()}"
                } else {
                    it.srcTextName = ""
                    it.srcTextContent = it.srcText
                }
            }
        }
    }

    /**
     * Like getNeedQueryListFromCache, but the cache key and the request use the content without
     * the name.
     */
    private fun getNeedQueryLiveListFromCache(lastList: List<RectViewInfo>): ArrayList<String> {
        val needList = arrayListOf<String>()
        lastList.forEach {
            val info = CacheManager.getString(getCacheKey(it.srcTextContent), null)
            info?.also { text ->
                it.text = text
            } ?: run {
                needList.add(it.srcTextContent)
            }
        }
        return needList
    }

    /**
     * The keys use r.src, the content text that was sent, so the lookups in the live loop find
     * them.
     */
    private fun setLiveRecord(rcdList: List<ITranslator.TranslateResult>) {
        rcdList.forEach {
            CacheManager.put(getCacheKey(it.src), it.dst)
        }
    }

    /**
     * Rows are appended to those already in the list rather than replacing them.
     */
    private fun showLiveItems(alpha: Int, items: ArrayList<LiveDisplayItem>) {
        liveDisplayViewOpenHelper.setBg(alpha)
        liveDisplayViewOpenHelper.appendData(items)
        liveDisplayViewOpenHelper.showView()
    }

    /** The new translations go into the nodes last sent (cache hits already hold theirs), the cache and the overlay. */
    private fun showAppResults(result: ArrayList<ITranslator.TranslateResult>?, node: AccessibilityNodeInfo?) {
        // Analyze ends before the null check, so a failed request also frees the next round.
        stopAnalyze()
        result ?: return
        // If two results share a source text, the later translation wins.
        val translated = result.associate { it.src to it.dst }
        // Copied under the lock so the event handler cannot replace the list while it is read
        // here.
        val list = synchronized(this) { ArrayList(lastTranslateNode) }
        list.forEach { info -> translated[info.srcText]?.let { info.text = it } }
        // Only texts translated in this round are written to the cache; cache hits are already
        // there.
        setRecord(list.filter { translated.containsKey(it.srcText) })
        val auto = SettingValueHelper.accessbilityTextSizeMode == com.weldadex.frog.room.config.AccessTextSizeMode.AUTO_MODE.type
        // All nodes of the pass are shown, the new translations and cache hits together, with auto
        // text sizing when that mode is set.
        liveViewOpenHelper.showView(list, auto, SettingValueHelper.textStrokeConfig)
    }
}
