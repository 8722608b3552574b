/*
 * Fetches activity-scoped view models, typed only as BaseViewModel, and registers each as an
 * observer of this activity's lifecycle so that the activity's destroy event reaches the model.
 */
package com.weldadex.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    open fun <T : BaseViewModel> getViewModel(modelClass: Class<T>): BaseViewModel {
        val viewModel: T = ViewModelProvider(this).get(modelClass)
        this.lifecycle.addObserver(viewModel)
        return viewModel
    }
}
