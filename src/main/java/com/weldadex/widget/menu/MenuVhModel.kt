/*
 * View-holder model for one menu row drawn with menu_view_vh. It holds the label, its FloatMenu
 * entry and a language, plus a background colour that follows the selection state.
 */
package com.weldadex.widget.menu

import com.weldadex.frog.R
import com.weldadex.frog.common.LanguageType
import com.weldadex.frog.utils.getColor

/**
 *
 * @describe Adapter中的每个VM
 */
class MenuVhModel : IMenuVhModelType {
    override fun getViewType(): Int = R.layout.menu_view_vh
    var menuDesc = ""
    var menuType = FloatMenu.CHANGE_MODE
    var languageType: LanguageType = LanguageType.ENG
    var backgroundColor = getColor(R.color.colorBlack)
    var select = false
        set(selected) {
        field = selected
        backgroundColor = if (selected) {
            getColor(R.color.color_405BFF)
        } else {
            getColor(R.color.colorBlack)
        }
    }

    interface OnItemEventListener {
        fun onMenuSelected(item: MenuVhModel)
    }
}
