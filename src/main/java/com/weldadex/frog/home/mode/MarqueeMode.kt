/*
 * Mutable holder for one marquee item that starts as an unknown link with empty text and router.
 */
package com.weldadex.frog.home.mode

class MarqueeMode {

    var type: MarqueeLinkType = MarqueeLinkType.UNKOWN
    var content = ""
    var router = ""
}
