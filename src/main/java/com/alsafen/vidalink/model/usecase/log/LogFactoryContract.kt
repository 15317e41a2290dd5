/*
 * Contract for error, token and payment logging, in which generalLog, logToken and sendLogs emit
 * the positions of logs the server accepted.
 */
package com.alsafen.vidalink.model.usecase.log

import com.alsafen.vidalink.model.domain.log.TokenLogBody

import io.reactivex.Completable
import io.reactivex.Single

interface LogFactoryContract {

    /**
     * Only the description, screen and connectivity must be passed; the other parameters default
     * to null.
     */
    fun generalLog(
            errorLog: String? = null,
            errorDescription: String,
            endPoint: String? = null,
            screenOrMethod: String?,
            content: String? = null,
            hasInternet: Boolean): Single<List<Int>>

    fun logToken(logsBodyToken: List<TokenLogBody>): Single<List<Int>>

    fun sendLogs(): Single<List<Int>>

    fun registerPaymentLog(body: String?,nsuId: Int?, typePayment: String): Completable
}
