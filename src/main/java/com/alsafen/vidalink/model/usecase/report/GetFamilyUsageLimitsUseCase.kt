/*
 * Requests the family usage limits for one card and date, with the same session, token and id
 * inputs as the other family requests.
 */
package com.alsafen.vidalink.model.usecase.report

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.report.MonthOverviewResponseBody
import com.alsafen.vidalink.model.domain.report.UserMonthlyOverview

import io.reactivex.Single

class GetFamilyUsageLimitsUseCase(private val apiHelper: ApiHelperContract) : IGetFamilyUsageLimitsUseCase {
    override fun execute(
        card: UserMonthlyOverview,
        date: String
    ): Single<MonthOverviewResponseBody> {
        val clientId = card.customerId
        val sessionId = VidalinkSession.sessionId
        val bearerToken = "Bearer " + VidalinkSession.uniqueToken?.access_token.toString()
        val gFamilyId = card.familyId

        // The null checks run at this call, so a missing session id, family id or customer id
        // throws before the request is built.
        return apiHelper.getFamilyUsageLimits(sessionId!!, bearerToken, gFamilyId!!, date, clientId!!)
    }
}
