package com.weldadex.frog.accessibility

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.weldadex.base.CBaseViewModel
import com.weldadex.frog.common.LanguageType

/**
 * State of the app real-time translation screen: the languages and whether the whole screen
 * (rather than an area) is translated.
 */
class AccessibilityVm(application: Application) : CBaseViewModel(application) {
    val srcLanguage = MutableLiveData<LanguageType>()
    val dstLanguage = MutableLiveData<LanguageType>()
    val fullMode = MutableLiveData(true)
}
