/*
 * Builds the panel view lazily and passes the caller's listeners, results and language indices
 * straight into it. Each setter goes through getView, so whichever setter is called first creates
 * the view.
 */
package com.weldadex.widget

import android.view.View
import android.view.WindowManager
import com.weldadex.frog.FrogApp
import com.weldadex.frog.utils.SystemInfo
import com.weldadex.frog.utils.dp2px
import com.weldadex.frog.utils.getMoveModeFlag

/**
 * Overlay of the typed-input translator (InputModeView). The view keeps and moves the one params
 * object, so it is made once and the panel reopens where it was left.
 */
class InputModeOpenHelper : AbsViewOpenHelper() {
    /**
     * Built once on first use, when the screen size is read, so the panel keeps its first width
     * after a rotation.
     */
    private val params: WindowManager.LayoutParams by lazy {
        super.getWindowManagerParams().apply {
            flags = getMoveModeFlag(flags)
            SystemInfo.initData(FrogApp.frogAppInstance)
            // Leaves 20 dp on each side, matching x. If dp2px(20f) is 60 px, a 1080-px screen
            // gives width 960 at x 60.
            width = SystemInfo.getScreenWidth() - dp2px(40f)
            height = WindowManager.LayoutParams.WRAP_CONTENT
            x = dp2px(20f)
            // The panel starts just below the status bar.
            y = SystemInfo.getStatusBarHeight()
        }
    }

    override fun getWindowManagerParams(): WindowManager.LayoutParams = params

    override fun isOutSideTouchHideView() = false

    override fun createView(): View = InputModeView(FrogApp.frogAppInstance, getWindowManagerParams())

    fun setChangeLanguageListener(src: (Int) -> Unit, dst: (Int) -> Unit) {
        (getView() as InputModeView).setChangeLanguageListener(src, dst)
    }

    fun setConfirmListener(confirm: (String) -> Unit) {
        (getView() as InputModeView).setConfirmListener(confirm)
    }

    fun setTranslateResult(result: String) {
        (getView() as InputModeView).setTranslateResult(result)
    }

    fun setCloseListener(close: () -> Unit) {
        (getView() as InputModeView).setCloseListener(close)
    }

    fun setSrcLanguage(index: Int) {
        (getView() as InputModeView).setSrcLanguage(index)
    }

    fun setDstLanguage(index: Int) {
        (getView() as InputModeView).setDstLanguage(index)
    }
}
