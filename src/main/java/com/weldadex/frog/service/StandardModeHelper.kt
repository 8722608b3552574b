/*
 * Runs the standard floating-button translation flow: a floating button and its helper windows are
 * wired once, and stored settings are streamed from SettingDaoHelper into local word lists,
 * position data and game-controller config. A press on the button or a confirmed area selection
 * captures a frame from foodService, crops it to the area and hands the crop to
 * memberCoordinateTranslateCoroutine, while edited text goes through translate and then
 * showTranslate. Text passes through filterWords and replaceWords before translation and through
 * replaceResultWords after it, and results can be copied to the clipboard and written to history.
 * Shared state ties the steps together: analyzeItem blocks overlapping runs, recordRect holds the
 * last area and entity collects the history row across steps. start must run before the button is
 * used, and stop clears every subscription so that a later start can register them again.
 */
package com.weldadex.frog.service

import com.weldadex.frog.room.config.PositionRecord
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Surface
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.weldadex.frog.FrogApp
import com.weldadex.frog.FrogApp.Companion.frogAppInstance
import com.weldadex.frog.R
import com.weldadex.frog.api.Retrofit2Helper
import com.weldadex.frog.body.FoodService
import com.weldadex.frog.common.LanguageType
import com.weldadex.frog.common.RouterManager
import com.weldadex.frog.diy.DiyTranslateResultManager
import com.weldadex.frog.handle.GameHandleConfig
import com.weldadex.frog.handle.GameHandleKey
import com.weldadex.frog.member.MemberPlatform
import com.weldadex.frog.records.RecordManager
import com.weldadex.frog.room.SettingConfigName
import com.weldadex.frog.room.SettingDaoHelper
import com.weldadex.frog.room.SettingEntity
import com.weldadex.frog.room.SettingValueHelper
import com.weldadex.frog.room.config.FloatStyleConfig
import com.weldadex.frog.room.config.FloatType
import com.weldadex.frog.room.history.HistoryDaoHelper
import com.weldadex.frog.room.history.HistoryEntity
import com.weldadex.frog.service.api.CoordinateTranslateBean
import com.weldadex.frog.service.api.TranslateApi
import com.weldadex.frog.service.api.TranslateRepository
import com.weldadex.frog.setting.filterwords.FilterWordsFragment
import com.weldadex.frog.setting.replace.ReplaceFragment
import com.weldadex.frog.setting.result.ResultFragment
import com.weldadex.frog.translate.TranslatorManager
import com.weldadex.frog.utils.CovetTextControl
import com.weldadex.frog.utils.DirectionControl
import com.weldadex.frog.utils.GsonUtil
import com.weldadex.frog.utils.PixValueUtil
import com.weldadex.frog.utils.SelectControl
import com.weldadex.frog.utils.ShowTimeManager
import com.weldadex.frog.utils.SystemInfo
import com.weldadex.frog.utils.ToastUtil
import com.weldadex.frog.utils.TranslateModeControl
import com.weldadex.frog.utils.XLog
import com.weldadex.frog.utils.copy2Clipboard
import com.weldadex.frog.utils.getString
import com.weldadex.frog.utils.imageFile
import com.weldadex.frog.utils.preference.PreferenceKey
import com.weldadex.frog.utils.preference.PreferenceUtil
import com.weldadex.frog.utils.saveToFile
import com.weldadex.frog.utils.toJson
import com.weldadex.frog.utils.useUpsideDownCakeFeature
import com.weldadex.widget.ChoiceBorderWindowOpenHelper
import com.weldadex.widget.DiyTranslateViewOpenHelper
import com.weldadex.widget.FastModeFlagViewOpenHelper
import com.weldadex.widget.FloatGuideViewOpenHelper
import com.weldadex.widget.FloatWindowOpenHelper
import com.weldadex.widget.GameHandleFlagViewOpenHelper
import com.weldadex.widget.RectTextView
import com.weldadex.widget.SelectWindowOpenHelper
import com.weldadex.widget.TranslateViewOpenHelper
import com.weldadex.widget.errorhelper.ErrorTipHelper
import com.weldadex.widget.menu.FloatMenu
import com.weldadex.widget.menu.FloatMenuHelper
import com.weldadex.widget.menu.MenuView
import com.weldadex.widget.rect.RectViewOpenHelper
import com.weldadex.widget.toast.MToastHelper
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import top.zibin.luban.Luban

/**
 * Open base for the translation modes; subclasses override the open hooks such as getRectBitmap,
 * showErrorInfo, timerDissmiss and translateDismiss. coroutineScope is used only by
 * memberCoordinateTranslate, which launches on the Main dispatcher.
 */
open class StandardModeHelper(private val coroutineScope: CoroutineScope) : IOcrTranslateService {

    /**
     * Set by initViewHelper so listeners and setting subscriptions are registered once per start;
     * stop sets it back to false, and because stop also clears compositeDisposable, the next start
     * registers everything again.
     */
    private var init = false
    /**
     * When true, restoring and saving the float position and saved area are skipped, and
     * orientationChange resets the border selection window instead of relying on a saved
     * rectangle.
     */
    private var doubleMode: Boolean = false
    /**
     * Loaded from FILTER_WORDS and sorted longest first, so a longer word is removed before a
     * shorter word inside it: with ["ab", "abc"] sorted to ["abc", "ab"], "abcd" becomes "d"
     * rather than "cd".
     */
    private var filterWords: FilterWordsFragment.FilterInfoList? = null
    /**
     * Pairs applied to recognised text before translation, sorted by srcWord length descending for
     * the same reason as filterWords.
     */
    private var replaceWords: ReplaceFragment.ReplaceWordList? = null
    /**
     * Pairs applied to translated text in replaceResultList and replaceResultString, also sorted
     * longest srcWord first.
     */
    protected var replaceResultWords: ResultFragment.ReplaceWordList? = null
    /**
     * Source of screen frames; while it is null every capture falls back to TMP_BITMAP, which
     * drives the retry loop in getOcrBitMap into its error branch.
     */
    private var foodService: FoodService? = null
    /**
     * Float position and saved area for each orientation; read from POSITION_WIDTH_HEIGHT and
     * written back whole whenever the float moves or an area is saved.
     */
    private var positionRecord: PositionRecord? = null

    protected var floatWindowOpenHelper: FloatWindowOpenHelper = FloatWindowOpenHelper()
    @JvmField protected val toastHelper: MToastHelper = MToastHelper()
    private val fastModeFlagViewOpenHelper: FastModeFlagViewOpenHelper = FastModeFlagViewOpenHelper()
    protected val selectWindowOpenHelper: SelectWindowOpenHelper = SelectWindowOpenHelper()
    protected val choiceBorderWindowOpenHelper: ChoiceBorderWindowOpenHelper =
        ChoiceBorderWindowOpenHelper()
    protected val translateWindowOpenHelper: TranslateViewOpenHelper = TranslateViewOpenHelper()
    protected val diyTranslateViewOpenHelper: DiyTranslateViewOpenHelper =
        DiyTranslateViewOpenHelper()
    protected val errorTipHelper: ErrorTipHelper = ErrorTipHelper()
    protected val floatMenuViewHelper: FloatMenuHelper = FloatMenuHelper()
    protected val gameHandleFlagViewOpenHelper: GameHandleFlagViewOpenHelper =
        GameHandleFlagViewOpenHelper()

    /**
     * Overlay used for coordinate results; tapping it closes it, and its draw-finish callback is
     * what triggers saveTranslatedScreen.
     */
    @JvmField internal val rectViewOpenHelper = RectViewOpenHelper()

    /**
     * Open so a subclass can supply a different repository.
     */
    internal open val translateApiService = TranslateRepository(
        Retrofit2Helper.createService(TranslateApi::class.java)
    )

    /**
     * Holds the setting streams, error-display jobs, screenshot timers and the nested
     * game-controller timer container; stop calls clear, which disposes them but leaves the
     * container usable for the next start.
     */
    protected val compositeDisposable = CompositeDisposable()
    /**
     * Inner container for the single pending game-controller focus timer; it is replaced on every
     * focus step and nested inside compositeDisposable so stop also cancels it.
     */
    protected var timerDisposable = CompositeDisposable()
    /**
     * Holds only the auto-dismiss timer; startAnalyze and stop dispose it, and since a disposed
     * CompositeDisposable disposes anything added later, startAutoDissmiss always builds a new one
     * before adding a timer.
     */
    private var autoDisposable = CompositeDisposable()
    /**
     * Per-run state; startAnalyze swaps in a new instance, which also resets the retry counter
     * used by getOcrBitMap.
     */
    protected var analyzeItem = AnalyzeItem()

    /**
     * History row built in stages: initEntity starts it in getOcrBitMap, getRectBitmap adds the
     * crop size, and showTranslate or saveAndCopyRectInfo adds text and time before inserting it.
     */
    private var entity = HistoryEntity()
    /**
     * Last capture area in selection coordinates; a width of zero or less means no area is saved
     * and handFloatPress shows an error instead of capturing.
     */
    protected var recordRect = Rect()
    private var gameHandleConfig = GameHandleConfig()
    /**
     * With the 200 ms delay between attempts in getOcrBitMap, ten retries wait roughly two seconds
     * for a real frame before giving up.
     */
    private val MAX_RETRY_TIME = 10

