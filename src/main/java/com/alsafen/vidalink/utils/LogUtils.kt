package com.alsafen.vidalink.utils

import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.mvp.provider.SchedulerProvider

/**
 * Writes error logs through the log factory, which keeps each one and sends the pending ones to
 * the server when there is a connection. Sending runs in the background and its outcome is not
 * reported back.
 */
object LogUtils {

    /**
     * Logs an error with what was being done (content), what went wrong (errorDescription) and
     * the screen or method it happened in.
     */
    fun registerGeneralErrorLog(
        content: String,
        errorDescription: String,
        screenOrMethod: String,
        hasInternet: Boolean,
        logFactory: LogFactoryContract,
        scheduler: SchedulerProvider
    ) = register(null, content, errorDescription, screenOrMethod, hasInternet, logFactory, scheduler)

    /** As registerGeneralErrorLog, with the stack trace of the error that was caught. */
    fun registerLogGCP(
        content: String,
        errorDescription: String,
        screenOrMethod: String,
        hasInternet: Boolean,
        logFactory: LogFactoryContract,
        scheduler: SchedulerProvider,
        error: Throwable
    ) = register(
        error.stackTraceToString(), content, errorDescription, screenOrMethod, hasInternet,
        logFactory, scheduler
    )

    private fun register(
        errorLog: String?,
        content: String,
        errorDescription: String,
        screenOrMethod: String,
        hasInternet: Boolean,
        logFactory: LogFactoryContract,
        scheduler: SchedulerProvider
    ) {
        logFactory.generalLog(
            errorLog = errorLog,
            errorDescription = errorDescription,
            screenOrMethod = screenOrMethod,
            content = content,
            hasInternet = hasInternet
        )
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .subscribe({}, { it.printStackTrace() })
    }
}
