/*
 * Forwards payment registration to the injected DneService and returns its Single unchanged, with
 * no retry, mapping or threading added here.
 */
package com.alsafen.vidalink.data.helper.dneapi

import com.alsafen.vidalink.data.service.dne.DneService
import com.alsafen.vidalink.model.domain.payment.RegisterPaymentDNEBody
import com.alsafen.vidalink.model.domain.payment.RegisterPaymentResponseBody

import io.reactivex.Single

class DneApiHelper(
    private val mServiceApi: DneService
): DneApiHelperContract{
    /**
     * Emissions and errors come straight from the service, so subscribers see its failures
     * directly.
     */
    override fun registerPayment(registerPaymentDNEBody: RegisterPaymentDNEBody): Single<RegisterPaymentResponseBody> {
        return mServiceApi.registerPayment(registerPaymentDNEBody)
    }
}
