/*
 * Row model for the live display list. Its colours default to app colour resources and its text
 * size to 15.
 */
package com.weldadex.widget.live

import com.weldadex.frog.R
import com.weldadex.frog.utils.getColor

class LiveDisplayVhModel :ILiveVhModelType{
    var showSrc:Boolean = true
    var srcText:String = ""
    var srcTextColor = R.color.colorAccent.getColor()
    var dstText:String=""
    var dstTextColor= R.color.ascent_color.getColor()
    var textSize =15f
    override fun getViewType(): Int = R.layout.live_display_item_vh
}
