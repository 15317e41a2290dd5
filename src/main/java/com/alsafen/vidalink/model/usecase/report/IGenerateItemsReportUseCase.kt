/*
 * Contract that turns report columns and rows into a list of purchase items, taking and returning
 * mutable ArrayLists.
 */
package com.alsafen.vidalink.model.usecase.report

import com.alsafen.vidalink.model.domain.report.ReportColumn
import com.alsafen.vidalink.model.domain.report.ReportPurchase
import com.alsafen.vidalink.model.domain.report.ReportRow

import java.util.ArrayList

interface IGenerateItemsReportUseCase {
    fun purchaseItems(columns: ArrayList<ReportColumn>, rows: ArrayList<ReportRow>): ArrayList<ReportPurchase>
}
