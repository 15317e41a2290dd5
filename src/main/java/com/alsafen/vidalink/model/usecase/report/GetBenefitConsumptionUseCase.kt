/*
 * Fetches benefit consumption for the customer in the session, choosing the holder or the
 * dependent endpoint by whether that customer is a holder. Both calls send the session id, a
 * bearer header and the customer id. The holder call adds the family group id, and the other call
 * adds the card number.
 */
package com.alsafen.vidalink.model.usecase.report

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.report.BenefitConsumptionResponse

import io.reactivex.Single

class GetBenefitConsumptionUseCase(private val apiHelper: ApiHelperContract) :
    IGetBenefitConsumptionUseCase {
    override fun execute(): Single<BenefitConsumptionResponse> {
        val bearerToken =
            "Bearer " + VidalinkSession.uniqueToken?.access_token.toString()
        // The session id, the customer and the ids used below must all be set. Any null throws
        // NullPointerException before a request is made.
        return if (VidalinkSession.customer!!.isHolder) {
            apiHelper.dependentBenefitConsumptionHolder(
                VidalinkSession.sessionId!!,
                bearerToken,
                VidalinkSession.customer?.familyGroupId!!,
                VidalinkSession.customer?.customerId?.id!!
            )
        } else {
            apiHelper.dependentBenefitConsumptionUser(
                VidalinkSession.sessionId!!,
                bearerToken,
                VidalinkSession.customer?.cardNumber!!,
                VidalinkSession.customer?.customerId?.id!!
            )
        }
    }
}
