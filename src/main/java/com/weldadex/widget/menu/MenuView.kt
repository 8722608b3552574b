/*
 * Shows a draggable floating menu window whose rows come from FloatMenuAdapter and whose entries
 * are rebuilt from stored settings each time a list is shown. A row tap goes through
 * adapterListener into optMenuSelect, which either swaps the adapter data for a submenu and
 * records the step in optHistory, or reports the choice to MenuSelectListener and then resets to
 * the root menu through clearAndExit. The back button pops optHistory and re-renders the parent
 * without pushing it again. Only the constructor that takes WindowManager.LayoutParams inflates
 * the binding and sets mWm, and the dragging and menu logic rely on both.
 */
package com.weldadex.widget.menu

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import com.weldadex.frog.R
import com.weldadex.frog.accessibility.AppRealTimeMode
import com.weldadex.frog.common.LanguageType
import com.weldadex.frog.databinding.MenuViewBinding
import com.weldadex.frog.member.MemberPlatform
import com.weldadex.frog.room.SettingValueHelper
import com.weldadex.frog.utils.CovetTextControl
import com.weldadex.frog.utils.TranslateModeControl
import com.weldadex.frog.utils.XLog
import com.weldadex.frog.utils.getString
import com.weldadex.widget.menu.FloatMenu.*

class MenuView : LinearLayout {

    // Read only by getMainMenu. Because the constructor has already built the root list, a change
    // here shows only on the next root rebuild (resetMainMenu, clearAndExit or back to root).
    private var appMode = false

    // Stack of entries the user has tapped. The last element is the submenu now shown, and an
    // empty stack means the root menu is shown. Leaf entries are pushed too, but clearAndExit
    // empties the stack right after.
    private val optHistory = ArrayList<MenuVhModel>()

    private var menuListener: MenuSelectListener? = null

    // Defaults to a no-op so onConfigurationChanged can invoke it without a null check.
    private var orientationChangeListener: (isLandscape: Boolean) -> Unit = {}

    // Lazy because adapterListener is declared below. An eager initializer would run before that
    // property is set and would hand the adapter null. The first access happens in bindEvent,
    // after all property initializers have run.
    private val adapter: FloatMenuAdapter by lazy {
        FloatMenuAdapter(adapterListener)
    }

    // Passes add = true so that taps push onto optHistory. Back navigation calls optMenuSelect
    // with false instead.
    private val adapterListener = object : FloatMenuAdapter.OnAdapterEventListener {
        override fun onMenuSelected(item: MenuVhModel) {
            optMenuSelect(item, true)
        }
    }

    // Set only by the WindowManager constructor. Touching it after the other constructors throws
    // UninitializedPropertyAccessException.
    private lateinit var binding: MenuViewBinding

