/*
 * Implements DneService without any network call, returning canned payment registration results
 * chosen by an integer mode: a delayed empty body, fixed correlative ids, or a failure.
 */
package com.alsafen.vidalink.data.helper.dneapi

import android.content.Context

import com.alsafen.vidalink.data.service.dne.DneService
import com.alsafen.vidalink.model.domain.payment.RegisterPaymentDNEBody
import com.alsafen.vidalink.model.domain.payment.RegisterPaymentResponseBody

import io.reactivex.Single

import java.util.concurrent.TimeUnit

/**
 * mode defaults to 1, and a null or unlisted mode falls through to the else branch.
 */
class DneServiceMocked(
    val context: Context,
    val mode: Int? = 1
) : DneService {


    /**
     * Both the body and value arguments are ignored; only mode decides the result.
     */
    override fun registerPayment(
        registerPaymentDNEBody: RegisterPaymentDNEBody,
        value: String
    ): Single<RegisterPaymentResponseBody> {

        return when {
            // Emits a default-constructed body after six seconds, delayed on RxJava's computation
            // scheduler.
            mode == 2 -> {
                Single.just(
                    RegisterPaymentResponseBody()
                )
                    .delay(6, TimeUnit.SECONDS)
            }

            mode == 3 -> {
                Single.just(
                    RegisterPaymentResponseBody(
                        correlativeId = 2
                    )
                )
            }

            // Fails with a plain Exception that carries no message.
            mode == 6 -> {
                Single.error(Exception())
            }

            else -> {
                // Covers mode 1, a null mode and any other value, such as 4 or 5.
                Single.just(
                    RegisterPaymentResponseBody(
                        correlativeId = 1
                    )
                )
            }
        }
    }
}
