package com.weldadex.frog.setting

import com.weldadex.frog.FrogApp
import com.weldadex.frog.room.FrogDatabase
import com.weldadex.frog.room.SettingConfigName
import com.weldadex.frog.room.SettingEntity
import com.weldadex.frog.waitFor
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import android.content.Context
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The stored Room value of [name], or null while there is none. */
fun roomConfig(name: SettingConfigName): String? = runCatching {
    FrogDatabase.getInstance(FrogApp.frogAppInstance).settingDao().getConfigInfo(name.configName).blockingGet().config
}.getOrNull()

/** Stores [value] under [name] before a page reads it (Room and the preferences outlive a test). */
fun storeRoom(name: SettingConfigName, value: String) =
    FrogDatabase.getInstance(FrogApp.frogAppInstance).settingDao().insert(SettingEntity(name, value)).blockingAwait()

/** Checks a switch by a tap unless it is checked already. */
fun CompoundButton.turnOn() {
    if (!isChecked) performClick()
}

/** Waits until Room holds under [name] a value that [ok] accepts, and returns it. */
fun waitRoom(name: SettingConfigName, ok: (String) -> Boolean = { true }): String {
    var v: String? = null
    waitFor(name.configName) { v = roomConfig(name); v?.let(ok) == true }
    return v!!
}

/** The data binding of the fragment that the activity shows now. */
fun <T : ViewDataBinding> FragmentActivity.shownBinding(): T {
    ShadowLooper.idleMainLooper()
    return DataBindingUtil.getBinding(supportFragmentManager.fragments.last { it.view != null }.requireView())!!
}

/** Starts SettingHomeActivity through a RouterManager route, as the app's rows do. */
fun openSetting(route: (Context) -> Unit): SettingHomeActivity {
    val app = RuntimeEnvironment.getApplication()
    // FileProvider keeps the roots of the first test's data directory: each test has its own.
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    route(app)
    return Robolectric.buildActivity(SettingHomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
}
