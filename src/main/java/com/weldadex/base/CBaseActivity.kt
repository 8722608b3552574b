/*
 * Makes the status bar transparent and then black through StatusBarUtil, and routes every resource
 * lookup through a width adaptation. It also adds helpers for fragment transactions and toasts.
 * View models fetched here are still registered on the activity lifecycle by the parent, and a
 * CBaseViewModel also has its observeVmOnce flag set.
 */
package com.weldadex.base

import android.content.res.Resources
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import com.weldadex.frog.utils.StatusBarUtil
import com.weldadex.frog.utils.ToastUtil
import com.weldadex.frog.utils.screen.AdaptScreenUtil

open class CBaseActivity:BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setStatusBarTransparent(this)
        StatusBarUtil.setStatusBarColorBlack(this)
    }

    override fun <T : BaseViewModel> getViewModel(modelClass: Class<T>): BaseViewModel {
        val viewModel = super.getViewModel(modelClass)
        observeVm(this, viewModel)
        return viewModel
    }

    private fun observeVm(owner: LifecycleOwner, vm: BaseViewModel) {
        (vm as? CBaseViewModel)?.let {
            if (!it.observeVmOnce) {
                it.observeVmOnce = true

            }
        }
    }

    protected fun addFragment(
        containerId: Int,
        fragment: Fragment,
        isAddToBackStack: Boolean = false,
        tag: String? = null,
    ) {
        // By default no back-stack entry is made. The tag serves as both the fragment tag and the
        // back-stack name, and commit() schedules the transaction rather than running it at once.
        getFragmentTransaction(isAddToBackStack, tag).add(containerId, fragment, tag).commit()
    }

    protected fun replaceFragment(
        containerId: Int,
        fragment: Fragment,
        isAddToBackStack: Boolean = true,
        tag: String? = null,
    ) {
        getFragmentTransaction(isAddToBackStack, tag).replace(containerId, fragment, tag).commit()
    }

    private fun getFragmentTransaction(isAddToBackStack: Boolean, tag: String?): FragmentTransaction {
        return supportFragmentManager.beginTransaction().apply {
            if (isAddToBackStack) {
                addToBackStack(tag)
            }
        }
    }

    override fun getResources(): Resources {
        // Every getResources() call, including those made by the framework, returns resources
        // adapted by AdaptScreenUtil.adaptWidth with 375.
        return AdaptScreenUtil.adaptWidth(super.getResources(), 375)
    }

    protected fun showToast(msg: String?) {
        // A null message shows nothing.
        msg ?: return

        ToastUtil.makeToast(msg)
    }

    protected fun showToast(msgRid: Int) {
        ToastUtil.makeToast(msgRid)
    }


}
