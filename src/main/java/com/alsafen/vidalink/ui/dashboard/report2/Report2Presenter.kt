/*
 * Drives the statement screen with two chained requests. loadReports fetches every report and
 * shows the ones flagged for cards, and only then calls loadEconomy, so the economy is never
 * requested when no card is shown. The full list stays in reports for the purchase screen.
 * hasErrorOnLoading remembers a failed or offline load so that verifyErrorToReloadScreen can retry
 * it later. Both requests run on the io scheduler and are observed on the UI scheduler.
 */
package com.alsafen.vidalink.ui.dashboard.report2

import com.alsafen.vidalink.model.domain.report2.Report
import com.alsafen.vidalink.model.domain.report2.ReportCardInfoToPurchase
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.data.DataUseCaseContract
import com.alsafen.vidalink.model.usecase.report2.GetEconomyUseCaseContract
import com.alsafen.vidalink.model.usecase.report2.GetReportsUseCaseContract
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.utils.ExceptionHandler

/**
 * Loads the balance cards of the user's plans and last year's economy, and opens the purchases of
 * the selected card's plan.
 */
class Report2Presenter(
    private val schedulerProvider: SchedulerProvider,
    private val getReportsUseCase: GetReportsUseCaseContract,
    private val getEconomyUseCase: GetEconomyUseCaseContract,
    private val dataUseCaseContract: DataUseCaseContract,
    private val preferencesFactory: IPreferencesFactory
) : BasePresenter<Report2Contract.View>(), Report2Contract.Presenter {

    /**
     * Every loaded report, including ones not shown as cards; the purchases are filtered from this
     * list.
     */
    private var reports: List<Report> = emptyList()
    private var hasErrorOnLoading = false

    override fun loadReports() {
        // A missing view also counts as offline, since the comparison with true fails on null.
        if (mView?.hasInternet() != true) {
            hasErrorOnLoading = true
            mView?.hasNoInternet()
            return
        }
        hasErrorOnLoading = false
        mView?.showOnLoadingReports()
        addDisposable(getReportsUseCase.execute()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ loaded ->
                mView?.hideOnLoadingReports()
                reports = loaded
                // Example: of three reports with one not flagged showInCardsScreen, two cards are
                // added, while all three stay in reports.
                val cards = loaded.filter { it.showInCardsScreen }
                if (cards.isEmpty()) {
                    mView?.hasNoInfoToShowReport()
                    return@subscribe
                }
                cards.forEach { mView?.addNewCard(it) }
                mView?.loadReports()
                mView?.showSeePurchases()
                // The label starts from the first card, as if it were the selected one.
                mView?.getFirstItemAdapter()?.let { changeLabelButton(it) }
                loadEconomy()
            }, { error ->
                hasErrorOnLoading = true
                mView?.hideOnLoadingReports()
                val message = ExceptionHandler.handleException(error)?.message
                // A blank or absent message from ExceptionHandler falls back to the generic error.
                if (message.isNullOrBlank()) mView?.showErrorOnLoadingReport()
                else mView?.showResponseErrorMessage(message)
            }))
    }

    /**
     * Only an explicit false hides the economy; a missing configuration or a null flag still shows
     * it and starts the request.
     */
    private fun loadEconomy() {
        // The benefit configuration may turn the economy off for the company.
        if (preferencesFactory.appConfigurationClass?.hasEconomy == false) {
            mView?.hideEconomy()
            return
        }
        mView?.showEconomy()
        mView?.showOnLoadingEconomy()
        addDisposable(getEconomyUseCase.execute()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                mView?.hideOnLoadingEconomy()
                // A response without data shows the empty economy, just as a failed request does.
                response.data?.let { mView?.setEconomy(it) } ?: mView?.setEmptyEconomy()
            }, {
                mView?.hideOnLoadingEconomy()
                mView?.setEmptyEconomy()
            }))
    }

    override fun seePurchasesClicked() {
        mView?.setPurchaseButtonEvent()
        // With no reports loaded, the view is not asked for its card.
        val cardInfo = if (reports.isEmpty()) null else mView?.getCardInfo()
        val selected = cardInfo?.report
        if (cardInfo == null || selected == null) {
            mView?.hasNoInfoToOpenPurchaseScreen()
            return
        }
        // The purchase screen filters by the people of the selected card's plan.
        mView?.callPurchaseScreen(cardInfo, reports.filter { it.planNumber == selected.planNumber })
    }

    override fun verifyErrorToReloadScreen() {
        if (hasErrorOnLoading) loadReports()
    }

    override fun changeLabelButton(cardInfo: ReportCardInfoToPurchase) {
        val report = cardInfo.report
        // Null when no customer is stored, in which case only a report without a card number would
        // match it.
        val loggedCard = dataUseCaseContract.getCustomer()?.cardNumber
        // The family card and the user's own card show the plain label; another person's card
        // names that person.
        if (report == null || report.type == Report.TYPE_FAMILY || report.cardNumber == loggedCard
            || report.getFormattedFirstName().isEmpty()) {
            mView?.changeButtonLabelSeePurchases()
        } else {
            mView?.changeButtonLabel(report.getFormattedFirstName())
        }
    }

    /**
     * Blank or null text shows the empty economy instead of an empty label.
     */
    override fun onReturnEconomy(economy: String?) {
        if (economy.isNullOrBlank()) mView?.setEmptyEconomy() else mView?.setFormattedEconomy(economy)
    }
}
