package com.weldadex.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 基础fragment
 */
open class BaseFragment : Fragment() {

    open fun <T : BaseViewModel> getViewModel(modelClass: Class<T>): T {
        val viewModel: T = ViewModelProvider(this).get(modelClass)
        this.lifecycle.addObserver(viewModel)
        return viewModel
    }

    /**
     * Shares the activity's instance and observes the activity's lifecycle, so only the
     * activity's destroy clears the shared model's disposables.
     */
    open fun <T : BaseViewModel> getViewModelOfActivity(modelClass: Class<T>): T {
        val viewModel: T = ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(modelClass)
        requireActivity().lifecycle.addObserver(viewModel)
        return viewModel
    }


}
