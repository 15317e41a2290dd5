/*
 * Binds a presenter to its view's lifecycle. attach stores the view and registers the presenter as
 * an observer, and ON_DESTROY triggers detach, which disposes tracked subscriptions and drops the
 * view.
 */
package com.alsafen.vidalink.mvp

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BasePresenter<V : Contract.View> : Contract.Presenter<V> {

    private val compositeDisposable = CompositeDisposable()
    var mView: V? = null
        protected set

    override fun attach(view: V) {
        mView = view
        mView?.lifecycle()?.addObserver(this)
    }

    /**
     * Add Disposable to DisposableList
     */
    fun addDisposable(disposable: Disposable){
        compositeDisposable.add(disposable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun detach() {
        disposeDisposable()
        mView = null
    }

    private fun disposeDisposable(){
        // clear disposes every added Disposable but leaves the container usable for later
        // additions.
        compositeDisposable.clear()
    }
}
