package com.alsafen.vidalink.utils.androidutils

import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Single
import io.reactivex.SingleObserver

/**
 * Runs the request on the io scheduler and reports to the observer on the ui scheduler.
 */
fun <T : Any> Single<T>.executeRequest(scheduler: SchedulerProvider, observer: SingleObserver<T>) {
    subscribeOn(scheduler.io())
        .observeOn(scheduler.ui())
        .subscribe(observer)
}

/**
 * Runs the request on the io scheduler and reports to the observer on the ui scheduler.
 */
fun Completable.executeRequest(scheduler: SchedulerProvider, observer: CompletableObserver) {
    subscribeOn(scheduler.io())
        .observeOn(scheduler.ui())
        .subscribe(observer)
}
