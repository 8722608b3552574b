package com.weldadex.widget

import android.graphics.Rect
import android.view.View
import com.weldadex.frog.FrogApp
import com.weldadex.frog.utils.SystemInfo

/**
 * Border selection (select mode 2): a movable, resizable area over the whole screen, confirmed or
 * cancelled with its buttons. It starts from the saved area (setRecordRect) or a default one.
 */
class ChoiceBorderWindowOpenHelper : AbsViewOpenHelper() {
    private val areaView by lazy { getView() as SelectAreaView }

    override fun createView(): View = SelectAreaView(FrogApp.frogAppInstance, true)

    override fun isOutSideTouchHideView() = false

    override fun showView() {
        if (areaView.rect.isEmpty) resetRect()
        super.showView()
    }

    fun setChoiceListener(l: (confirmed: Boolean, rect: Rect?) -> Unit) {
        areaView.choiceListener = l
    }

    fun setOnOrientationChangeListener(l: (Boolean) -> Unit) {
        areaView.orientationListener = l
    }

    fun setRecordRect(rect: Rect) {
        areaView.rect.set(rect)
        areaView.invalidate()
    }

    /** The default area: 4/5 of the screen wide, a quarter high, at a third of the height. */
    fun resetRect() {
        SystemInfo.initData(FrogApp.frogAppInstance)
        val w = SystemInfo.getScreenWidth()
        val h = SystemInfo.getScreenHeight()
        areaView.rect.set(w / 10, h / 3, w * 9 / 10, h / 3 + h / 4)
        areaView.invalidate()
    }

    fun getRectCornerHeight(): Int = areaView.cornerSize

    fun getRectCornerColor(): Int = SelectAreaView.CORNER_COLOR
}
