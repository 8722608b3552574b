package com.weldadex.frog.ss

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Process
import com.weldadex.frog.utils.XLog

/** Guard against a repackaged build: a debuggable install of a build that is not a debug build stops the process. */
object SsCc {
    /** This build is not a debug build. */
    private const val DEBUG_MODEL = false

    fun checkDebuggableInNotDebugModel(context: Context) {
        val debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        if (debuggable && !DEBUG_MODEL) {
            XLog.e("SsCc: debuggable install of a release build")
            Process.killProcess(Process.myPid())
        }
    }
}
