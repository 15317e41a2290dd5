package com.alsafen.vidalink.model.factory.payment

import com.alsafen.vidalink.model.domain.payment.RegisterPaymentDNEBody
import com.alsafen.vidalink.model.domain.payment.RegisterPaymentResponseBody
import com.alsafen.vidalink.model.domain.payment.address.AddressResponseBody

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Calls of the delivery payment: the delivery address, the card payment on the DNE service and
 * the payment log.
 */
interface PaymentFactoryContract {

    fun getAddress(addressId: Int): Single<AddressResponseBody>

    fun registerPayment(registerPaymentDNEBody: RegisterPaymentDNEBody): Single<RegisterPaymentResponseBody>

    /**
     * Logs a payment step of the order nsuId under typePayment.
     */
    fun registerPaymentLog(message: String?, nsuId: Int?, typePayment: String): Completable
}
