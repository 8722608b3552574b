package com.weldadex.widget

import android.graphics.Rect
import android.view.View
import com.weldadex.frog.FrogApp

/**
 * Finger selection (select mode 1): the finger drags out the area to translate over the whole
 * screen; lifting it confirms, a mere tap cancels.
 */
class SelectWindowOpenHelper : AbsViewOpenHelper() {
    private val areaView by lazy { getView() as SelectAreaView }

    override fun createView(): View = SelectAreaView(FrogApp.frogAppInstance, false)

    override fun isOutSideTouchHideView() = false

    override fun showView() {
        areaView.rect.setEmpty()
        super.showView()
    }

    fun setChoiceListener(l: (confirmed: Boolean, rect: Rect?) -> Unit) {
        areaView.choiceListener = l
    }

    fun setOnOrientationChangeListener(l: (Boolean) -> Unit) {
        areaView.orientationListener = l
    }

    /** Colour of the drawn area's border. */
    fun getRectCornerColor(): Int = SelectAreaView.CORNER_COLOR
}
