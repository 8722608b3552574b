/*
 * Reports dismissal to an optional listener. Fetches view models scoped either to the dialog or to
 * its host activity, and registers each on the matching lifecycle so that the owner's destroy
 * clears the model's subscriptions.
 */
package com.weldadex.base

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

open class CBaseDialogFragment:DialogFragment() {

    var dismissListener: OnDismissListener? = null

    override fun onSaveInstanceState(outState: Bundle) {
        // 不调用父类实现，不保存状态
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener runs after the dialog fragment's own dismissal handling. With no listener
        // set, nothing extra happens.
        dismissListener?.onDismiss()
    }

    protected fun <T : BaseViewModel> getViewModel(modelClass: Class<T>): T {
        return getBaseViewModel(modelClass).also {
            observeVm(this, it)
        }
    }

    private fun <T : BaseViewModel> getBaseViewModel(modelClass: Class<T>): T {
        // Scoped to this dialog, so repeated calls return the same instance for as long as the
        // dialog's view model store lives.
        val viewModel = ViewModelProvider(this).get(modelClass)
        lifecycle.addObserver(viewModel)
        return viewModel
    }

    private fun observeVm(owner: LifecycleOwner, vm: BaseViewModel) {
        (vm as? CBaseViewModel)?.let {
            if (!it.observeVmOnce) {
                it.observeVmOnce = true

            }
        }
    }

    open fun <T : BaseViewModel> getViewModelOfActivity(modelClass: Class<T>): T {
        val viewModel: T = ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(modelClass)
        // The activity's lifecycle drives this activity-scoped model.
        requireActivity().lifecycle.addObserver(viewModel)
        return viewModel
    }

    interface OnDismissListener {
        fun onDismiss()
    }
}
