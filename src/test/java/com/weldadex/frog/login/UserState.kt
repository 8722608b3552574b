package com.weldadex.frog.login

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.Shadows.shadowOf

/**
 * Starts a test as a guest. Robolectric drops the main looper's queue between tests, and a LiveData whose
 * posted value was dropped never posts again: the user's LiveData are freed of such a value first.
 */
fun startAsGuest() {
    shadowOf(Looper.getMainLooper()).idle() // a value still queued arrives; one left pending after this was dropped
    val pending = LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }
    val notSet = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
    listOf(AppUserInfoManager.appUserInfoLiveData, AppUserInfoManager.remainCountLiveData).forEach { if (pending.get(it) !== notSet) pending.set(it, notSet) }
    AppUserInfoManager.logout()
    shadowOf(Looper.getMainLooper()).idle()
}