    private lateinit var mWm: WindowManager
    // The same object the caller passed in. Dragging and resetPosition change its x and y in
    // place, and getLayoutParam hands out this same instance.
    private var mWindowsLayoutParams: WindowManager.LayoutParams? = null

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }


    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
    }

    // The binding must be inflated before bindEvent and setMoveEvent, since both use its views.
    // mWm must also be set before any drag reaches updateViewLayout.
    constructor(context: Context, wp: WindowManager.LayoutParams) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.menu_view, this, true
        )
        mWindowsLayoutParams = wp
        mWm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        bindEvent()
        setMoveEvent()
    }

    // Window position captured at ACTION_DOWN. Each move is computed as an offset from this point,
    // so rounding does not build up across events.
    private var innerX = 0.1f
    private var innerY = 0.1f

    // Raw screen coordinates of the finger at ACTION_DOWN.
    private var innerTouchX = 0f
    private var innerTouchY = 0f

    @SuppressLint("ClickableViewAccessibility")
    private fun setMoveEvent() {
        // Example drag: the window is at x=100 and y=200, the finger goes down at rawX=500, then
        // moves to rawX=530. That gives moveX=30 and a new x of 130, while y stays 200 if rawY is
        // unchanged.
        binding.ivMove.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isPressed = true
                    mWindowsLayoutParams?.run {
                        innerX = x.toFloat()
                        innerY = y.toFloat()
                    }
                    isPressed = true
                    innerTouchX = event.rawX
                    innerTouchY = event.rawY

                    XLog.e("MenuView X:$innerX Y:$innerY")
                }
                MotionEvent.ACTION_MOVE -> {
                    val moveX = event.rawX - innerTouchX
                    val moveY = event.rawY - innerTouchY
                    mWindowsLayoutParams?.let {
                        it.x = (innerX + moveX).toInt()
                        it.y = (innerY + moveY).toInt()
                    }
                    // Pushes the changed x and y to the window manager. This assumes the view was
                    // added to mWm with these same params.
                    mWm.updateViewLayout(this, mWindowsLayoutParams)
                }
                MotionEvent.ACTION_UP -> {
                    isPressed = false
                }
            }
            // Consumes every event on the handle. Without this, later ACTION_MOVE and ACTION_UP
            // events would not reach this listener.
            true
        }
    }

    // Sees the back key before the input method does. It always returns the super result, so the
    // default dispatch still runs.
    override fun dispatchKeyEventPreIme(event: KeyEvent?): Boolean {
        XLog.e("dispatchKeyEventPreIme")
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            backInput()
        }
        return super.dispatchKeyEventPreIme(event)
    }

    // Back button with an empty stack exits. With one entry it returns to the root list and
    // restores the exit label. With more entries it pops the current submenu and re-renders the
    // new top. Example: [LANGUAGE, LANGUAGE_DST] becomes [LANGUAGE], and the language menu is
    // rebuilt.
    private fun bindEvent() {
        binding.tvBack.setOnClickListener {
            if (optHistory.size == 0) {
                clearAndExit()
                return@setOnClickListener
            }
            if (optHistory.size == 1) {
                optHistory.clear()
                binding.tvBack.setText(R.string.float_menu_exit)
                adapter.setData(getMainMenu())
                return@setOnClickListener
            }
            optHistory.remove(optHistory[optHistory.lastIndex])
            val menuVhModel = optHistory[optHistory.lastIndex]
            // add = false so the parent being re-shown is not pushed a second time.
            optMenuSelect(menuVhModel, false)
        }
        // Shows the root list at construction. appMode is still false here, so the non-app variant
        // is built first.
        binding.rvMenu.adapter = adapter
        optHistory.clear()
        adapter.setData(getMainMenu())
    }

    // Central dispatcher. Submenu types rebuild the adapter list in place. Leaf types call the
    // matching listener method and then clearAndExit, so every leaf choice is followed by onExit.
    // Types not named in the when do nothing beyond the optional push.
    private fun optMenuSelect(menu: MenuVhModel, add: Boolean) {
        if (add) {
            optHistory.add(menu)
            // Once an entry has been pushed, the bottom button reads back instead of exit.
            if (optHistory.size >= 1) {
                binding.tvBack.setText(R.string.float_menu_back)
            } else {
                binding.tvBack.setText(R.string.float_menu_exit)
            }
        }
        XLog.e("menu size =${optHistory.size}")
        when (menu.menuType) {
            SELECT_AREA -> {
                // The specific callback fires first. clearAndExit then resets the view and fires
                // onExit.
                menuListener?.onAreaSelect()
                clearAndExit()
            }
            EXIT_SERVICE -> {
                menuListener?.onExitTranslate()
                clearAndExit()
            }
            CHANGE_MODE -> {
                adapter.setData(getChangeModeMenu())
            }

            SPECIAL_MODE -> {
                adapter.setData(getSpecialModeMenu())
            }
            // The menu type itself is passed on, so the listener tells voice from input by that
            // value.
            SPECIAL_MODE_VOICE,SPECIAL_MODE_INPUT -> {
                menuListener?.onSpecialSelect(menu.menuType)
                clearAndExit()
            }
            LANGUAGE -> {
                adapter.setData(getLanguageMenu())
            }
            LANGUAGE_SRC->{
                adapter.setData(getOcrLanguageMenu())
            }
            LANGUAGE_DST->{
                adapter.setData(getTranslateLanguageMenu())
            }
            MEMBER_SETTING -> {
                adapter.setData(getMemberSetting())
            }
            MEMBER_SETTING_OCR -> {
                adapter.setData(getMemberOCRSetting())
            }
            MEMBER_SETTING_OCR_GOOGLE_OFFLINE,MEMBER_SETTING_OCR_BAIDU,MEMBER_SETTING_OCR_YOUDAO,MEMBER_SETTING_OCR_HW_OFFLINE->{
                menuListener?.onMemberOcrSelect(menu.menuType)
                clearAndExit()
            }
            MEMBER_SETTING_TRANSLATE_BAIDU,MEMBER_SETTING_TRANSLATE_BAIDU_MT,MEMBER_SETTING_TRANSLATE_TX,MEMBER_SETTING_TRANSLATE_YOUDAO,MEMBER_SETTING_TRANSLATE_GOOGLE_OFFLINE,MEMBER_SETTING_TRANSLATE_HW_OFFLINE -> {
                menuListener?.onMemberTranslateSelect(menu.menuType)
                clearAndExit()
            }
            CHANGE_MODE_FULL, CHANGE_MODE_STORY, CHANGE_MODE_JP_COMIC, CHANGE_MODE_STANDARD, CHANGE_MODE_FAST, CHANGE_MODE_MULTIPLE, CHANGE_MODE_AUTO_COMIC
            -> {
                menuListener?.onModeSelect(menu.menuType)
                clearAndExit()
            }
            // Language rows carry their LanguageType, which is forwarded instead of the menu type.
            LANGUAGE_DST_INFO -> {
                menuListener?.onTranslateSelect(menu.languageType)
                clearAndExit()
            }
            LANGUAGE_SRC_INFO -> {
                menuListener?.onOcrLanguageSelect(menu.languageType)
                clearAndExit()
            }
            SWITCH_CHANGE -> {
                adapter.setData(getSwitchMenu())
            }
            SWITCH_NAME_AUTO_DISMISS -> {
                adapter.setData(getDismissSwitchMenu())
            }
            SWITCH_COVER_TEXT_SIZE -> {
                adapter.setData(getCoverTextMenu())
            }
            SWITCH_COVER_TEXT_SIZE_AUTO, SWITCH_COVER_TEXT_SIZE_SET -> {
                menuListener?.onSwitchChange(menu.menuType)
                clearAndExit()
            }
            SWITCH_NAME_GAME_HANDLE -> {
                adapter.setData(getGameHandleSwitchMenu())
            }
            SWITCH_FILTER_LINE -> {
                adapter.setData(getFilterLineSwitchMenu())
            }
            SWITCH_NAME_AUTO_DISMISS_OPEN, SWITCH_NAME_AUTO_DISMISS_CLOSE,SWITCH_NAME_GAME_HANDLE_OPEN,SWITCH_NAME_GAME_HANDLE_CLOSE,SWITCH_FILTER_LINE_OPEN,SWITCH_FILTER_LINE_CLOSE->{
                menuListener?.onSwitchChange(menu.menuType)
                clearAndExit()
            }
            APP_REAL_TIME_MODE -> {
                adapter.setData(getAppRealTimeMenu())
            }
            APP_MODE_FULL,APP_MODE_AREA->{
                menuListener?.onAppModeChange(menu.menuType)
                clearAndExit()
            }
            else -> {
            }
        }
    }

    // Returns the live params object that dragging mutates, not a copy.
    fun getLayoutParam(): WindowManager.LayoutParams? {
        return mWindowsLayoutParams
    }

    // Empties the stack and rebuilds the root list before notifying, so the next time the window
    // is shown it starts at the root with the exit label.
    private fun clearAndExit() {
        optHistory.clear()
        binding.tvBack.setText(R.string.float_menu_exit)
        adapter.setData(getMainMenu())
        menuListener?.onExit()
    }

    // Builds the root list from current settings. In app mode, SELECT_AREA is shown only when the
    // app real-time mode equals AREA_SCREEN's type, and an extra APP_REAL_TIME_MODE entry follows.
    // Otherwise, SELECT_AREA is left out when the translate mode is 4 or 6. Both variants then end
    // with change mode, special mode, language, switches and exit, in that order.
    private fun getMainMenu(): List<IMenuVhModelType> {
        val menuList = ArrayList<IMenuVhModelType>()

        if (appMode) {
            // A when with a single branch. Any other stored mode adds nothing here.
            when (SettingValueHelper.getAppRealTimeMode()) {
                AppRealTimeMode.AREA_SCREEN.type -> {
                    menuList.add(MenuVhModel().also {
                        it.menuDesc = getString(R.string.float_main_select_area)
                        it.menuType = SELECT_AREA
                    })
                }
            }

            menuList.add(MenuVhModel().also {
                it.menuDesc = getString(R.string.float_main_app_realtime_area)
                it.menuType = APP_REAL_TIME_MODE
            })

            menuList.add(MenuVhModel().also {
                it.menuDesc = getString(R.string.float_main_change_mode)
                it.menuType = CHANGE_MODE
            })

            menuList.add(MenuVhModel().also {
                it.menuDesc = getString(R.string.float_main_special_mode)
                it.menuType = SPECIAL_MODE
            })

            menuList.add(MenuVhModel().also {
                it.menuDesc = getString(R.string.float_main_change_language)
                it.menuType = LANGUAGE
            })

            menuList.add(MenuVhModel().also {
                it.menuDesc = getString(R.string.float_main_opt_switch)
                it.menuType = SWITCH_CHANGE
            })

            menuList.add(MenuVhModel().also {
                it.menuDesc = getString(R.string.float_main_exit_translate)
                it.menuType = EXIT_SERVICE
            })
        } else {

            // Both checks must pass, so SELECT_AREA is added only when the mode is neither 4 nor
            // 6.
            if(TranslateModeControl.getTranslateMode()!=4){
                if(TranslateModeControl.getTranslateMode()!=6){
                    menuList.add(MenuVhModel().also {
                        it.menuDesc = getString(R.string.float_main_select_area)
                        it.menuType = SELECT_AREA
                    })
                }

            }

            menuList.add(MenuVhModel().also {
                it.menuDesc = getString(R.string.float_main_change_mode)
                it.menuType = CHANGE_MODE
            })

            menuList.add(MenuVhModel().also {
                it.menuDesc = getString(R.string.float_main_special_mode)
                it.menuType = SPECIAL_MODE
            })

            menuList.add(MenuVhModel().also {
                it.menuDesc = getString(R.string.float_main_change_language)
                it.menuType = LANGUAGE
            })

            menuList.add(MenuVhModel().also {
                it.menuDesc = getString(R.string.float_main_opt_switch)
                it.menuType = SWITCH_CHANGE
            })

            menuList.add(MenuVhModel().also {
                it.menuDesc = getString(R.string.float_main_exit_translate)
                it.menuType = EXIT_SERVICE
            })

        }

        return menuList
    }

    // Marks the entry whose value matches the current translate mode: full is 4, story is 5, auto
    // comic is 8 and standard is 1. If none of these match, no row is marked. CHANGE_MODE_FAST and
    // CHANGE_MODE_MULTIPLE are handled by optMenuSelect but are not listed here.
    private fun getChangeModeMenu(): List<IMenuVhModelType> {
        val menuList = ArrayList<IMenuVhModelType>()

        val translateMode = TranslateModeControl.getTranslateMode()

        menuList.add(MenuVhModel().also {
            it.menuDesc = getString(R.string.float_change_mode_full)
            it.menuType = CHANGE_MODE_FULL
            it.select = translateMode == 4
        })

        menuList.add(MenuVhModel().also {
            it.menuDesc = getString(R.string.float_change_mode_story)
            it.menuType = CHANGE_MODE_STORY
            it.select = TranslateModeControl.getTranslateMode() == 5
        })

        menuList.add(MenuVhModel().also {
            it.menuDesc = getString(R.string.float_change_mode_auto_comic)
            it.menuType = CHANGE_MODE_AUTO_COMIC
            it.select = TranslateModeControl.getTranslateMode() == 8
        })

        menuList.add(MenuVhModel().also {
            it.menuDesc = getString(R.string.float_change_mode_standard)
            it.menuType = CHANGE_MODE_STANDARD
            it.select = translateMode == 1

        })

        return menuList
    }

    // Offers only the input entry, which leads to onSpecialSelect with SPECIAL_MODE_INPUT.
    private fun getSpecialModeMenu(): List<IMenuVhModelType> {
        val menuList = ArrayList<IMenuVhModelType>()
        menuList.add(MenuVhModel().also {
            it.menuDesc = getString(R.string.float_special_mode_input)
            it.menuType = SPECIAL_MODE_INPUT
        })
        return menuList
    }

    // A single entry that opens the OCR platform submenu.
    private fun getMemberSetting(): List<IMenuVhModelType> {
        val menuList = ArrayList<IMenuVhModelType>()
        menuList.add(MenuVhModel().also {
            it.menuDesc = getString(R.string.float_member_setting_ocr)
            it.menuType = MEMBER_SETTING_OCR
        })

        return menuList
    }

    // The select flags mark whichever platform getMemberOcrPlatform currently returns. The setting
    // is read again for each row, and a platform with no row leaves every row unmarked.
    private fun getMemberOCRSetting(): List<IMenuVhModelType> {
        val menuList = ArrayList<IMenuVhModelType>()

        menuList.add(MenuVhModel().also {
            it.select = SettingValueHelper.getMemberOcrPlatform() == MemberPlatform.BAIDU
            it.menuDesc = getString(R.string.float_member_setting_ocr_baidu)
            it.menuType = MEMBER_SETTING_OCR_BAIDU
        })

        menuList.add(MenuVhModel().also {
            it.select = SettingValueHelper.getMemberOcrPlatform() == MemberPlatform.YOUDAO
            it.menuDesc = getString(R.string.float_member_setting_ocr_youdao)
            it.menuType = MEMBER_SETTING_OCR_YOUDAO
        })


        menuList.add(MenuVhModel().also {
            it.select = SettingValueHelper.getMemberOcrPlatform() == MemberPlatform.HW_OFFLINE
            it.menuDesc = getString(R.string.float_member_setting_ocr_hw_offline)
            it.menuType = MEMBER_SETTING_OCR_HW_OFFLINE
        })
        return menuList
    }

    // Same pattern as the OCR list, comparing each row against getMemberTranslatePlatform.
    private fun getMemberTranslateSetting(): List<IMenuVhModelType> {
        val menuList = ArrayList<IMenuVhModelType>()

        menuList.add(MenuVhModel().also {
            it.select = SettingValueHelper.getMemberTranslatePlatform() == MemberPlatform.BAIDU
            it.menuDesc = getString(R.string.float_member_setting_translate_baidu)
            it.menuType = MEMBER_SETTING_TRANSLATE_BAIDU
        })

        menuList.add(MenuVhModel().also {
            it.select = SettingValueHelper.getMemberTranslatePlatform() == MemberPlatform.YOUDAO
            it.menuDesc = getString(R.string.float_member_setting_translate_youdao)
            it.menuType = MEMBER_SETTING_TRANSLATE_YOUDAO
        })

        menuList.add(MenuVhModel().also {
            it.select = SettingValueHelper.getMemberTranslatePlatform() == MemberPlatform.TX
            it.menuDesc = getString(R.string.float_member_setting_translate_tx)
            it.menuType = MEMBER_SETTING_TRANSLATE_TX
        })

        menuList.add(MenuVhModel().also {
            it.select = SettingValueHelper.getMemberTranslatePlatform() == MemberPlatform.BAIDUMT
            it.menuDesc = getString(R.string.float_member_setting_translate_baidu_mt)
            it.menuType = MEMBER_SETTING_TRANSLATE_BAIDU_MT
        })

        menuList.add(MenuVhModel().also {
            it.select = SettingValueHelper.getMemberTranslatePlatform() == MemberPlatform.HW_OFFLINE
            it.menuDesc = getString(R.string.float_member_setting_translate_hw_offline)
            it.menuType = MEMBER_SETTING_TRANSLATE_HW_OFFLINE
        })
        return menuList
    }

    // Offers only the target-language entry, which opens getTranslateLanguageMenu.
    private fun getLanguageMenu(): List<IMenuVhModelType> {
        val menuList = ArrayList<IMenuVhModelType>()

        menuList.add(MenuVhModel().also {
            it.menuDesc = getString(R.string.float_change_ocr_dst)
            it.menuType = LANGUAGE_DST
        })
        return menuList
    }

    // Two entries, each opening an open/close or size submenu.
    private fun getSwitchMenu(): List<IMenuVhModelType> {
        val menuList = ArrayList<IMenuVhModelType>()

        menuList.add(MenuVhModel().also {
            it.menuDesc = getString(R.string.float_switch_auto_dismiss)
            it.menuType = SWITCH_NAME_AUTO_DISMISS
        })

        menuList.add(MenuVhModel().also {
            it.menuDesc = getString(R.string.float_cover_text_size)
            it.menuType = SWITCH_COVER_TEXT_SIZE
        })

        return menuList
    }

    // Open and close rows share generic labels and differ only by menu type. Neither sets select,
    // so the current state is not shown.
    private fun getDismissSwitchMenu(): List<IMenuVhModelType> {
        val menuList = ArrayList<IMenuVhModelType>()

        menuList.add(MenuVhModel().also {
            it.menuDesc = getString(R.string.float_switch_open)
            it.menuType = SWITCH_NAME_AUTO_DISMISS_OPEN
        })

        menuList.add(MenuVhModel().also {
            it.menuDesc = getString(R.string.float_switch_close)
            it.menuType = SWITCH_NAME_AUTO_DISMISS_CLOSE
        })

        return menuList
    }

    // Same open/close pair as getDismissSwitchMenu, for the game-handle switch.
    private fun getGameHandleSwitchMenu(): List<IMenuVhModelType> {
        val menuList = ArrayList<IMenuVhModelType>()

        menuList.add(MenuVhModel().also {
            it.menuDesc = getString(R.string.float_switch_open)
            it.menuType = SWITCH_NAME_GAME_HANDLE_OPEN
        })

        menuList.add(MenuVhModel().also {
            it.menuDesc = getString(R.string.float_switch_close)
            it.menuType = SWITCH_NAME_GAME_HANDLE_CLOSE
        })

        return menuList
    }

    // Same open/close pair, for the filter-line switch.
    private fun getFilterLineSwitchMenu(): List<IMenuVhModelType> {
        val menuList = ArrayList<IMenuVhModelType>()

        menuList.add(MenuVhModel().also {
            it.menuDesc = getString(R.string.float_switch_open)
            it.menuType = SWITCH_FILTER_LINE_OPEN
        })

        menuList.add(MenuVhModel().also {
            it.menuDesc = getString(R.string.float_switch_close)
            it.menuType = SWITCH_FILTER_LINE_CLOSE
        })

        return menuList
    }

    // One row per OCR language, in the order getOcrLanguageList returns them. Each row keeps its
    // LanguageType for onOcrLanguageSelect. A row is marked when its language equals the stored
    // source language.
    private fun getOcrLanguageMenu(): List<IMenuVhModelType> {
        val menuList = ArrayList<IMenuVhModelType>()
        LanguageType.getOcrLanguageList().forEach {
            menuList.add(MenuVhModel().also { model ->
                model.menuDesc = it.desc
                model.menuType = LANGUAGE_SRC_INFO
                model.languageType = it
                model.select = model.languageType == SettingValueHelper.getOcrSrcLanguage()
            })
        }
        return menuList
    }

    // One row per translation target, in list order. A row is marked when it equals the stored
    // destination language, and tapping it reaches onTranslateSelect.
    private fun getTranslateLanguageMenu(): List<IMenuVhModelType> {
        val menuList = ArrayList<IMenuVhModelType>()
        LanguageType.getTranslateLanguageList().forEach {
            menuList.add(MenuVhModel().also { model ->
                model.menuDesc = it.desc
                model.menuType = LANGUAGE_DST_INFO
                model.languageType = it
                model.select = model.languageType == SettingValueHelper.getTranslateDstLanguage()
            })
        }
        return menuList
    }

    // A cover text style of 1 marks the auto row and 2 marks the set row. Any other value leaves
    // both rows unmarked.
    private fun getCoverTextMenu(): List<IMenuVhModelType> {
        val menuList = ArrayList<IMenuVhModelType>()
        menuList.add(MenuVhModel().also {
            it.select = CovetTextControl.getCoverTextStyle() == 1
            it.menuDesc = getString(R.string.float_cover_text_size_auto)
            it.menuType = SWITCH_COVER_TEXT_SIZE_AUTO
        })

        menuList.add(MenuVhModel().also {
            it.select = CovetTextControl.getCoverTextStyle() == 2
            it.menuDesc = getString(R.string.float_cover_text_size_set)
            it.menuType = SWITCH_COVER_TEXT_SIZE_SET
        })
        return menuList
    }

    // Holds a single listener. A later call replaces the earlier one, and until this is called the
    // menu callbacks are skipped through the safe calls.
    fun setMenuSelectListener(listener: MenuSelectListener) {
        this.menuListener = listener
    }

    fun setOrientationChangeListener(e: (isLandscape: Boolean) -> Unit) {
        this.orientationChangeListener = e
    }

    // Reports whether the new orientation is landscape before the default handling runs.
    override fun onConfigurationChanged(newConfig: Configuration) {
        orientationChangeListener.invoke(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
        super.onConfigurationChanged(newConfig)
    }

    // Rebuilds only the root list. It leaves optHistory and the back label untouched, and it is
    // how a later setAppModeMenu becomes visible without a navigation.
    fun resetMainMenu() {
        adapter.setData(getMainMenu())
    }

    // Each leaf choice calls exactly one of the specific methods, then onExit through
    // clearAndExit. onExit also fires when back is pressed with an empty stack.
    interface MenuSelectListener {
        fun onSpecialSelect(menu: FloatMenu)
        fun onModeSelect(menu: FloatMenu)
        fun onOcrLanguageSelect(languageType: LanguageType)
        fun onTranslateSelect(languageType: LanguageType)
        fun onSwitchChange(menu: FloatMenu)
        fun onAreaSelect()
        fun onExitTranslate()
        fun onExit()
        fun onMemberOcrSelect(menu: FloatMenu)
        fun onMemberTranslateSelect(menu: FloatMenu)
        fun onAppModeChange(menu: FloatMenu)
    }


    // Marks the full or area row by comparing the stored app real-time mode with each
    // AppRealTimeMode type. Picking a row calls onAppModeChange.
    private fun getAppRealTimeMenu(): List<IMenuVhModelType> {
        val menuList = ArrayList<IMenuVhModelType>()
        menuList.add(MenuVhModel().also {
            it.select = SettingValueHelper.getAppRealTimeMode() == AppRealTimeMode.FULL_SCREEN.type
            it.menuDesc = getString(R.string.float_main_app_realtime_area_full)
            it.menuType = APP_MODE_FULL
        })
        menuList.add(MenuVhModel().also {
            it.select = SettingValueHelper.getAppRealTimeMode() == AppRealTimeMode.AREA_SCREEN.type
            it.menuDesc = getString(R.string.float_main_app_realtime_area_area)
            it.menuType = APP_MODE_AREA
        })
        return menuList
    }

    // Sets the flag only. The root list stays as built until it is rebuilt by resetMainMenu or by
    // a navigation.
    fun setAppModeMenu() {
        XLog.e("setAppModeMenu true")
        appMode = true
    }

    // Updates the shared params without calling updateViewLayout, so the window moves only when
    // these params are next applied to it.
    fun resetPosition(x:Int,y:Int){
        mWindowsLayoutParams?.x = x
        mWindowsLayoutParams?.y = y
    }

    private fun backInput() {

    }
}
