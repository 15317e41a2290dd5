/*
 * Declares the two sides of the purchase screen's view-presenter split. The presenter drives the
 * View with load results, loading indicators, labels, and economy, cash and discount values. The
 * view calls the Presenter with user actions. Several signatures match the other types here:
 * onMonthClicked matches MonthAdapter.Listener, and showPeopleSelect takes the ArrayList that
 * NamesDialogFragment.newInstance needs.
 */
package com.alsafen.vidalink.ui.dashboard.purchase

import com.alsafen.vidalink.model.domain.purchase.PurchaseHeaderResponseBody
import com.alsafen.vidalink.model.domain.purchase.PurchaseList
import com.alsafen.vidalink.model.domain.report.Month
import com.alsafen.vidalink.model.domain.report2.Report
import com.alsafen.vidalink.mvp.Contract

interface Purchase2Contract {
    interface View : Contract.View {
        fun onLoadHeaderSuccess(monthsHeader: PurchaseHeaderResponseBody)
        fun onLoadMonthsSuccess(listMonths: List<Month>)
        fun onLoadListSuccess(
            info: List<PurchaseList>,
            userType: Int,
            changeLabels: Boolean
        )

        fun setPurchaseScreenName(reportSelected: Report?)
        fun showOnLoadingHeader()
        fun showPurchases()
        fun hidePurchaseList()
        fun showOnLoadingList()
        fun hideOnLoading()
        fun showHeader()
        /**
         * Returns a nullable list, so callers must handle the case where there are no reports.
         */
        fun getReports(): ArrayList<Report>?
        fun errorOnLoadingDetails()
        fun showOnLoadingEconomy()
        fun hideOnLoadingEconomy()
        fun hasNoInfo()
        fun hasNoAuthorizationCodeToOpen()
        fun hideFieldNameList()
        fun hideEconomy()
        fun showEconomy()
        fun hideInCash()
        fun changeLabelToBenefit()
        fun setFamilyNameToLabelList()
        fun setSingleNameSelected(name: String)

        fun reloadMonthList()
        fun setTotalInCash(value: Double)
        fun setEconomy(value: Double)
        fun setEmptyEconomy()
        fun setSheetDiscount(value: Double)
        fun getFamilyName(): String
        fun showPeopleSelect(reports: ArrayList<Report>)
        fun hideSheetDiscount()
        fun setResultCodeEconomy()
        fun setEconomyValue(economy: String)
        fun setFilterClickEvent()
        /**
         * Takes a position, which pairs with the adapterPosition that loadPurchaseDetail receives
         * on the presenter side.
         */
        fun reloadPurchaseDetail(position: Int)
        fun getEconomy(): String?
    }

    interface Presenter : Contract.Presenter<View> {
        fun onMonthClicked(month: Month)
        /**
         * Takes a nullable Report, as setPurchaseScreenName does, so the screen can start with no
         * person chosen.
         */
        fun init(reportSelected: Report?)
        fun onBackPressedClicked()
        fun onSelectPersonClicked()
        fun loadPurchaseDetail(purchase: PurchaseList, adapterPosition: Int)
        fun registerAccessLogToInternalEvaluate()
    }
}
