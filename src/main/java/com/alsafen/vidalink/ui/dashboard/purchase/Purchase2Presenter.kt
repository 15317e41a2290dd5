/*
 * Loads one month of purchases for a card and shows them, with the plan's economy figure
 * alongside. The first init call sets the report of the person shown, loads the month list and
 * selects its last entry. Later init calls reuse that list and reload the selected month for the
 * new person. Each month load requests the header and the purchase list together and cancels the
 * previous month's request through monthDisposable. Tapping a purchase fetches its items once and
 * afterwards only opens or closes them, and the economy is fetched at most once per presenter.
 */
package com.alsafen.vidalink.ui.dashboard.purchase

import com.alsafen.vidalink.model.domain.purchase.PurchaseHeaderResponseBody
import com.alsafen.vidalink.model.domain.purchase.PurchaseList
import com.alsafen.vidalink.model.domain.purchase.PurchasesResponseBody
import com.alsafen.vidalink.model.domain.report.Month
import com.alsafen.vidalink.model.domain.report2.Report
import com.alsafen.vidalink.model.factory.localapi.ILocalApiFactory
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.data.DataUseCaseContract
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationUseCaseContract
import com.alsafen.vidalink.model.usecase.purchase.PurchaseFactoryContract
import com.alsafen.vidalink.model.usecase.report2.GetEconomyUseCaseContract
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.utils.DateUtil
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import java.util.Calendar

/**
 * The purchases of a card by month: the month's totals, its purchase list and each purchase's
 * items, for the whole family or for one person of the plan.
 */
