/*
 * Contract for fetching usage limits of the family group behind an overview entry on a given date,
 * as a Single.
 */
package com.alsafen.vidalink.model.usecase.report

import com.alsafen.vidalink.model.domain.report.MonthOverviewResponseBody
import com.alsafen.vidalink.model.domain.report.UserMonthlyOverview

import io.reactivex.Single

interface IGetFamilyUsageLimitsUseCase {
    fun execute(familyGroupId: UserMonthlyOverview, date: String): Single<MonthOverviewResponseBody>
}
