/*
 * The view that Report2Presenter drives. Paired show and hide calls frame the loading of the
 * reports and of the economy, cards are added one by one, and the view supplies the selected card,
 * the first card and the network state. callPurchaseScreen receives the selected card together
 * with every report of that card's plan.
 */
package com.alsafen.vidalink.ui.dashboard.report2

import com.alsafen.vidalink.model.domain.report2.Report
import com.alsafen.vidalink.model.domain.report2.ReportCardInfoToPurchase
import com.alsafen.vidalink.mvp.Contract

/** The benefit statement: a card of balances per plan member, last year's economy, purchases. */
interface Report2Contract {
    interface View : Contract.View {
        fun hideEconomy()
        fun showEconomy()
        fun setPurchaseButtonEvent()
        fun addNewCard(report: Report)
        fun loadReports()
        fun showOnLoadingReports()
        fun hideOnLoadingReports()
        fun showErrorOnLoadingReport()
        fun showResponseErrorMessage(message: String)
        fun showOnLoadingEconomy()
        fun hideOnLoadingEconomy()
        fun setEconomy(economy: Double)
        fun setFormattedEconomy(economyFormatted: String)
        fun setEmptyEconomy()
        /**
         * The presenter reads this only once reports have loaded; a null report in the result
         * stops the purchases from opening.
         */
        fun getCardInfo(): ReportCardInfoToPurchase
        fun hasNoInfoToOpenPurchaseScreen()
        fun showSeePurchases()
        fun hasNoInfoToShowReport()
        fun callPurchaseScreen(cardInfo: ReportCardInfoToPurchase, reportsOfPlan: List<Report>)
        fun hasInternet(): Boolean
        fun hasNoInternet()
        fun changeButtonLabel(firsName: String)
        fun changeButtonLabelSeePurchases()
        /**
         * Null leaves the button label unchanged after loading.
         */
        fun getFirstItemAdapter(): ReportCardInfoToPurchase?
    }

    interface Presenter : Contract.Presenter<View> {
        fun loadReports()
        fun seePurchasesClicked()
        fun verifyErrorToReloadScreen()
        fun changeLabelButton(cardInfo: ReportCardInfoToPurchase)
        /** The economy PurchaseActivity hands back, as its text. */
        fun onReturnEconomy(economy: String?)
    }
}
