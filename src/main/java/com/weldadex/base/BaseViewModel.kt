/*
 * Collects Rx subscriptions and doubles as a lifecycle observer. Whatever screen fetches the model
 * registers it on a lifecycle, and that owner's destroy event disposes everything collected so
 * far.
 */
package com.weldadex.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * * ViewModel基类
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application), DefaultLifecycleObserver {

    protected var compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onCleared() {
        super.onCleared()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Runs on the observed owner's ON_DESTROY. clear() disposes every added subscription but
        // keeps the container usable for later adds.
        compositeDisposable.clear()
    }

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * kotlin操作符 等同于 compositeDisposable.add(disposable)
     */
    operator fun plus(disposable: Disposable){
        // In a subclass this is written as this + disposable. It returns Unit, so it works as a
        // statement and not as a value.
        compositeDisposable.add(disposable)
    }


}
