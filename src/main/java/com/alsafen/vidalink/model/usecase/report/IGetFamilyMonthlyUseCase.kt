/*
 * Contract for fetching a family group's monthly overview for a given date, emitted as a Single.
 */
package com.alsafen.vidalink.model.usecase.report

import com.alsafen.vidalink.model.domain.report.MonthOverviewResponseBody
import com.alsafen.vidalink.model.domain.report.UserMonthlyOverview

import io.reactivex.Single

interface IGetFamilyMonthlyUseCase {
    fun execute(familyGroupId: UserMonthlyOverview, date: String): Single<MonthOverviewResponseBody>
}
