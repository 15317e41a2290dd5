/*
 * Contract for creating a report for one card over a start and end date, emitted as a Single.
 */
package com.alsafen.vidalink.model.usecase.report

import com.alsafen.vidalink.model.domain.report.CreateReportResponse
import com.alsafen.vidalink.model.domain.report.UserMonthlyOverview

import io.reactivex.Single

interface ICreateReportUseCase {
    fun execute(mStartDate: String, mEndDate: String, card: UserMonthlyOverview) : Single<CreateReportResponse>
}
