package com.alsafen.vidalink.mvp.provider

import io.reactivex.Scheduler

/**
 * Schedulers the presenters and use cases subscribe and observe on.
 */
interface SchedulerProvider {
    fun io(): Scheduler
    fun ui(): Scheduler
}
