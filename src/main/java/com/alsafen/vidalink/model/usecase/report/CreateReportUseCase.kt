/*
 * Asks the API to create a report for one card between a start and an end date, with a bearer
 * header built from the session token. A family card that has all four of its client, group,
 * customer and family ids goes to the family endpoint. Any other card goes to the per-user
 * endpoint. Without a session id, either branch fails at once.
 */
package com.alsafen.vidalink.model.usecase.report

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.report.CreateReportRequest
import com.alsafen.vidalink.model.domain.report.CreateReportResponse
import com.alsafen.vidalink.model.domain.report.UserMonthlyOverview

import io.reactivex.Single

class CreateReportUseCase(private val apiHelper: ApiHelperContract) : ICreateReportUseCase {
    override fun execute(
        mStartDate: String,
        mEndDate: String,
        card: UserMonthlyOverview
    ): Single<CreateReportResponse> {

        val bearerToken =
            "Bearer " + VidalinkSession.uniqueToken?.access_token
        val sessionId = VidalinkSession.sessionId
        val customerId = card.customerId
        val familyId = card.familyId
        // Both branches send the same request body, with the default filters.
        val createReportRequest = CreateReportRequest()
        val clientId = card.clientId
        val clientGroupId = card.clientGroupId

        // isFamily must be true and all four ids must be non-null. A family card missing any of
        // these ids falls through to the per-user request.
        if (card.isFamily == true && clientId != null && clientGroupId != null && customerId != null && familyId != null) {
            return if (sessionId != null) {
                apiHelper.createReportByFamilyId(
                    sessionId,
                    bearerToken,
                    familyId,
                    mStartDate,
                    mEndDate,
                    customerId,
                    clientId,
                    clientGroupId,
                    createReportRequest
                )
            } else {
                // With no session id, the returned Single emits an error when subscribed to, and
                // the API is not called.
                Single.error(Exception())
            }
        } else {
            return if (sessionId != null) {
                // The user endpoint takes the user id as a string and needs no family, customer or
                // client ids.
                apiHelper.createReportByUser(
                    sessionId,
                    bearerToken,
                    card.userId.toString(),
                    mStartDate,
                    mEndDate,
                    createReportRequest
                )
            } else {
                Single.error(Exception())
            }
        }
    }

}
