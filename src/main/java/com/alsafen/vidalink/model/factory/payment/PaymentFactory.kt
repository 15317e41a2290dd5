/*
 * Routes the delivery payment calls to two API helpers: the address lookup and the payment log go
 * to the Vidalink helper, and the card payment goes to the DNE helper. Each method hands back the
 * helper's Rx stream unchanged.
 */
package com.alsafen.vidalink.model.factory.payment

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.dneapi.DneApiHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.payment.RegisterPaymentDNEBody
import com.alsafen.vidalink.model.domain.payment.RegisterPaymentResponseBody
import com.alsafen.vidalink.model.domain.payment.address.AddressResponseBody

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Adds the session's bearer token to the Vidalink calls; the DNE payment goes out as given.
 */
class PaymentFactory(
    private val mApiHelper: ApiHelperContract,
    private val mDataHelper: DataHelperContract,
    private val mDneApiHelper: DneApiHelperContract
) : PaymentFactoryContract {

    /**
     * The bearer token is read when getAddress is called, not when the Single is subscribed. A
     * Single built before a token refresh therefore still carries the old token.
     */
    override fun getAddress(addressId: Int): Single<AddressResponseBody> =
        mApiHelper.getAddress(addressId, mDataHelper.bearerToken)

    override fun registerPayment(registerPaymentDNEBody: RegisterPaymentDNEBody): Single<RegisterPaymentResponseBody> =
        mDneApiHelper.registerPayment(registerPaymentDNEBody)

    /**
     * message and nsuId may be null and are passed on as given. The token is read at call time, as
     * in getAddress.
     */
    override fun registerPaymentLog(message: String?, nsuId: Int?, typePayment: String): Completable =
        mApiHelper.registerPaymentLog(message, nsuId, typePayment, mDataHelper.bearerToken)
}