    /**
     * A frame with either side equal to this size is taken as "no frame yet", so a real capture
     * that happens to be one pixel wide or tall is treated the same way.
     */
    protected val TMP_BMP_SIZE = 1
    /**
     * One-pixel ALPHA_8 placeholder used whenever foodService is missing or returns null.
     */
    protected val TMP_BITMAP = Bitmap.createBitmap(TMP_BMP_SIZE, TMP_BMP_SIZE, Bitmap.Config.ALPHA_8)

    /**
     * Used by getRotation to read the current display rotation on each call.
     */
    private val windowManager =
        FrogApp.frogAppInstance.getSystemService(Context.WINDOW_SERVICE) as WindowManager


    /**
     * Wires helpers before showing the float so its listeners exist when it appears. The guide
     * flag is saved before the guide is shown, so the guide appears only on the first start ever;
     * it is placed at the float's current coordinates, sized from the stored float size, and
     * closes on any outside touch.
     */
    override fun start() {
        initViewHelper()
        // The offset callback only logs the value.
        fastModeFlagViewOpenHelper.getObserverOffset {
            XLog.e("getStatus bar offset =$it")
        }

        floatWindowOpenHelper.showView()
        if (!PreferenceUtil.get(PreferenceKey.USER_FLOAT_GUIDE_SHOW.key, false)) {
            PreferenceUtil.save(PreferenceKey.USER_FLOAT_GUIDE_SHOW.key, true)
            floatWindowOpenHelper.getXAndY()
            val floatGuideView = FloatGuideViewOpenHelper()
            floatGuideView.setFloatXAndY(
                floatWindowOpenHelper.getCurrentX(),
                floatWindowOpenHelper.getCurrentY(),
                PixValueUtil.dip.valueOf(SettingValueHelper.floatSize)
            )
            floatGuideView.setOutSideTouchListener {
                floatGuideView.removeView()
            }
            floatGuideView.showView()
        }
    }

    /**
     * Guarded by init so repeated start calls do not stack listeners or subscriptions; the error
     * tip and float style come first so the float has an icon and errors can be shown before
     * settings arrive.
     */
    private fun initViewHelper() {
        if (!init) {
            init = true
            this.initErrorTipViewHelper()
            this.initFloatStyle() // 加载悬浮窗样式
            initFloatViewHelper()
            initSelectViewHelper()
            initTranslateViewHelper()
            initSetting()
            initRectWindow()
            initFloatMenu()
        }
    }

    /**
     * Open hook; the base version lets a touch outside the tip close it.
     */
    open fun initErrorTipViewHelper() {
        this.errorTipHelper.setOutTouchListener {
            this.errorTipHelper.removeView()
        }
    }


    /**
     * Subscribes to stored settings on an IO thread and applies them on the main thread; every
     * error handler is empty, so a failed read keeps the previous value. All subscriptions go into
     * compositeDisposable so stop ends them.
     */
    private fun initSetting() {
        var disposable = SettingDaoHelper.monitorConfig(SettingConfigName.FILTER_WORDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // fromJson can give null, in which case filterWords becomes null and translate
                // removes nothing.
                val result = GsonUtil.fromJson(it.config, FilterWordsFragment.FilterInfoList::class.java)
                filterWords = result
                // Sorting happens after assignment, but the field refers to the same list object,
                // so it sees the sorted order.
                result?.list?.sortByDescending { word -> word.length }
            }, {
            })
        compositeDisposable.add(disposable)

