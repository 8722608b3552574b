/*
 * One language row, holding a LanguageType that defaults to CHN_ENG and is drawn with
 * language_select_item_vh. Row taps reach OnItemEventListener.
 */
package com.weldadex.widget.popup

import com.weldadex.frog.R
import com.weldadex.frog.common.LanguageType

class LanguageVhModel : ILanguageVhModelType {
    var language =  LanguageType.CHN_ENG

    override fun getViewType(): Int {
        return R.layout.language_select_item_vh
    }

    interface OnItemEventListener {
        // 选中语言事件
        fun onLanguageSelect(item: LanguageVhModel)
    }

}
