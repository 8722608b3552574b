/*
 * Checks runtime permissions through ContextCompat. An empty argument list yields true, since all
 * over no elements is true.
 */
package com.weldadex.frog.utils.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object JlPermissionUtil {
    /** Whether every given permission is granted. */
    fun checkPermission(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}
