/*
 * Pairs an optional View with a RectViewInfo; view starts null, while info starts as a default
 * RectViewInfo, so getInfo never returns null.
 */
package com.weldadex.widget.rect.live

import android.view.View
import com.weldadex.widget.rect.RectViewInfo

class LiveComment {
    private var view: View? = null
    private var info: RectViewInfo = RectViewInfo()

    fun getInfo(): RectViewInfo {
        return info
    }

    fun setInfo(info: RectViewInfo) {
        this.info = info
    }

    fun getView(): View? {
        return view
    }

    fun setView(view: View?) {
        this.view = view
    }

}
