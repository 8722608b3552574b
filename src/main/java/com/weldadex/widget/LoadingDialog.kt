package com.weldadex.widget

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import com.weldadex.frog.R

/**
 * A spinner with a message, shown over the screen while work runs.
 */
class LoadingDialog(activity: Activity) : Dialog(activity, R.style.CustomDialogStyle) {

    private val tvContent: TextView

    init {
        setContentView(R.layout.common_dialog_loading)
        setCancelable(false)
        tvContent = findViewById(R.id.tv_content)
    }

    fun setMessage(msg: String) {
        tvContent.text = msg
    }
}
