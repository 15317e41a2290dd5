/*
 * Declares payment registration as one asynchronous call that emits a single response body or an
 * error.
 */
package com.alsafen.vidalink.data.helper.dneapi

import com.alsafen.vidalink.model.domain.payment.RegisterPaymentDNEBody
import com.alsafen.vidalink.model.domain.payment.RegisterPaymentResponseBody

import io.reactivex.Single

interface DneApiHelperContract {
    fun registerPayment(registerPaymentDNEBody: RegisterPaymentDNEBody): Single<RegisterPaymentResponseBody>
}
