/*
 * Requests the monthly overview of the card's family group for a given date, sending the session
 * id, a bearer header, the family id and the card's customer id.
 */
package com.alsafen.vidalink.model.usecase.report

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.report.MonthOverviewResponseBody
import com.alsafen.vidalink.model.domain.report.UserMonthlyOverview

import io.reactivex.Single

class GetFamilyMonthlyUseCase(private val apiHelper: ApiHelperContract) : IGetFamilyMonthlyUseCase {
    override fun execute(
        card: UserMonthlyOverview,
        date: String
    ): Single<MonthOverviewResponseBody> {
        // The card's customer id fills the client id argument. If it, familyId or the session id
        // is null, execute throws instead of returning a Single.
        val clientId = card.customerId!!
        val sessionId = VidalinkSession.sessionId
        val bearerToken =
            "Bearer " + VidalinkSession.uniqueToken?.access_token.toString()
        val gFamilyId = card.familyId!!

        return apiHelper.getFamilyGroupMonthlyOverview(
            sessionId!!,
            bearerToken,
            gFamilyId,
            date,
            clientId
        )
    }
}