class Purchase2Presenter(
    private val schedulerProvider: SchedulerProvider,
    private val purchaseFactoryContract: PurchaseFactoryContract,
    private val getEconomyUseCase: GetEconomyUseCaseContract,
    private val localApiFactory: ILocalApiFactory,
    private val dataUseCaseContract: DataUseCaseContract,
    private val internalEvaluationUseCaseContract: InternalEvaluationUseCaseContract,
    private val preferencesFactory: IPreferencesFactory
) : BasePresenter<Purchase2Contract.View>(), Purchase2Contract.Presenter {

    /**
     * The person or family whose purchases are shown. loadMonth returns without doing anything
     * while it is null.
     */
    private var report: Report? = null
    /**
     * Empty until the first load succeeds, and init uses that emptiness to tell its first call
     * from a change of person. isSelect on these entries marks the month in view.
     */
    private var months: List<Month> = emptyList()
    /**
     * Set before the request starts, so later init calls neither fetch nor reset the economy
     * again, even when the first fetch failed.
     */
    private var economyLoaded = false
    /**
     * The month request in flight. Disposing it when another month starts keeps an older, slower
     * response from overwriting the month now chosen.
     */
    private var monthDisposable: Disposable? = null

    /**
     * False when the app configuration is absent. It is passed to the list with the purchases and
     * also switches the screen labels to the benefit wording.
     */
    private val changeLabels: Boolean
        get() = preferencesFactory.appConfigurationClass?.changeLabels == true

    override fun init(reportSelected: Report?) {
        val view = mView ?: return
        // A null report shows the empty state and returns before the assignment, so any previous
        // report stays in place.
        report = reportSelected ?: return view.hasNoInfo()

        // The person filter only makes sense when the plan has more than one card.
        if ((view.getReports()?.size ?: 0) > 1) {
            if (reportSelected.type == Report.TYPE_FAMILY) view.setFamilyNameToLabelList()
            else view.setSingleNameSelected(reportSelected.getFormattedFirstName())
        } else {
            view.hideFieldNameList()
        }
        if (changeLabels) view.changeLabelToBenefit()
        loadEconomy()

        if (months.isEmpty()) {
            addDisposable(localApiFactory.loadMonths(true)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ loaded ->
                    months = loaded
                    // Every month is cleared and only the last one is selected, listed and loaded.
                    // An empty list shows nothing and leaves months empty, so the next init tries
                    // again.
                    loaded.forEach { it.isSelect = false }
                    loaded.lastOrNull()?.let {
                        it.isSelect = true
                        mView?.onLoadMonthsSuccess(loaded)
                        loadMonth(it)
                    }
                }, { mView?.hasNoInfo() }))
        } else {
            // Another person was picked: the month in view is loaded again for that person.
            months.firstOrNull { it.isSelect }?.let { loadMonth(it) }
        }
    }

    private fun loadEconomy() {
        val view = mView ?: return
        // Only an explicit false hides the economy; a missing configuration still shows it.
        if (preferencesFactory.appConfigurationClass?.hasEconomy == false) return view.hideEconomy()
        view.showEconomy()
        if (economyLoaded) return
        economyLoaded = true
        // The statement hands over the economy it shows; only when it had none is it fetched here.
        val economy = view.getEconomy()
        // A non-blank value other than "-" is shown as it is, with no request. A null, blank or
        // "-" value falls through to the fetch.
        if (!economy.isNullOrBlank() && economy != "-") return view.setEconomyValue(economy)
        view.showOnLoadingEconomy()
        addDisposable(getEconomyUseCase.execute()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                mView?.hideOnLoadingEconomy()
                // A response without data is shown as empty, the same as a failed request.
                response.data?.let { mView?.setEconomy(it) } ?: mView?.setEmptyEconomy()
            }, {
                mView?.hideOnLoadingEconomy()
                mView?.setEmptyEconomy()
            }))
    }

    override fun onMonthClicked(month: Month) {
        // Selection is by identity, so only the clicked instance is marked and every other month
        // is cleared before the list is redrawn and the month loaded.
        months.forEach { it.isSelect = it === month }
        mView?.reloadMonthList()
        loadMonth(month)
    }

    private fun loadMonth(month: Month) {
        val selected = report ?: return
        val customer = dataUseCaseContract.getCustomer()
        // The report's own ids win, and the logged customer fills in only the ones the report
        // lacks. If either id is still missing, the empty state is shown and no request is made.
        val customerId = selected.customerId ?: customer?.customerId?.id
        val cardNumber = selected.cardNumber ?: customer?.cardNumber
        if (customerId == null || cardNumber == null) return mView?.hasNoInfo() ?: Unit

        val calendar = Calendar.getInstance()
        // Calendar months count from 0 while month.month counts from 1, so month 3 becomes
        // Calendar month 2, the first day of the third month. The time of day from getInstance
        // stays, because set does not touch it.
        calendar.set(month.year, month.month - 1, 1)
        val time = calendar.timeInMillis
        // All three request values are derived from that same instant, the first day of the chosen
        // month.
        val startDate = DateUtil.getStartDateToSend(time)
        val endDate = DateUtil.getEndDateToSend(time)
        val monthYear = DateUtil.getMonthYearToSend(time)
        // Only TYPE_FAMILY consolidates by family; any other type asks for the single beneficiary.
        val consolidatedBy = if (selected.type == Report.TYPE_FAMILY) CONSOLIDATED_BY_FAMILY else CONSOLIDATED_BY_BENEFICIARY

        mView?.showOnLoadingHeader()
        mView?.showOnLoadingList()
        // Cancels the previous month's request before the new one starts, so only the latest
        // month's response reaches the view.
        monthDisposable?.dispose()
        // zip emits only when both requests succeed. A failure of either one goes to the error
        // branch, so a header is never shown without its list.
        addDisposable(Single.zip(
            purchaseFactoryContract.getHeader(customerId, cardNumber, startDate, endDate, monthYear, consolidatedBy),
            purchaseFactoryContract.getList(customerId, cardNumber, startDate, endDate, monthYear, consolidatedBy),
            BiFunction<PurchaseHeaderResponseBody, PurchasesResponseBody, Pair<PurchaseHeaderResponseBody, PurchasesResponseBody>> { header, list -> header to list })
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ (header, list) ->
                val view = mView ?: return@subscribe
                view.hideOnLoading()
                view.onLoadHeaderSuccess(header)
                // A null total counts as 0, and 0 or less hides the line. For example,
                // totalCashPayment 0.0 hides the cash line and 12.5 shows it. The !! is reached
                // only when the value is above 0.
                if ((header.totalCashPayment ?: 0.0) > 0) view.setTotalInCash(header.totalCashPayment!!) else view.hideInCash()
                if ((header.totalPayrollDiscount ?: 0.0) > 0) view.setSheetDiscount(header.totalPayrollDiscount!!) else view.hideSheetDiscount()
                view.showHeader()
                val purchases = list.info.orEmpty()
                // Each sale date is parsed here, before the list receives the purchases.
                purchases.forEach { it.saleFormattedDate = DateUtil.convertStringToDate(it.saleDate) }
                view.onLoadListSuccess(purchases, selected.type, changeLabels)
                if (purchases.isEmpty()) view.hidePurchaseList() else view.showPurchases()
            }, {
                mView?.hideOnLoading()
                mView?.hidePurchaseList()
                mView?.errorOnLoadingDetails()
            }).also { monthDisposable = it })
    }

    override fun onBackPressedClicked() {
        mView?.setResultCodeEconomy()
    }

    override fun onSelectPersonClicked() {
        val view = mView ?: return
        view.setFilterClickEvent()
        view.getReports()?.let { view.showPeopleSelect(it) }
    }

    override fun loadPurchaseDetail(purchase: PurchaseList, adapterPosition: Int) {
        val view = mView ?: return
        // A tap during the fetch is ignored, so one purchase never has two requests running.
        if (purchase.onLoadingDetails) return
        // Once details exist, even as an empty list, taps only flip opened and redraw the row,
        // with no new request.
        if (purchase.opened || purchase.details != null) {
            purchase.opened = !purchase.opened
            return view.reloadPurchaseDetail(adapterPosition)
        }
        val selected = report
        val authorizationCode = purchase.authorizationCode
        // Same fallback as loadMonth: the report's ids first, then the logged customer's. Here a
        // null report is allowed.
        val customerId = selected?.customerId ?: dataUseCaseContract.getCustomer()?.customerId?.id
        val cardNumber = selected?.cardNumber ?: dataUseCaseContract.getCustomer()?.cardNumber
        if (authorizationCode.isNullOrBlank() || customerId == null || cardNumber == null) {
            return view.hasNoAuthorizationCodeToOpen()
        }
        // Marked before the request and redrawn so the row shows it is loading, and further taps
        // are blocked.
        purchase.onLoadingDetails = true
        view.reloadPurchaseDetail(adapterPosition)
        addDisposable(purchaseFactoryContract.getListDetail(customerId, cardNumber, authorizationCode)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                purchase.onLoadingDetails = false
                // A response without info becomes an empty list, which still counts as loaded for
                // later taps.
                purchase.details = response.info.orEmpty()
                purchase.opened = true
                mView?.reloadPurchaseDetail(adapterPosition)
            }, {
                // details stays null after a failure, so the next tap asks the server again.
                purchase.onLoadingDetails = false
                mView?.reloadPurchaseDetail(adapterPosition)
                mView?.errorOnLoadingDetails()
            }))
    }

    override fun registerAccessLogToInternalEvaluate() {
        // Records a local access under FEATURE_NAME.
        internalEvaluationUseCaseContract.registerLocal(FEATURE_NAME)
    }

    companion object {
        private const val FEATURE_NAME = "purchase"
        private const val CONSOLIDATED_BY_FAMILY = "family"
        private const val CONSOLIDATED_BY_BENEFICIARY = "beneficiary"
    }
}
