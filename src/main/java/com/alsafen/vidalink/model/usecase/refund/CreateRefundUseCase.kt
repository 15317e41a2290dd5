/*
 * Creates a refund from the caller's motive id and medicines list. It reads the session id and
 * access token from the shared VidalinkSession and takes the card number and customer id from the
 * given customer. If session or customer data is missing, it returns an error Single instead of
 * calling the API.
 */
package com.alsafen.vidalink.model.usecase.refund

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.domain.refund.CreateRefundRequest
import com.alsafen.vidalink.model.domain.refund.CreateRefundResponse
import io.reactivex.Single

class CreateRefundUseCase(private val apiHelper: ApiHelperContract): ICreateRefundUseCase {
    
    override fun execute(
        motiveId: Int?, 
        medicinesList: List<String>?,
        customer: Customer?
    ): Single<CreateRefundResponse> {
        val token = VidalinkSession.uniqueToken
        val bearerToken = "Bearer ${token?.access_token}"
        // The elvis return exits before the customer is checked, so a missing session id gives an
        // error even for a complete customer.
        val sessionId = VidalinkSession.sessionId ?: return Single.error(Exception())
        
        return if (customer == null || customer.cardNumber == null || customer.customerId?.id == null){
            Single.error(Exception())
        } else {
            // These !! cannot throw here because the branch condition already ruled out null
            // values.
            val cardNumber = customer.cardNumber!!
            val userId = customer.customerId!!.id!!
            val createRefundRequest = CreateRefundRequest(motiveId, medicinesList)
            
            apiHelper.createRefund(sessionId, bearerToken, userId, cardNumber, createRefundRequest)
        }
    }
}
