package com.alsafen.vidalink.model.usecase.report2

import com.alsafen.vidalink.model.domain.report2.Report

import io.reactivex.Single

/**
 * Builds the report cards for the plans of the logged user.
 */
interface GetReportsUseCaseContract {
    /**
     * Emits one list for all queued plans and fails if any plan request fails.
     */
    fun execute(): Single<List<Report>>

    /**
     * Converts a loaded report response into [Report] objects added to [reports]
     *
     * @param response the response from the [ApiHelperContract.loadReports] passed as a [Any]
     */
    fun convertDataInReports(response: Any?, reports: MutableList<Report>, planCount: Int)
}
