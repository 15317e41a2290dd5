/*
 * Requests one user's monthly overview for a date, sending the session id, a bearer header built
 * from the stored token, the card number and the customer id.
 */
package com.alsafen.vidalink.model.usecase.report

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.report.MonthOverviewResponseBody
import com.alsafen.vidalink.model.domain.report.UserMonthlyOverview

import io.reactivex.Single

class GetUserMonthlyUseCase(private val apiHelper: ApiHelperContract) : IGetUserMonthlyUseCase {
    override fun execute(
        card: UserMonthlyOverview,
        date: String
    ): Single<MonthOverviewResponseBody> {
        val clientId = card.customerId!!
        val sessionId = VidalinkSession.sessionId
        val bearerToken =
            "Bearer " + VidalinkSession.uniqueToken?.access_token.toString()
        // Unlike the family overview, the user is keyed by card number. A null card number,
        // customer id or session id throws at once.
        val userNumber = card.cardNumber!!

        return apiHelper.getUserMonthlyOverview(
            sessionId!!,
            bearerToken,
            userNumber,
            date,
            clientId
        )
    }
}
