/*
 * Checks GetReportsUseCase.convertDataInReports with a FakeApi that serves nothing and a session
 * cleared before each test, so the conversion runs with no stored holder and fills the list passed
 * in.
 */
package com.alsafen.vidalink.model.usecase.report2

import android.app.Application
import com.alsafen.vidalink.data.data.VidaLinkSessionHelper
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.domain.report2.Benefit
import com.alsafen.vidalink.model.domain.report2.Data
import com.alsafen.vidalink.model.domain.report2.GetReportResponseBody
import com.alsafen.vidalink.model.domain.report2.Report
import com.alsafen.vidalink.model.usecase.FakeApi
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetReportsUseCaseTest {

    @Before
    fun clearSession() = VidalinkSession.initializeFields()

    @Test
    fun withNoStoredHolderThePlansEntriesAddUpOnOneCard() {
        // Each card gets one payroll benefit with a limit of 100 that is not shared by the family;
        // only the balance differs.
        fun entry(card: String, balance: Double) =
            Data(card, listOf(Benefit(type = "payroll", limit = 100.0, balance = balance, isByFamily = false)))
        val reports = mutableListOf<Report>()

        // Entries for cards 1 and 2, with balances 10 and 20, are expected to merge into one
        // single-dependent family report whose available balance is 30.
        GetReportsUseCase(FakeApi(emptyMap()).api, VidaLinkSessionHelper()).convertDataInReports(
            GetReportResponseBody(listOf(entry("1", 10.0), entry("2", 20.0)), Customer(name = "Ana")), reports, 1
        )

        assertEquals(listOf(Report.TYPE_FAMILY_SINGLE_DEPENDENT), reports.map { it.type })
        assertEquals(30.0, reports.single().graphSheetDiscount!!.availableBalance, 0.0)
    }
}
