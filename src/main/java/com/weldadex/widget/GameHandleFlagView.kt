/*
 * Inflates game_handle_flag into this LinearLayout, but only through the one-argument constructor;
 * the XML constructor adds no children.
 */
package com.weldadex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.weldadex.frog.R

class GameHandleFlagView : LinearLayout{
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context) : super(context){
        val mView = LayoutInflater.from(context).inflate(R.layout.game_handle_flag, this) as LinearLayout

    }
}
