/*
 * Wires a CBaseViewModel's toast and loading LiveData into on-screen toasts and a loading dialog.
 * Both the fragment-scoped and activity-scoped fetches pass through observeVm. observeVm uses the
 * model's observeVmOnce flag so that only one owner observes a shared model until that owner is
 * destroyed.
 */
package com.weldadex.base

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.weldadex.frog.R
import com.weldadex.frog.utils.ToastUtil
import com.weldadex.widget.LoadingDialog

open class CBaseFragment : BaseFragment() {

    /**
     * Built on the first show or hide call, so the fragment must be attached by then, because
     * requireActivity() throws otherwise.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireActivity())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // 不调用父类实现，不保存状态
    }

    override fun <T : BaseViewModel> getViewModel(modelClass: Class<T>): T {
        return super.getViewModel(modelClass).also { vm ->
            observeVm(this, vm)
        }
    }

    override fun <T : BaseViewModel> getViewModelOfActivity(modelClass: Class<T>): T {
        return super.getViewModelOfActivity(modelClass).also { vm ->
            observeVm(this, vm)
        }
    }

    private fun observeVm(owner: LifecycleOwner, vm: BaseViewModel) {
        (vm as? CBaseViewModel)?.let {
            // Only one live owner of a shared model at a time gets its toast and loading observers,
            // which prevents duplicate toasts.
            if (!it.observeVmOnce) {
                it.observeVmOnce = true
                owner.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        // Example: fragments A and B share an activity model. A fetches first and
                        // observes, so B's fetch attaches nothing. Only after A's ON_DESTROY
                        // resets the flag does a later fetch attach observers again.
                        if (event == Lifecycle.Event.ON_DESTROY) it.observeVmOnce = false
                    }
                })
                // A new observer gets the last posted value once it becomes active, so a toast
                // posted earlier can show again for a later owner.
                it.toast.observe(owner, Observer {
                    showToast(it)
                })
                it.loading.observe(owner, Observer {
                    if (it) showLoading() else hideLoading()
                })
            }
        }
    }

    fun showToast(msg: String?) {
        ToastUtil.makeToast(msg ?: "error")
    }

    fun showToast(msgRid: Int) {
        ToastUtil.makeToast(msgRid)
    }

    fun showLoading() {
        showLoading(R.string.common_loading)
    }

    fun showLoading(msgId: Int) {
        loadingDialog.setMessage(
            resources.getString(
                msgId
            )
        )
        loadingDialog.show()
    }

    fun hideLoading() {
        loadingDialog.dismiss()
    }

}
