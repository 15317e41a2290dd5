/*
 * Declares one Retrofit POST to /payment that sends a RegisterPaymentDNEBody as the request body
 * and delivers a RegisterPaymentResponseBody through an RxJava Single.
 */
package com.alsafen.vidalink.data.service.dne

import com.alsafen.vidalink.model.domain.payment.RegisterPaymentDNEBody
import com.alsafen.vidalink.model.domain.payment.RegisterPaymentResponseBody
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit API of the DNE payment service (RetrofitConfig.getServiceDne).
 */
interface DneService {

    /**
     * Callers that leave out value still send the header, set to the endpoint's own path.
     */
    @POST("/payment")
    fun registerPayment(
        @Body registerPaymentDNEBody: RegisterPaymentDNEBody,
        @Header("MyUrlToLogError") value: String = "/payment"
    ): Single<RegisterPaymentResponseBody>
}
