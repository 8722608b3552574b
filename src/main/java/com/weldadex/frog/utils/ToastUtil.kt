package com.weldadex.frog.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import com.weldadex.frog.FrogApp

/** Application-context toast, posted to the main thread so services and workers can call it. */
object ToastUtil {
    private val handler = Handler(Looper.getMainLooper())

    fun makeToast(msg: String) {
        handler.post { Toast.makeText(FrogApp.frogAppInstance, msg, Toast.LENGTH_SHORT).show() }
    }

    fun makeToast(@StringRes resId: Int) = makeToast(getString(resId))
}
