/*
 * Mutable request holder; url and both language fields start as empty strings.
 */
package com.weldadex.frog.service.api

class TranslateRequestBean {
    var url: String = ""
    var ocrLang: String = ""
    var translateLang: String = ""
}
