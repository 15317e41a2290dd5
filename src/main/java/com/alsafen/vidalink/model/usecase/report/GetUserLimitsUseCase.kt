/*
 * Requests the limits of a single user for a date, identifying the user by card number and passing
 * the card's customer id as the client id.
 */
package com.alsafen.vidalink.model.usecase.report

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.report.MonthOverviewResponseBody
import com.alsafen.vidalink.model.domain.report.UserMonthlyOverview

import io.reactivex.Single

class GetUserLimitsUseCase(private val serviceRx: ApiHelperContract) : IGetUserLimitsUseCase {
    override fun execute(
        card: UserMonthlyOverview,
        date: String
    ): Single<MonthOverviewResponseBody> {
        val clientId = card.customerId!!
        val sessionId = VidalinkSession.sessionId
        val bearerToken =
            "Bearer " + VidalinkSession.uniqueToken?.access_token.toString()
        // The card number and customer id must be set on the card, and a session id must exist.
        // Otherwise execute throws instead of returning a failing Single.
        val userNumber = card.cardNumber!!

        return serviceRx.getUserLimits(
            sessionId!!,
            bearerToken,
            userNumber,
            date,
            clientId
        )
    }
}
