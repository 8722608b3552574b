package com.weldadex.widget

import android.widget.TextView
import com.weldadex.frog.R

/**
 * The result panel in the user's own size and padding (DiyTranslateResultManager.ConfigInfo).
 */
class DiyTranslateViewOpenHelper : TranslateViewOpenHelper() {

    fun setWidthAndHeight(width: Int, height: Int) {
        params.width = width
        params.height = height
        upDateLayoutParams(params)
    }

    fun setPadding(padding: Int) = translateView.setPadding(padding, padding, padding, padding)

    fun setTextColor(color: Int) = translateView.findViewById<TextView>(R.id.text).setTextColor(color)

    /** A tap on the result text. */
    fun setFullClick(l: () -> Unit) = translateView.findViewById<TextView>(R.id.text).setOnClickListener { l() }
}
