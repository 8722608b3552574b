/*
 * Holds one source and destination text pair with their colours, a visibility flag and a text
 * size.
 */
package com.weldadex.widget.live

class LiveDisplayItem {
    var srcText:String = ""
    var dstText:String = ""
    var srcTextColor:Int=0x000
    var dstTextColor:Int=0x000
    var showSrcText= true
    var textSize:Float = 1f
}
