/*
 * Fetches one card's usage limits for a date by reading the session id and access token from
 * VidalinkSession and passing them with the card's identifiers to the API helper.
 */
package com.alsafen.vidalink.model.usecase.report

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.report.MonthOverviewResponseBody
import com.alsafen.vidalink.model.domain.report.UserMonthlyOverview

import io.reactivex.Single

class GetUserUsageLimitsUseCase(
    private val apiHelper: ApiHelperContract
) : IGetUserUsageLimitsUseCase {
    override fun execute(card: UserMonthlyOverview, date: String): Single<MonthOverviewResponseBody> {
        val customerId = card.customerId!!
        val sessionId = VidalinkSession.sessionId
        val uniqueToken = VidalinkSession.uniqueToken
        val bearerToken = "Bearer ${uniqueToken?.access_token}"
        val cardNumber = card.cardNumber
        // The non-null assertions here and on customerId throw NullPointerException before any
        // request if session or card data is missing.
        return apiHelper.getUserUsageLimits(sessionId!!, bearerToken, cardNumber!!, date, customerId)
    }
    
}
