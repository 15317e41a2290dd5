/*
 * Requests the family limits for one card and date, pairing the card's family id and customer id
 * with the session id and a bearer header.
 */
package com.alsafen.vidalink.model.usecase.report

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.report.MonthOverviewResponseBody
import com.alsafen.vidalink.model.domain.report.UserMonthlyOverview

import io.reactivex.Single

class GetFamilyLimitsUseCase(private val apiHelper: ApiHelperContract) : IGetFamilyLimitsUseCase {
    override fun execute(
        card: UserMonthlyOverview,
        date: String
    ): Single<MonthOverviewResponseBody> {
        // The customer id is passed as the client id. A null here, in familyId or in the session
        // id throws before any request is made.
        val clientId = card.customerId!!
        val sessionId = VidalinkSession.sessionId
        val bearerToken =
            "Bearer " + VidalinkSession.uniqueToken?.access_token.toString()
        val gFamilyId = card.familyId!!

        return apiHelper.getFamilyLimits(
            sessionId!!,
            bearerToken,
            gFamilyId,
            date,
            clientId
        )
    }
}
