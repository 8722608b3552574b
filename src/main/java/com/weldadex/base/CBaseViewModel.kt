/*
 * Lets background work ask the observing screen for toasts and a loading indicator through posted
 * LiveData. Also reads strings, colors and drawables from the application context.
 */
package com.weldadex.base

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.weldadex.frog.api.HttpResponse

open class CBaseViewModel(application: Application) : BaseViewModel(application) {

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val toast: MutableLiveData<String> = MutableLiveData()
    var observeVmOnce: Boolean = false

    protected fun formatResString(resId: Int, vararg args: Any?): String {
        return String.format(getApplication<Application>().getString(resId), *args)
    }

    protected fun Any?.formatRes(resId: Int): String {
        // The receiver becomes the single format argument, so 5.formatRes(id) equals
        // formatResString(id, 5).
        return formatResString(resId, this)
    }

    protected fun showToast(strResId: Int) {
        // postValue may be called from any thread. If several posts land before the main thread
        // runs, observers see only the last one.
        toast.postValue(getString(strResId))
    }

    fun showToast(msg: String?) {
        msg?.also {
            toast.postValue(it)
        }
    }

    protected fun showLoading() {
        loading.postValue(true)
    }

    protected fun hideLoading() {
        loading.postValue(false)
    }

    protected fun getColor(id: Int): Int {
        return ContextCompat.getColor(getApplication<Application>(), id)
    }

    protected fun getDrawable(id: Int): Drawable? {
        return ContextCompat.getDrawable(getApplication<Application>(), id)
    }

    protected fun getString(id: Int): String {
        return getApplication<Application>().getString(id)
    }

    protected open fun checkDataWithToast(response: HttpResponse<*>): Boolean {
        // When data is null, shows a toast of "error：" followed by the error text, or nothing
        // after it when error is null, and returns false.
        if (response.data == null) {
            showToast("error：${response.error ?: ""}")
            return false
        }
        return true
    }
}
