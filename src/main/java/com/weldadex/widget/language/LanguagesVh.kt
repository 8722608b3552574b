/*
 * Row model for one language entry: a position and name, the row layout it maps to, and the
 * selection callback.
 */
package com.weldadex.widget.language

import com.weldadex.base.adapter.IVhModelType
import com.weldadex.frog.R

class LanguagesVh : IVhModelType {
    var position: Int = 0
    var name: String = ""
    override fun getViewType()= R.layout.vh_languages

    interface OnItemEventListener{
        fun onLanguagesSelect( model:LanguagesVh)
    }
}