        disposable = SettingDaoHelper.monitorConfig(SettingConfigName.REPLACE_WORDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                // A null result leaves replaceWords null, and translate then skips replacement.
                replaceWords = GsonUtil.fromJson(it.config, ReplaceFragment.ReplaceWordList::class.java)
                XLog.e("replace:${replaceWords?.toString()}")
                replaceWords?.list?.sortByDescending { word -> word.srcWord.length }
                XLog.e("replace sortByDescending:${replaceWords?.toString()}")
            }, {
            })
        compositeDisposable.add(disposable)


        disposable = SettingDaoHelper.monitorConfig(SettingConfigName.REPLACE_WORDS_TRANSLATE_RESULT)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                // Sorted longest srcWord first so a longer match wins over a shorter one it
                // contains.
                val result = GsonUtil.fromJson(it.config, ResultFragment.ReplaceWordList::class.java)
                replaceResultWords = result
                result?.list?.sortByDescending { word -> word.srcWord.length }
            }, {
            })
        compositeDisposable.add(disposable)
        /// 游戏手柄设置
        disposable = SettingDaoHelper.monitorConfig(SettingConfigName.GAME_HANDLE_CONFIG_INFO)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                // Falls back to a default config when the stored JSON does not parse.
                gameHandleConfig = GsonUtil.fromJson(it.config, GameHandleConfig::class.java)
                    ?: GameHandleConfig()
                // Controller support needs all of these: open, a shortcut key switched on with a
                // valid code, and a dismiss key switched on with a valid code; for example,
                // shortSwitch on but dismissCode INVALID stops support.
                if (gameHandleConfig.open) {
                    if (gameHandleConfig.shortSwitch && gameHandleConfig.shortCode != GameHandleKey.INVALID.code
                        && gameHandleConfig.dismissSwitch && gameHandleConfig.dismissCode != GameHandleKey.INVALID.code
                    ) {
                        startGameHandleSupport()
                    } else {
                        stopGameHandlerSupport()
                    }
                } else {
                    stopGameHandlerSupport()
                }
            }, {
            })
        compositeDisposable.add(disposable)
        // Uses getConfigInfo, not monitorConfig, so the saved position is applied from this read;
        // later reloads happen in orientationChange.
        disposable = SettingDaoHelper.getConfigInfo(SettingConfigName.POSITION_WIDTH_HEIGHT)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                positionRecord = GsonUtil.fromJson(it.config, PositionRecord::class.java)
                updatePositionInfo(positionRecord)
            }, {
            })
        compositeDisposable.add(disposable)

        // Size and alpha are read synchronously from SettingValueHelper instead of through a
        // subscription.
        floatWindowOpenHelper.changeFloatSize(SettingValueHelper.floatSize)
        floatWindowOpenHelper.setAlpha(SettingValueHelper.floatAlpha)
    }

    /**
     * stopAnalyze calls showView on the float, so the float's removeView has to come after it or
     * the float would stay on screen. Clearing compositeDisposable ends the setting streams, and
     * init=false lets the next start register them again.
     */
    override fun stop() {
        init = false
        stopAnalyze()
        floatWindowOpenHelper.removeView()
        rectViewOpenHelper.removeView()
        selectWindowOpenHelper.removeView()
        choiceBorderWindowOpenHelper.removeView()
        translateWindowOpenHelper?.removeView()
        diyTranslateViewOpenHelper?.removeView()
        floatMenuViewHelper?.removeView()
        errorTipHelper?.removeView()
        gameHandleFlagViewOpenHelper?.removeView()
        analyzeItem.isAnalyze = false
        autoDisposable.dispose()
        compositeDisposable.clear()
    }

    /**
     * Teardown is the same as stop.
     */
    override fun destroy() {
        stop()
    }

    override fun setFoodService(foodService: FoodService) {
        this.foodService = foodService
    }

    protected fun getFoodService(): FoodService? {
        return this.foodService
    }

    protected fun getToastHelper() = toastHelper

    protected fun getRectViewOpenHelper() = rectViewOpenHelper

    /**
     * Open hook returning the stored float display type.
     */
    open fun getFloatShowType(): Int {
        return SettingValueHelper.floatShowType
    }

    /**
     * Open hook for the recognition source language; translate also uses it to decide how lines
     * are joined.
     */
    open fun getOcrLanguage(): LanguageType {
        return SettingValueHelper.getOcrSrcLanguage()
    }

    open fun getTranslateLanguage(): LanguageType {
        return SettingValueHelper.getTranslateDstLanguage()
    }

    /**
     * Base version returns a fixed platform rather than a stored setting; subclasses may override
     * it.
     */
    open fun getOcrPlatform(): MemberPlatform {
        return MemberPlatform.GOOGLE
    }

    open fun getTranslatePlatform(): MemberPlatform {
        return SettingValueHelper.getMemberTranslatePlatform()
    }

    /**
     * getRectListFromRes2 compares the result with 1 to decide whether text is laid out
     * horizontally.
     */
    open fun getOrientation(): Int {
        return DirectionControl.orientation
    }

    open fun getLeftOrRight(): Int {
        return DirectionControl.getLeftOrRight()
    }

    /**
     * Decides whether showTranslate and saveAndCopyRectInfo write history or delete the captured
     * screen file.
     */
    open fun getRecordEnable(): Boolean {
        return RecordManager.isEnableRecord()
    }

    /// 初始化悬浮窗样式
    protected fun initFloatStyle() {
        // The default icon is set synchronously so the float has an image before the asynchronous
        // style read finishes.
        val defaultDrawable = ContextCompat.getDrawable(frogAppInstance, R.drawable.float_logo)
        defaultDrawable?.let {
            floatWindowOpenHelper.setDrawable(it)
        }

        val disposable = SettingDaoHelper.getConfigInfo(SettingConfigName.FLOAT_STYLE_TYPE)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val info = GsonUtil.fromJson(it.config, FloatStyleConfig::class.java)
                if (info == null) {
                    val defaultDrawable =
                        ContextCompat.getDrawable(frogAppInstance, R.drawable.float_logo)
                    defaultDrawable?.let {
                        floatWindowOpenHelper.setDrawable(it)
                    }
                } else {
                    // STANDARD or a null config keeps the default icon; a type matching neither
                    // STANDARD nor SELF leaves the default set above.
                    if (info.type == FloatType.STANDARD.type) {
                        val defaultDrawable =
                            ContextCompat.getDrawable(frogAppInstance, R.drawable.float_logo)
                        defaultDrawable?.let {
                            floatWindowOpenHelper.setDrawable(it)
                        }
                    } else if (info.type == FloatType.SELF.type) {
                        val imageFile = File(info.path)
                        // When the custom image file is gone, the stored type is rewritten to
                        // STANDARD so later loads do not look for the file again, and the default
                        // icon is shown.
                        if (imageFile.exists()) {
                            floatWindowOpenHelper.setRoundImage(imageFile)
                        } else {
                            info.type = FloatType.STANDARD.type
                            SettingDaoHelper.upDateConfig(
                                SettingEntity(
                                    SettingConfigName.FLOAT_STYLE_TYPE,
                                    info.toJson()
                                )
                            )
                            val defaultDrawable =
                                ContextCompat.getDrawable(frogAppInstance, R.drawable.float_logo)
                            defaultDrawable?.let {
                                floatWindowOpenHelper.setDrawable(it)
                            }
                        }
                    }
                }
            }, {
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Ignored while a run is active; otherwise it captures the saved area, or reports that no area
     * is saved when recordRect has no width.
     */
    open fun handFloatPress() {
        if (analyzeItem.isAnalyze) {
            return
        }
        if (recordRect.width() <= 0) {
            showErrorInfo(getString(R.string.float_menu_empty_area))
        } else {
            floatWindowOpenHelper.startAnim()
            showRecordInfo()
        }
    }

    /**
     * Ignored while a run is active; hides the float and opens the menu at the float's position
     * with the same size and alpha, and dismissMenu shows the float again.
     */
    open fun handFloatLongPress() {
        if (analyzeItem.isAnalyze) {
            return
        }
        floatWindowOpenHelper.removeView()
        floatMenuViewHelper.setFloatXAndY(
            floatWindowOpenHelper.getCurrentX(),
            floatWindowOpenHelper.getCurrentY(),
            PixValueUtil.dip.valueOf(SettingValueHelper.floatSize)
        )
        floatMenuViewHelper.setAlpha(SettingValueHelper.floatAlpha)
        floatMenuViewHelper.showView()
    }

    /**
     * Loads the style and binds click, long-press, move and orientation listeners; moves are
     * stored through updatePositionInfo(x, y).
     */
    open fun initFloatViewHelper() {
        initFloatStyle()

        floatWindowOpenHelper.setOnclickListener {
            handFloatPress()
        }
        floatWindowOpenHelper.setPositionMoveListener { x, y ->
            updatePositionInfo(x, y)
        }
        // Returning true consumes the long press.
        floatWindowOpenHelper.setOnLongClickListener { // 长按事件
            handFloatLongPress()
            true
        }
        floatWindowOpenHelper.setOnOrientationChangeListener {
            orientationChange()
        }
    }

    /**
     * Both selection windows share the same flow: the window is removed first, then a confirm
     * captures the chosen rectangle (asserted non-null) and a cancel clears the busy flag set by
     * showSelectView.
     */
    open fun initSelectViewHelper() {
        selectWindowOpenHelper.setChoiceListener { isConfirm, selectRect ->
            selectWindowOpenHelper.removeView()
            if (isConfirm) {
                confirmSelectView(selectRect!!)
            } else {
                cancelSelectView()
            }
        }

        selectWindowOpenHelper.setOnOrientationChangeListener {
            orientationChange()
        }
        choiceBorderWindowOpenHelper.setChoiceListener { isConfirm, selectRect ->
            choiceBorderWindowOpenHelper.removeView()
            if (isConfirm) {
                confirmSelectView(selectRect!!)
            } else {
                cancelSelectView()
            }
        }

        choiceBorderWindowOpenHelper.setOnOrientationChangeListener {
            orientationChange()
        }
    }

    /**
     * Every menu choice that changes a setting writes through SettingDaoHelper or a control
     * object; most choices also close the menu and show the float again.
     */
    open fun initFloatMenu() {
        floatMenuViewHelper?.setMenuListener(object : MenuView.MenuSelectListener {
            override fun onExit() {
                dismissMenu()
            }

            override fun onAreaSelect() {
                // The selection window opens before the menu is closed; showSelectView also marks
                // a run as active.
                showSelectView()
                dismissMenu()
            }

            // Maps each mode item to a mode code (full 4, story 5, japanese comic 6, standard 1,
            // auto comic 8); only when the code differs from the old one is SmallPlaneService sent
            // config_change, so choosing the current mode does nothing. When
            // useUpsideDownCakeFeature is true, exitService runs both before and after the switch.
            override fun onModeSelect(menu: FloatMenu) {
                dismissMenu()
                val oldMode = TranslateModeControl.translateMode
                if (useUpsideDownCakeFeature()) {
                    exitService()
                }
                when (menu) {
                    FloatMenu.CHANGE_MODE_FULL -> {
                        TranslateModeControl.translateMode = 4
                    }
                    FloatMenu.CHANGE_MODE_STORY -> {
                        TranslateModeControl.translateMode = 5
                    }
                   FloatMenu.CHANGE_MODE_JP_COMIC -> {
                       TranslateModeControl.translateMode = 6
                   }
                    FloatMenu.CHANGE_MODE_STANDARD -> {
                        TranslateModeControl.translateMode = 1
                    }
                    FloatMenu.CHANGE_MODE_AUTO_COMIC -> {
                        TranslateModeControl.translateMode = 8
                    }
                    else -> {}
                }
                if (oldMode != TranslateModeControl.translateMode) {
                    val serviceIntent =
                        Intent(frogAppInstance, SmallPlaneService::class.java)
                    serviceIntent.putExtra(
                        "config_change", ChangeType.TRANSLATE_MODE.type
                    )
                    // startForegroundService is used from API 26 (O) onward, and plain
                    // startService below that.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        frogAppInstance.startForegroundService(serviceIntent)
                    } else {
                        frogAppInstance.startService(serviceIntent)
                    }
                }
                if (useUpsideDownCakeFeature()) {
                    exitService()
                }
            }

            override fun onSpecialSelect(menu: FloatMenu) {
                dismissMenu()
                when (menu) {
                    FloatMenu.SPECIAL_MODE_INPUT -> {
                        // Sends edit_input_mode 2 when SmallPlaneService reports input running and
                        // 1 otherwise.
                        val intent = if (SmallPlaneService.isInputRunning()) {
                            Intent(frogAppInstance, SmallPlaneService::class.java).apply {
                                putExtra(
                                    "edit_input_mode", 2
                                )
                            }
                        } else {
                            Intent(frogAppInstance, SmallPlaneService::class.java).apply {
                                putExtra(
                                    "edit_input_mode", 1
                                )
                            }
                        }

                        frogAppInstance.startService(intent)
                    }
                    else -> {}
                }
            }

            override fun onOcrLanguageSelect(languageType: LanguageType) {
                // The language is stored by its index as a string.
                SettingDaoHelper.upDateConfig(
                    SettingEntity(
                        SettingConfigName.OCR_LANGUAGE,
                        languageType.index.toString()
                    )
                )
                dismissMenu()
            }

            override fun onTranslateSelect(languageType: LanguageType) {
                SettingDaoHelper.upDateConfig(
                    SettingEntity(
                        SettingConfigName.TRANSLATE_LANGUAGE,
                        languageType.index.toString()
                    )
                )
                dismissMenu()
            }

            override fun onExitTranslate() {
                exitService()
            }

            // Writes the chosen OCR platform type for three menu items; any other item only closes
            // the menu.
            override fun onMemberOcrSelect(menu: FloatMenu) {
                dismissMenu()
                when (menu) {
                    FloatMenu.MEMBER_SETTING_TRANSLATE_HW_OFFLINE -> {
                        SettingDaoHelper.upDateConfig(
                            SettingEntity(
                                SettingConfigName.MEMBER_OCR_PLATFORM,
                                MemberPlatform.HW_OFFLINE.type.toString()
                            )
                        )
                    }

                    FloatMenu.MEMBER_SETTING_OCR_BAIDU -> {
                        SettingDaoHelper.upDateConfig(
                            SettingEntity(
                                SettingConfigName.MEMBER_OCR_PLATFORM,
                                MemberPlatform.BAIDU.type.toString()
                            )
                        )
                    }

                    FloatMenu.MEMBER_SETTING_OCR_YOUDAO -> {
                        SettingDaoHelper.upDateConfig(
                            SettingEntity(
                                SettingConfigName.MEMBER_OCR_PLATFORM,
                                MemberPlatform.YOUDAO.type.toString()
                            )
                        )
                    }

                    else -> {
                    }
                }
            }

            override fun onMemberTranslateSelect(menu: FloatMenu) {
                dismissMenu()
                // menu items are matched by their position in FloatMenu
                when (menu.ordinal) {
                    29 -> {
                        SettingDaoHelper.upDateConfig(
                            SettingEntity(
                                SettingConfigName.MEMBER_TRANSLATE_PLATFORM,
                                MemberPlatform.HW_OFFLINE.type.toString()
                            )
                        )
                    }

                    24 -> {
                        SettingDaoHelper.upDateConfig(
                            SettingEntity(
                                SettingConfigName.MEMBER_TRANSLATE_PLATFORM,
                                MemberPlatform.BAIDU.type.toString()
                            )
                        )
                    }

                    25 -> {
                        SettingDaoHelper.upDateConfig(
                            SettingEntity(
                                SettingConfigName.MEMBER_TRANSLATE_PLATFORM,
                                MemberPlatform.YOUDAO.type.toString()
                            )
                        )
                    }

                    26 -> {
                        SettingDaoHelper.upDateConfig(
                            SettingEntity(
                                SettingConfigName.MEMBER_TRANSLATE_PLATFORM,
                                MemberPlatform.TX.type.toString()
                            )
                        )
                    }

                    27 -> {
                        SettingDaoHelper.upDateConfig(
                            SettingEntity(
                                SettingConfigName.MEMBER_TRANSLATE_PLATFORM,
                                MemberPlatform.BAIDUMT.type.toString()
                            )
                        )
                    }

                    else -> {
                    }
                }
            }

            // Only the stored config is written for the controller items; starting or stopping
            // controller support is left to the GAME_HANDLE_CONFIG_INFO subscription in
            // initSetting. The other switches go straight to their control objects, and cover text
            // style uses 1 for automatic size and 2 for a set size.
            override fun onSwitchChange(menu: FloatMenu) {
                when (menu) {
                    FloatMenu.SWITCH_NAME_GAME_HANDLE_OPEN -> {
                        gameHandleConfig.open = true
                        SettingDaoHelper.upDateConfig(
                            SettingEntity(
                                SettingConfigName.GAME_HANDLE_CONFIG_INFO,
                                gameHandleConfig.toJson()
                            )
                        )
                    }
                    FloatMenu.SWITCH_NAME_GAME_HANDLE_CLOSE -> {
                        gameHandleConfig.open = false
                        SettingDaoHelper.upDateConfig(
                            SettingEntity(
                                SettingConfigName.GAME_HANDLE_CONFIG_INFO,
                                gameHandleConfig.toJson()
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
                        SelectControl.setFilterNewLine(true)
                    }
                    FloatMenu.SWITCH_FILTER_LINE_CLOSE -> {
                        SelectControl.setFilterNewLine(false)
                    }
                    FloatMenu.SWITCH_COVER_TEXT_SIZE_AUTO -> {
                        CovetTextControl.setCoverTextStyle(1)
                    }
                    FloatMenu.SWITCH_COVER_TEXT_SIZE_SET -> {
                        CovetTextControl.setCoverTextStyle(2)
                    }
                    else -> {}
                }
            }

            override fun onAppModeChange(menu: FloatMenu) {

            }
        })

        floatMenuViewHelper.setOnOrientationChangeListener {
            orientationChange()
        }
    }

    /**
     * Sends float_status 3 to SmallPlaneService using the same API 26 split as the mode switch,
     * then requests the service to stop with the same intent.
     */
    private fun exitService() {
        val bundle = Bundle()
        bundle.putInt("float_status", 3)
        val serviceIntent = Intent(frogAppInstance, SmallPlaneService::class.java)
        serviceIntent.putExtras(bundle)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            frogAppInstance.startForegroundService(serviceIntent)
        } else {
            frogAppInstance.startService(serviceIntent)
        }
        frogAppInstance.stopService(
            serviceIntent
        )
    }

    /**
     * Pairs with handFloatLongPress: the menu goes away and the float returns.
     */
    protected fun dismissMenu() {
        floatMenuViewHelper?.removeView()
        floatWindowOpenHelper.showView()
    }

    /**
     * Ends the run started by showSelectView without capturing anything.
     */
    protected fun cancelSelectView() {
        analyzeItem.isAnalyze = false
        floatWindowOpenHelper.showView()
    }

    /**
     * The float is shown and animated before capture starts; fullScreen skips the minimum-size
     * check in getOcrBitMap and widens the rectangle to the whole frame.
     */
    protected fun confirmSelectView(selectRect: Rect, fullScreen: Boolean = false) {
        floatWindowOpenHelper.showView()
        floatWindowOpenHelper.startAnim()
        getOcrBitMap(selectRect, fullScreen)
    }

    /**
     * Both result windows behave the same way: confirming edited text starts a new run and
     * translates that text as a one-item list, exit closes the window and calls translateDismiss,
     * and an outside touch closes it only when getTranslateOutMiss is true.
     */
    private fun initTranslateViewHelper() {
        translateWindowOpenHelper.setEditConfirmListener {
            startAnalyze()
            floatWindowOpenHelper.showView()
            floatWindowOpenHelper.startAnim()
            translate(arrayListOf(it))
            translateWindowOpenHelper.removeView()
        }
        translateWindowOpenHelper.setExitListener {
            translateWindowOpenHelper.removeView()
            translateDismiss()
        }
        translateWindowOpenHelper.setOnOrientationChangeListener {
            orientationChange()
        }
        translateWindowOpenHelper.setOutSideTouchListener {
            if (SettingValueHelper.getTranslateOutMiss()) {
                translateWindowOpenHelper.removeView()
                translateDismiss()
            }
        }

        diyTranslateViewOpenHelper.setEditConfirmListener {
            startAnalyze()
            floatWindowOpenHelper.showView()
            floatWindowOpenHelper.startAnim()
            translate(arrayListOf(it))
            diyTranslateViewOpenHelper.removeView()
        }
        diyTranslateViewOpenHelper.setExitListener {
            diyTranslateViewOpenHelper.removeView()
            translateDismiss()
        }
        // On rotation the custom window is resized and padded from the vertical or horizontal
        // values in DiyTranslateResultManager.configInfo, matching the new orientation.
        diyTranslateViewOpenHelper.setOnOrientationChangeListener {
            orientationChange()
            if (SystemInfo.isVertical(frogAppInstance)) {
                XLog.e("isVertical")
                diyTranslateViewOpenHelper.setWidthAndHeight(
                    DiyTranslateResultManager.configInfo.verticalWidth,
                    DiyTranslateResultManager.configInfo.verticalHeight
                )
                diyTranslateViewOpenHelper.setPadding(DiyTranslateResultManager.configInfo.verticalPadding)
            } else {
                XLog.e(" no isVertical")
                diyTranslateViewOpenHelper.setWidthAndHeight(
                    DiyTranslateResultManager.configInfo.horizontalWidth,
                    DiyTranslateResultManager.configInfo.horizontalHeight
                )
                diyTranslateViewOpenHelper.setPadding(DiyTranslateResultManager.configInfo.horizontalPadding)
            }
        }
        diyTranslateViewOpenHelper.setOutSideTouchListener {
            if (SettingValueHelper.getTranslateOutMiss()) {
                diyTranslateViewOpenHelper.removeView()
                translateDismiss()
            }
        }
    }

    /**
     * Open so subclasses can change how many placeholder frames getOcrBitMap tolerates.
     */
    open fun getMaxRetryTime(): Int {
        return MAX_RETRY_TIME
    }

    /**
     * A new AnalyzeItem starts with retry 0 and the busy flag set. Disposing autoDisposable
     * cancels any pending auto-dismiss from the previous result, so it cannot close the new one.
     */
    protected fun startAnalyze() {
        analyzeItem = AnalyzeItem().apply {
            isAnalyze = true
        }
        analyzeItem.retry = 0
        autoDisposable.dispose()
    }

    /**
     * Returns the float to idle: busy flag off, retries reset, animation stopped, float visible.
     */
    internal fun stopAnalyze() {
        analyzeItem.isAnalyze = false
        analyzeItem.retry = 0
        floatWindowOpenHelper.stopAnim()
        floatWindowOpenHelper.showView()
    }

    /**
     * Re-captures the saved area; open result windows are closed first so they are not in the
     * captured frame.
     */
    protected fun showRecordInfo() {
        hideView()
        startAnalyze()
        getOcrBitMap(recordRect, false, true)
    }

    private fun hideView() {
        if (translateWindowOpenHelper.isShow()) {
            translateWindowOpenHelper.removeView()
        }
        if (diyTranslateViewOpenHelper.isShow()) {
            diyTranslateViewOpenHelper.removeView()
        }
    }

    /**
     * Rejects areas under 10 px on either side unless fullScreen, for example 9x100. Single.just
     * evaluates eatBitmapFood at once on the calling thread; only the callbacks run on an IO
     * thread. There is no observeOn, so getRectBitmap runs off the main thread, while
     * showErrorInfo switches to the main thread itself.
     */
    protected fun getOcrBitMap(rect: Rect, fullScreen: Boolean = false, record: Boolean = false) {
        if (!fullScreen && (rect.width() < 10 || rect.height() < 10)) {  // 图片小无法识别
            showErrorInfo("截屏区域太小，无法识别")
            return
        }
        initEntity()
        recordRect = rect
        // Persists the area, but only in translate modes 1 and 5.
        updatePositionInfo(rect)
        Single.just(foodService?.eatBitmapFood() ?: TMP_BITMAP)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // A placeholder frame schedules another attempt 200 ms later and counts it in
                // analyzeItem.retry. With the default limit of 10, attempts at retry 0 through 9
                // reschedule, and the one at retry 10 stops the notification and shows an error,
                // so at most 11 captures are tried.
                if (it.width == TMP_BMP_SIZE || it.height == TMP_BMP_SIZE) {
                    if (analyzeItem.retry < getMaxRetryTime()) {
                        val disposable = Observable.timer(200, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                        disposable.subscribe {
                            getOcrBitMap(rect, fullScreen, record)
                        }
                        analyzeItem.retry++
                        XLog.e("retry +++++ =${analyzeItem.retry}")
                    } else {
                        stopNotification()
                        showErrorInfo(getString(R.string.error_multiple_float))
                    }
                    return@subscribe
                }
                // In full-screen mode the area becomes the whole frame, for example (0, 0, 1080,
                // 2400), and recordRect is set to match.
                if (fullScreen) {
                    rect.set(0, 0, it.width, it.height)
                    recordRect.set(0, 0, it.width, it.height)
                }

                getRectBitmap(it, rect, fullScreen)
            }, {
                stopNotification()
                showErrorInfo(getString(R.string.error_multiple_float_2))
            })
    }

    /**
     * Sends float_status 4 to SmallPlaneService; this is called on both capture failure paths
     * before the error is shown.
     */
    private fun stopNotification() {
        var intent = Intent(frogAppInstance, SmallPlaneService::class.java)
        intent.putExtra("float_status", 4)
        frogAppInstance.startService(intent)
    }

    /**
     * Open hook. Converts the selection to frame coordinates by rotation, clamps it to the frame,
     * and crops it. Example in ROTATION_0 with a status bar of 80: a selection of (10, 100, 500,
     * 400) becomes (10, 180, 500, 480); a right edge of 1200 on a 1080-wide frame is clamped to
     * 1080.
     */
    open fun getRectBitmap(screen: Bitmap, rect: Rect, fullScreen: Boolean = false) {
        val rectScreen = if (fullScreen) {
            rect
        } else {
            getScreenRectFromSelectRect(rect, getRotation())
        }
        if (rectScreen.left < 0) {
            rectScreen.left = 0
        }
        if (rectScreen.top < 0) {
            rectScreen.top = 0
        }
        if (rectScreen.right > screen.width) {
            rectScreen.right = screen.width
        }
        if (rectScreen.bottom > screen.height) {
            rectScreen.bottom = screen.height
        }
        // Clamping can leave an empty or inverted rectangle when the area lies outside the frame,
        // for example a left edge of 1100 on a 1080-wide frame gives a width below zero.
        if (rectScreen.width() <= 0 || rectScreen.height() <= 0 || rectScreen.left > rectScreen.right || rectScreen.bottom < rectScreen.top) {
            showErrorInfo("选取区域异常，请重新选择")
            return
        }
        // Full-screen uses the frame itself without cropping.
        val subBitmap = if (fullScreen) {
            screen
        } else {
            Bitmap.createBitmap(
                screen,
                rectScreen.left,
                rectScreen.top,
                rectScreen.width(),
                rectScreen.height()
            )
        }

        // Only the crop size is recorded now; text and time are added when results arrive.
        setEntityInfo(
            height = subBitmap.height,
            width = subBitmap.width
        )
        memberCoordinateTranslate(subBitmap)
    }

    /**
     * A fresh row for each capture, so fields from the previous run do not carry over.
     */
    private fun initEntity() {
        entity = HistoryEntity()
    }

    /**
     * A zero or empty argument means "leave unchanged", so callers can fill the row piece by
     * piece; because of this, a field cannot be cleared to zero or empty through this method.
     */
    internal fun setEntityInfo(
        height: Int = 0,
        width: Int = 0,
        time: Long = 0,
        uri: String = "",
        src: String = "",
        dst: String = "",
        result: String = ""
    ) {
        if (height != 0) {
            entity.height = height
        }
        if (width != 0) {
            entity.width = width
        }
        if (time != 0L) {
            entity.time = time
        }
        if (uri.isNotEmpty()) {
            entity.uri = uri
        }
        if (src.isNotEmpty()) {
            entity.src = src
        }
        if (dst.isNotEmpty()) {
            entity.dst = dst
        }
        if (result.isNotEmpty()) {
            entity.result = result
        }
    }

    /**
     * Shows an error for empty input. With newline filtering on and more than one line, the lines
     * are joined into one string: without a separator when DirectionControl.isSupportControl is
     * true for the OCR language, otherwise each followed by a space, so ["Hello", "world"] becomes
     * "Hello world ".
     */
    private fun translate(ocrStringList: List<String>) {
        if (ocrStringList.isEmpty()) {
            showErrorInfo("未识别到内容，请重选框选～")
            return
        }
        val srcWords = mutableListOf<String>()
        if (SelectControl.isFilterNewLine() && ocrStringList.size > 1) { // 去除换行
            val newStringBuilder = StringBuilder()
            ocrStringList.forEach {
                val newIt = if (DirectionControl.isSupportControl(getOcrLanguage())) {
                    it
                } else {
                    "$it "
                }
                newStringBuilder.append(newIt)
            }
            srcWords.clear()
            srcWords.add(newStringBuilder.toString())
        } else {
            srcWords.addAll(ocrStringList)
        }
        val filterWordsList = mutableListOf<String>()
        // For each string, filter words are removed first and replacement pairs applied after,
        // each in longest-first order.
        srcWords.forEach {
            var tmpString = it
            filterWords?.list?.forEach {
                tmpString = tmpString.replace(it, "")
            }
            replaceWords?.list?.forEach {
                tmpString = tmpString.replace(it.srcWord, it.dstWord)
            }
            filterWordsList.add(tmpString)
        }
        // An empty translation list is reported as a failure; otherwise the pre-translation
        // strings and the post-replaced translations are shown together. The failure message
        // includes the error text and is shown without the pay option.
        TranslatorManager.instance.translate(filterWordsList, getOcrLanguage(), getTranslateLanguage(), {
            if (it.isEmpty()) {
                showErrorInfo("翻译失败，请重新选择～")
            } else {
                stopAnalyze()
                showTranslate(filterWordsList, replaceResultList(it.map { it.dst }))
            }
        }, {
            showErrorInfo("微信公众号【示例应用】查找错误原因，翻译 $it", false)
        })
    }

    /**
     * Applies every result replacement pair to each string in turn, keeping the list order and
     * size.
     */
    fun replaceResultList(src: List<String>): List<String> {
        val toList = mutableListOf<String>()
        src.forEach {
            var tmpString = it
            replaceResultWords?.list?.forEach {
                tmpString = tmpString.replace(it.srcWord, it.dstWord)
            }
            toList.add(tmpString)
        }
        return toList
    }

    /**
     * Single-string form of replaceResultList, used for each coordinate result line.
     */
    protected fun replaceResultString(src: String): String {
        var tmpString = src
        replaceResultWords?.list?.forEach {
            tmpString = tmpString.replace(it.srcWord, it.dstWord)
        }
        return tmpString
    }

    /**
     * Builds four outputs: builder holds every source line and then every translation,
     * copySrcBuilder only the sources, copyBuilder only the translations, and resultBuilder the
     * colored display text, which starts with a blank line and leaves out the sources when
     * translateOnly is set.
     */
    fun showTranslate(srcList: List<String>, dstList: List<String>) {
        val builder = StringBuilder()
        val copyBuilder = StringBuilder()
        val copySrcBuilder = StringBuilder()
        val resultBuilder = SpannableStringBuilder("\n")
        val srcSize = srcList.size
        for (index in 0 until srcSize) {
            builder.append(srcList.get(index))
            builder.append("\n")
            if (!DiyTranslateResultManager.configInfo.translateOnly) {
                val textSpannable = SpannableStringBuilder(srcList.get(index) + "\n")
                // The span ends at length - 1 so the trailing newline is not colored: for "abc\n"
                // of length 4 it covers indexes 0 to 3.
                textSpannable.setSpan(
                    ForegroundColorSpan(SettingValueHelper.getOcrTextColor()),
                    0,
                    textSpannable.length - 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                resultBuilder.append(textSpannable)
            }
            copySrcBuilder.append(srcList.get(index))
            copySrcBuilder.append("\n")
        }

        val size = dstList.size
        for (index in 0 until size) {
            try {
                val dstSpannable = SpannableStringBuilder(dstList.get(index)).append("\n")
                dstSpannable.setSpan(
                    ForegroundColorSpan(SettingValueHelper.getTranslateColor()),
                    0,
                    dstSpannable.length - 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                resultBuilder.append(dstSpannable)
                builder.append(dstList.get(index))
                builder.append("\n")
                copyBuilder.append(dstList.get(index))
                copyBuilder.append("\n")
            } catch (e: java.lang.Exception) {
                XLog.e("Exception: $e")
            }
        }
        // The custom window is used only when the custom style is on and a size has been set for
        // the current orientation; otherwise the standard window is used.
        if (DiyTranslateResultManager.configInfo.diyOpen && ((SystemInfo.isVertical(
                frogAppInstance
            ) && DiyTranslateResultManager.configInfo.verticalSet) || (!SystemInfo.isVertical(
                frogAppInstance
            ) && DiyTranslateResultManager.configInfo.horizontalSet))
        ) { // 自定义样式
            if (SystemInfo.isVertical(frogAppInstance)) { // 竖屏
                diyTranslateViewOpenHelper.setWidthAndHeight(
                    DiyTranslateResultManager.configInfo.verticalWidth,
                    DiyTranslateResultManager.configInfo.verticalHeight
                )
                diyTranslateViewOpenHelper.setPadding(DiyTranslateResultManager.configInfo.verticalPadding)
            } else { // 横屏
                diyTranslateViewOpenHelper.setWidthAndHeight(
                    DiyTranslateResultManager.configInfo.horizontalWidth,
                    DiyTranslateResultManager.configInfo.horizontalHeight
                )
                diyTranslateViewOpenHelper.setPadding(DiyTranslateResultManager.configInfo.horizontalPadding)
            }
            diyTranslateViewOpenHelper.setBgColor(SettingValueHelper.getBgWithAlpha())
            diyTranslateViewOpenHelper.setText(resultBuilder)
            // The substring drops the final newline added after the last source line.
            diyTranslateViewOpenHelper.setEditText(
                copySrcBuilder.toString()
                    .substring(0, copySrcBuilder.length - 1)
            ) // 删除最后的新行
            diyTranslateViewOpenHelper.setTextSize(SettingValueHelper.getTextSize())
            diyTranslateViewOpenHelper.setTextColor(SettingValueHelper.getTranslateColor())
            diyTranslateViewOpenHelper.showView()
        } else { /// 标准样式
            translateWindowOpenHelper.setBgColor(SettingValueHelper.getBgWithAlpha())
            translateWindowOpenHelper.setText(resultBuilder)
            translateWindowOpenHelper.setEditText(
                copySrcBuilder.toString()
                    .substring(0, copySrcBuilder.length - 1)
            ) // 删除最后的新行
            translateWindowOpenHelper.setTextSize(SettingValueHelper.getTextSize())
            translateWindowOpenHelper.showView()
        }
        // Clipboard mode 1 copies sources, 2 copies translations, 3 copies sources followed by
        // translations, and any other value copies an empty string; one trailing newline is
        // trimmed.
        if (SelectControl.isAutoCopy()) { // 自动复制
            val copyText = when (SelectControl.getClipboardMode()) {
                1 -> {
                    copySrcBuilder.toString()
                }
                2 -> {
                    copyBuilder.toString()
                }
                3 -> {
                    builder.toString()
                }
                else -> {
                    ""
                }
            }
            copy2Clipboard(if (copyText.endsWith("\n")) {
                XLog.e(copyText)
                copyText.take(copyText.length - 1)
            } else copyText)
        }
        // With history on, the row is completed and inserted, and the translated screen is
        // scheduled to be saved, keyed by the row's time. With history off, the captured screen
        // file at entity.uri, if any, is deleted.
        if (getRecordEnable()) {
            setEntityInfo(
                time = System.currentTimeMillis(),
                src = copySrcBuilder.toString(),
                dst = copyBuilder.toString(),
                result = builder.toString()
            )
            HistoryDaoHelper.insertHistory(entity)
            saveTranslatedScreen(entity.time)
        } else {
            if (entity.uri?.isNotEmpty() == true) {
                val screenFile = File(entity.uri!!)
                if (screenFile.exists()) {
                    screenFile.delete()
                }
            }
        }

        // Starts the optional auto-dismiss timer and returns the float to idle.
        startAutoDissmiss()
        stopAnalyze()
    }

    /**
     * Opens the main screen from the service, passing 1 to RouterManager.
     */
    private fun goPay() {
        RouterManager.goMainFromService(frogAppInstance, 1)
    }

    /**
     * Copies the app name to the clipboard, then starts a launcher intent aimed at the component
     * of a fixed package; any exception from starting it shows a toast instead.
     */
    private fun goWechat() {
        val intent = frogAppInstance.packageManager.getLaunchIntentForPackage("com.tencent.mm")
        val resolveIntent = Intent(Intent.ACTION_MAIN)
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        resolveIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        resolveIntent.component = intent?.component
        copy2Clipboard(getString(R.string.app_name))
        try {
            ContextCompat.startActivity(frogAppInstance, resolveIntent, null)
        } catch (e: Exception) {
            ToastUtil.makeToast("您还没有安装微信，请先安装软件")
        }
    }

    /**
     * Open hook that may be called from any thread: work is moved to the main thread before
     * touching views. It always ends the run; the pay variant is always shown, while the plain
     * variant is skipped when error tips are filtered, leaving only the stopped run.
     */
    open fun showErrorInfo(error: String, payInfo: Boolean = false) {
        val disposable = Single.just(true).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                stopAnalyze()
                if (payInfo) {
                    errorTipHelper.setErrorInfo(
                        error,
                        getString(R.string.float_helper_error_go_pay),
                        getString(R.string.float_helper_error_go_know),
                        ""
                    )
                    errorTipHelper.setFollowListener({
                        goPay()
                        errorTipHelper.removeView()
                    }, {  /// 确定
                        errorTipHelper.removeView()
                    })
                    errorTipHelper.showView()
                } else if (!SettingValueHelper.getFilterErrorTip()) {
                    errorTipHelper.setErrorInfo(
                        convertErrorInfo(error),
                        getString(R.string.float_helper_error_go_wechat),
                        getString(R.string.float_helper_error_go_know),
                        getString(R.string.float_helper_error_title)
                    )
                    errorTipHelper.setFollowListener({
                        errorTipHelper.removeView()
                        goWechat()
                    }, {  /// 确定
                        errorTipHelper.removeView()
                    })
                    errorTipHelper.showView()
                }
            }, {
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Uses substring matching and the first match wins: "Socket closed" matches "ocket", and
     * "timeout 54004" gives the timeout message, not the 54004 one. Unmatched text is returned
     * unchanged.
     */
    private fun convertErrorInfo(sdkError: String): String {
        return if (sdkError.contains("youxifanyizhushou")
            || sdkError.contains("timed out")
            || sdkError.contains("timeout")
            || sdkError.contains("ocket")
        ) {
            getString(R.string.error_youxifanyizhushou_and_time_out)
        } else if (sdkError.contains("69004")) {
            getString(R.string.error_69004)
        } else if (sdkError.contains("54004")) {
            getString(R.string.error_54004)
        } else {
            sdkError
        }
    }

    /**
     * Marks a run as active so float presses are ignored until the selection is confirmed or
     * cancelled; selection mode 1 uses the free selection window and any other value uses the
     * border window, each shown only if not already showing.
     */
    protected fun showSelectView() {
        hideView()
        startAnalyze()
        if (SelectControl.getSelectMode() == 1) {
            if (!selectWindowOpenHelper.isShow()) {
                selectWindowOpenHelper.showView()
            }
        } else {
            if (!choiceBorderWindowOpenHelper.isShow()) {
                choiceBorderWindowOpenHelper.showView()
            }
        }
    }

    fun setAlign(left: Boolean) {
        floatWindowOpenHelper.setLeft(left)
    }

    fun setDoubleMode(double: Boolean) {
        doubleMode = double
    }

    /**
     * Open hook called from every window's orientation listener. It restarts the frame source and
     * reloads the stored position so the float and saved area match the new orientation; if the
     * read fails, the border window is reset.
     */
    open fun orientationChange() {
        if (doubleMode) {
            choiceBorderWindowOpenHelper.resetRect()
        }
        foodService?.reStartEat()
        val disposable = SettingDaoHelper.getConfigInfo(SettingConfigName.POSITION_WIDTH_HEIGHT)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                positionRecord = GsonUtil.fromJson(it.config, PositionRecord::class.java)
                updatePositionInfo(positionRecord)
            }, {
                choiceBorderWindowOpenHelper.resetRect()
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Skipped in double mode. The float position for the current orientation is always restored,
     * but the area only when it has a positive size and lies fully inside the screen. For example,
     * on a 1080-wide screen (100, 200, 1100, 500) has left + width = 1100, which is at least 1080,
     * so recordRect is emptied and the border window reset.
     */
    private fun updatePositionInfo(positionRecord: PositionRecord?) {
        if (!doubleMode) {
            XLog.e("updatePositionInfo isVertical= true rect =$recordRect")
            positionRecord?.let { position ->
                if (SystemInfo.isVertical(frogAppInstance)) {
                    floatWindowOpenHelper.setRestorePosition(position.verticalX, position.verticalY)
                    if (!(position.verticalRect.width() <= 0 || position.verticalRect.height() <= 0 || position.verticalRect.left < 0 || ((position.verticalRect.left) >= SystemInfo.getScreenWidth()) || position.verticalRect.bottom < 0 || position.verticalRect.bottom >= SystemInfo.getScreenHeight()
                                || position.verticalRect.left + position.verticalRect.width() >= SystemInfo.getScreenWidth() || position.verticalRect.top + position.verticalRect.height() >= SystemInfo.getScreenHeight())
                    ) {
                        XLog.e("updatePositionInfo isVertical= true rect =$position")
                        choiceBorderWindowOpenHelper.setRecordRect(position.verticalRect)
                        recordRect.left = position.verticalRect.left
                        recordRect.right = position.verticalRect.right
                        recordRect.top = position.verticalRect.top
                        recordRect.bottom = position.verticalRect.bottom
                    } else {
                        XLog.e("updatePositionInfo isVertical= true reset rect =$position")
                        recordRect = Rect()
                        choiceBorderWindowOpenHelper.resetRect()
                    }
                } else {
                    floatWindowOpenHelper.setRestorePosition(
                        position.horizontalX,
                        position.horizontalY
                    )
                    if (!(position.horizontalRect.width() <= 0 || position.horizontalRect.height() <= 0 || position.horizontalRect.left < 0 || (position.horizontalRect.left) >= SystemInfo.getScreenWidth() || position.horizontalRect.bottom < 0 || position.horizontalRect.bottom >= SystemInfo.getScreenHeight()
                                || position.horizontalRect.left + position.horizontalRect.width() >= SystemInfo.getScreenWidth() || position.horizontalRect.top + position.horizontalRect.height() >= SystemInfo.getScreenHeight())
                    ) {
                        XLog.e("updatePositionInfo isVertical= false rect =$position")
                        choiceBorderWindowOpenHelper.setRecordRect(position.horizontalRect)
                        // The horizontal branch makes recordRect the stored Rect object itself,
                        // while the vertical branch copies the four edges into the existing
                        // recordRect.
                        recordRect = position.horizontalRect
                    } else {
                        XLog.e("updatePositionInfo isVertical= false reset rect =$position")
                        recordRect = Rect()
                        choiceBorderWindowOpenHelper.resetRect()
                    }
                }
            }
        }
    }

    /// 保存区域
    protected fun updatePositionInfo(rect: Rect) {
        if (TranslateModeControl.translateMode == 1 || TranslateModeControl.translateMode == 5) {
            if (positionRecord == null) {
                positionRecord = PositionRecord()
            }
            positionRecord?.let { record ->
                if (SystemInfo.isVertical(frogAppInstance)) {
                    XLog.e("updatePositionInfo isVertical= true  save rect =$rect")
                    record.verticalRect = rect
                } else {
                    XLog.e("updatePositionInfo isVertical= false  save rect =$rect")
                    record.horizontalRect = rect
                }
                SettingDaoHelper.upDateConfig(
                    SettingEntity(
                        SettingConfigName.POSITION_WIDTH_HEIGHT,
                        record.toJson()
                    )
                )
            }
        }
    }

    // 保存位置
    private fun updatePositionInfo(x: Int, y: Int) {
        if (!doubleMode) {
            if (positionRecord == null) {
                positionRecord = PositionRecord()
            }
            positionRecord?.let {
                if (SystemInfo.isVertical(frogAppInstance)) {
                    it.verticalX = x
                    it.verticalY = y
                } else {
                    it.horizontalX = x
                    it.horizontalY = y
                }
                XLog.e("record position =$it")
                SettingDaoHelper.upDateConfig(
                    SettingEntity(
                        SettingConfigName.POSITION_WIDTH_HEIGHT,
                        it.toJson()
                    )
                )
            }
        }
    }

    /**
     * Tapping the coordinate overlay closes it, calls translateDismiss and stops the float
     * animation.
     */
    private fun initRectWindow() {
        rectViewOpenHelper.setClickListener {
            translateDismiss()
            rectViewOpenHelper.removeView()
            floatWindowOpenHelper.stopAnim()
        }
    }

    /**
     * Runs the coordinate translation on the main dispatcher within the service scope, passing
     * this helper so the coroutine can call back into it.
     */
    protected fun memberCoordinateTranslate(bitmap: Bitmap, forceCoverShow: Boolean = false) {
        coroutineScope.launch(Dispatchers.Main) {
            memberCoordinateTranslateCoroutine(bitmap, this@StandardModeHelper, forceCoverShow)
        }
    }

    /**
     * Each boundingBox is eight comma-separated numbers; items 0 and 1 become left and top, and
     * items 4 and 5 become right and bottom. For "10,20,110,20,110,60,10,60" that gives (10, 20,
     * 110, 60), scaled by 2 and 2 to (20, 40, 220, 120) and then moved by adjustRect. Non-numeric
     * parts become 0, and lines missing text or a translation are skipped.
     */
    internal fun getRectListFromRes2(rsp: CoordinateTranslateBean, xScale: Double, yScale: Double): List<RectTextView.RectTextInfo> {
        val rectList = mutableListOf<RectTextView.RectTextInfo>()
        val vertical = getOrientation() == 1
        val leftOrRight = getLeftOrRight() == 11
        val isTranslateChn = getTranslateLanguage().index == LanguageType.CHN_ENG.index /// 当前翻译目标是中文
        val rectO: Int = getRotation()
        rsp.regions?.forEach { region ->
            region.lines?.forEach { line ->
                val rect = line.boundingBox?.split(",")
                if (rect != null && rect.size == 8) {
                    if (line.text?.isNotEmpty() == true && line.translateText?.isNotEmpty() == true) {
                        val textRect = adjustRect(getScaleRectFromRect(Rect(
                            rect[0].toIntOrNull() ?: 0,
                            rect[1].toIntOrNull() ?: 0,
                            rect[4].toIntOrNull() ?: 0,
                            rect[5].toIntOrNull() ?: 0,
                        ), xScale, yScale), rectO)
                        val textHeight: String? = line.textHeight
                        val textHeightValue = textHeight?.toIntOrNull() ?: 0
                        // The box height is used when it is larger than the reported text height,
                        // otherwise WRAP_CONTENT: a box 40 tall with textHeight 30 gives 40, a box
                        // 20 tall gives WRAP_CONTENT. The horizontal-text flag is on only when
                        // orientation is not 1 and the target is CHN_ENG.
                        val rectInfo = RectTextView.RectTextInfo(
                            line.text.toString(),
                            textRect,
                            !vertical && isTranslateChn,
                            leftOrRight,
                            if (textRect.height() > textHeightValue) textRect.height() else ViewGroup.LayoutParams.WRAP_CONTENT,
                            textHeightValue,
                            false,
                            -1
                        )
                        rectInfo.destList.add(
                            replaceResultString(
                                line.translateText.toString()
                            )
                        )
                        rectInfo.supportVertical = region.dir == "VERTICAL"
                        rectList.add(rectInfo)
                    }
                }
            }
        }
        return rectList
    }

    /**
     * Waits for the overlay to finish drawing, then 300 ms more, before capturing the screen. The
     * image is saved only if entity.time still equals the given time, which means no newer record
     * replaced the row, and the frame is not the placeholder width; the row is then inserted again
     * with dstUri set.
     */
    private fun saveTranslatedScreen(time: Long) {
        rectViewOpenHelper.setOnDrawFinishListener {
            XLog.e("setOnDrawFinishListener finish")
            val disposable = Observable.timer(300,
                TimeUnit.MILLISECONDS
            )
                .subscribeOn(Schedulers.io())
                .map {
                    foodService?.eatBitmapFood() ?: TMP_BITMAP
                }
                .subscribe({
                    if (entity.time == time && it.width != TMP_BMP_SIZE) {
                        val dstFile =
                            imageFile(System.currentTimeMillis().toString() + "result")
                        it.saveToFile(dstFile)
                        entity.dstUri = dstFile.absolutePath
                        HistoryDaoHelper.insertHistory(entity)
                    }
                }, {

                })
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Same recording and copy rules as showTranslate, but built from overlay items; each item's
     * translations are joined without a separator. Clipboard mode 3 here puts a blank line between
     * sources and translations, unlike showTranslate. Passing result as "" leaves any earlier
     * result value in the row.
     */
    fun saveAndCopyRectInfo(rectList: List<RectTextView.RectTextInfo>) {
        if (getRecordEnable()) {
            val copySrcBuilder = StringBuilder()
            val copyBuilder = StringBuilder()
            rectList.forEach {
                copySrcBuilder.append(it.text)
                copySrcBuilder.append("\n")
                it.destList.forEach {
                    copyBuilder.append(it)
                }
                copyBuilder.append("\n")
            }
            setEntityInfo(
                time = System.currentTimeMillis(),
                src = copySrcBuilder.toString(),
                dst = copyBuilder.toString(),
                result = ""
            )
            HistoryDaoHelper.insertHistory(entity)
            saveTranslatedScreen(entity.time)
        } else {
            if (entity.uri?.isNotEmpty() == true) {
                val screenFile = File(entity.uri!!)
                if (screenFile.exists()) {
                    screenFile.delete()
                }
            }
        }
        if (SelectControl.isAutoCopy()) { // 自动复制
            val copySrcBuilder = StringBuilder()
            val copyBuilder = StringBuilder()
            rectList.forEach {
                copySrcBuilder.append(it.text)
                copySrcBuilder.append("\n")
                it.destList.forEach {
                    copyBuilder.append(it)
                }
                copyBuilder.append("\n")
            }
            val copyText = when (SelectControl.getClipboardMode()) {
                1 -> {
                    copySrcBuilder.toString()
                }
                2 -> {
                    copyBuilder.toString()
                }
                3 -> {
                    copySrcBuilder.append("\n").append(copyBuilder.toString()).toString()
                }
                else -> {
                    ""
                }
            }
            copy2Clipboard(if (copyText.endsWith("\n")) {
                XLog.e(copyText)
                copyText.take(copyText.length - 1)
            } else copyText)
        }

        startAutoDissmiss()
    }

    /**
     * Compresses the image with Luban and returns the first output, or the original file when
     * Luban returns nothing; IOException from Luban is passed to the caller.
     */
    @Throws(IOException::class)
    internal fun getCompressFile(file: File): File {
        val list = Luban.with(frogAppInstance).load(file).get()
        return list?.getOrNull(0) ?: file
    }

    /**
     * Each edge is scaled separately and truncated toward zero, so a left of 15 with scale 0.5
     * becomes 7.
     */
    protected fun getScaleRectFromRect(rect: Rect, xScale: Double, yScale: Double): Rect {
        return Rect(
            (rect.left * xScale).toInt(),
            (rect.top * yScale).toInt(),
            (rect.right * xScale).toInt(),
            (rect.bottom * yScale).toInt()
        )
    }

    /**
     * Only when auto-dismiss is on: any earlier timer is cancelled, a new container is built, and
     * timerDissmiss runs on the main thread after the configured number of seconds.
     */
    private fun startAutoDissmiss() {
        if (ShowTimeManager.isOpenShowTime()) { // 自动消失
            autoDisposable.dispose()
            autoDisposable = CompositeDisposable()
            val autoDisposable2 = Observable.timer(
                ShowTimeManager.getAutoShowTime().toLong(),
                TimeUnit.SECONDS
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    timerDissmiss()
                }, {
                })
            autoDisposable.add(autoDisposable2)
        }
    }

    /**
     * Open hook that closes any visible result overlay and makes sure the float is showing; it is
     * also used for the controller's dismiss key.
     */
    open fun timerDissmiss() {
        if (rectViewOpenHelper.isShow()) {
            rectViewOpenHelper.removeView()
        }
        if (diyTranslateViewOpenHelper?.isShow() == true) {
            diyTranslateViewOpenHelper.removeView()
        }
        if (translateWindowOpenHelper?.isShow() == true) {
            translateWindowOpenHelper.removeView()
        }
        if (!floatWindowOpenHelper.isShow()) {
            floatWindowOpenHelper.showView()
        }
    }

    /// 开始游戏手柄支持
    private fun startGameHandleSupport() {
        if (!gameHandleFlagViewOpenHelper.isShow()) {
            gameHandleFlagViewOpenHelper.showView()
            gameHandleFlagViewOpenHelper.setOnKeyListener {
                if (gameHandleConfig.shortSwitch && it.keyCode == gameHandleConfig.shortCode) {
                    handKeyShortPress()
                } else if (gameHandleConfig.dismissSwitch && it.keyCode == gameHandleConfig.dismissCode) {
                    handKeyDismiss()
                }
                stopGameFoucs()
                false
            }
            startGameFocus()
        }
    }

    /// 结束游戏手柄支持
    private fun stopGameHandlerSupport() {
        if (gameHandleFlagViewOpenHelper.isShow()) {
            gameHandleFlagViewOpenHelper.removeView()
            // Removing (and so disposing) timerDisposable ends the focus cycle. startGameFocus()
            // replaces it with a new container on the next start.
            compositeDisposable.remove(timerDisposable)
        }
    }

    /// 开始抢焦点
    private fun startGameFocus() {
        XLog.e("initGameHandlerView startGameFocus")
        gameHandleFlagViewOpenHelper.setViewFocus()
        compositeDisposable.remove(timerDisposable)
        timerDisposable = CompositeDisposable()
        val disposable = Observable.timer(200, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                stopGameFoucs()
                XLog.e("initGameHandlerView focus =${gameHandleFlagViewOpenHelper.isFocus()}")
            }, {
                XLog.e("initGameHandlerView error =$it")
            })
        timerDisposable.add(disposable)
        compositeDisposable.add(timerDisposable)
    }

    /// 结束抢焦点
    private fun stopGameFoucs(restart: Boolean = true) {
        XLog.e("initGameHandlerView stopGameFoucs")
        gameHandleFlagViewOpenHelper.setViewUnFocus()
        compositeDisposable.remove(timerDisposable)
        timerDisposable = CompositeDisposable()
        val disposable =
            Observable.timer(2000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ /// 抢焦点
                    if (restart) {
                        startGameFocus()
                    }
                    XLog.e("initGameHandlerView focus =${gameHandleFlagViewOpenHelper.isFocus()}")
                }, {
                    XLog.e("initGameHandlerView error =$it")
                })
        timerDisposable.add(disposable)
        compositeDisposable.add(timerDisposable)
    }

    open fun handKeyShortPress() {
        handFloatPress()
    }

    open fun handKeyDismiss() {
        timerDissmiss()
    }

    /**
     * Called whenever a result window or the overlay is closed; the base version does nothing and
     * subclasses override it.
     */
    open fun translateDismiss() {

    }

    /**
     * Only in translate mode 1: moves a box from crop coordinates back by the saved area's origin,
     * plus the status bar height along x for ROTATION_90 or along y for ROTATION_0. Example with
     * recordRect at (100, 300) and a status bar of 80 in ROTATION_0: a box at (20, 40) moves to
     * (120, 420). Other modes return the box unchanged.
     */
    private fun adjustRect(rect: Rect, rotation: Int): Rect {
        if (TranslateModeControl.translateMode == 1) {
            XLog.e("------- re:$rect rd:$recordRect")
            rect.offset(recordRect.left, recordRect.top)
            when (rotation) {
                Surface.ROTATION_90 -> {
                    rect.offset(SystemInfo.getStatusBarHeight(), 0)
                }
                Surface.ROTATION_0 -> {
                    rect.offset(0, SystemInfo.getStatusBarHeight())
                }
            }
            XLog.e("------- succ:$rect ")
        }
        return rect
    }

    protected fun getRotation(): Int {  // 获取旋转 0竖屏，1左移， 2 倒立 3右
        XLog.e("Rotation checkRotation rotation:${windowManager.defaultDisplay.rotation}")
        // Read on each call so it reflects the orientation at that moment.
        return windowManager.defaultDisplay.rotation
    }

    /**
     * Works on a copy so the caller's rectangle is unchanged; the status bar height is added along
     * x for ROTATION_90 and along y for ROTATION_0, while 180 and 270 only log.
     */
    protected fun getScreenRectFromSelectRect(rect: Rect, rotation: Int): Rect {
        val test = Rect(rect)
        when (rotation) {
            Surface.ROTATION_90 -> {
                test.left += SystemInfo.getStatusBarHeight()
                test.right += SystemInfo.getStatusBarHeight()
                XLog.e("Rotation 横屏 - 左旋转 (顶部在左边)")
            }
            Surface.ROTATION_0 -> {
                test.top += SystemInfo.getStatusBarHeight()
                test.bottom += SystemInfo.getStatusBarHeight()
                XLog.e("Rotation 竖屏 - 正常方向")
            }
            Surface.ROTATION_180 -> {
                XLog.e("Rotation 竖屏 - 倒立")
            }
            Surface.ROTATION_270 -> {
                XLog.e("Rotation  横屏 - 右旋转 (顶部在右边)")
            }
        }
        XLog.e("getRectBitmap adjust rect: $rect  test:$test")
        return test
    }

    /**
     * Mutable run state: the busy flag checked by press handlers and the count of placeholder
     * retries in getOcrBitMap; startAnalyze replaces the whole object.
     */
    protected class AnalyzeItem {
        @JvmField var isAnalyze: Boolean = false
        fun isAnalyze() = isAnalyze
        var retry: Int = 0
    }
}
