/*
 * Shows a purchase statement for a selected report: a horizontal strip of months, a summary header
 * with totals, a list of purchases and a savings value. The activity is a passive view. onInitView
 * passes the report from the intent to the presenter, which then drives the screen by calling the
 * view methods here to toggle loading states, fill values and build adapters. Month taps, purchase
 * expansion, picking a person in the names dialog and back presses are all forwarded to the
 * presenter. Both adapters are created only when data arrives, so reloadMonthList needs
 * onLoadMonthsSuccess to have run first, and reloadPurchaseDetail needs onLoadListSuccess.
 */
package com.alsafen.vidalink.ui.dashboard.purchase

import android.content.Intent
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.ActivityPurchaseBinding
import com.alsafen.vidalink.model.domain.purchase.PurchaseHeaderResponseBody
import com.alsafen.vidalink.model.domain.purchase.PurchaseList
import com.alsafen.vidalink.model.domain.report.Month
import com.alsafen.vidalink.model.domain.report2.Report
import com.alsafen.vidalink.ui.base.newbase.activity.NewBaseActivity
import com.alsafen.vidalink.utils.DateUtil
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.androidutils.MyAnimationUtils
import org.koin.android.ext.android.inject

/**
 * Implements the three adapter listener interfaces, so the month strip, the purchase rows and the
 * names dialog all call back into this activity.
 */
class PurchaseActivity : NewBaseActivity<Purchase2Contract.View, Purchase2Contract.Presenter, ActivityPurchaseBinding>(), Purchase2Contract.View,
    MonthAdapter.Listener, PurchaseAdapter.Listener, NamesListAdapter.Listener {
    companion object {
        const val EXTRA_REPORT_SELECTED: String = "EXTRA_REPORT_SELECTED"
        const val EXTRA_REPORTS_OF_PLAN: String = "EXTRA_REPORTS_OF_PLAN"
        const val EXTRA_ECONOMY: String = "EXTRA_ECONOMY"
        /**
         * Result code sent back to the caller together with the savings text in
         * setResultCodeEconomy.
         */
        const val RESULT_CODE_ECONOMY_LOADED = 2001
    }

    /**
     * Built on the first showPeopleSelect call and reused after that. onItemSelected calls dismiss
     * on it, so it relies on that first call having happened.
     */
    private lateinit var namesDialogFragment: NamesDialogFragment
    private lateinit var monthAdapter: MonthAdapter
    private lateinit var purchaseAdapter: PurchaseAdapter

    override fun getBindingInflater(): (LayoutInflater) -> ActivityPurchaseBinding {
        return ActivityPurchaseBinding::inflate
    }

    /**
     * Injected lazily by Koin. presenterInstance hands the same instance to the base class, so the
     * base class and this activity share one presenter.
     */
    val mPresenter: Purchase2Contract.Presenter by inject()

    override fun presenterInstance(): Purchase2Contract.Presenter = mPresenter

    override fun viewInstance(): Purchase2Contract.View = this

    override fun onInitView() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        // Null when the extra is missing. The presenter then gets null, and setPurchaseScreenName
        // falls through to the dependent screen name.
        val reportSelected = intent?.extras?.getParcelable<Report>(EXTRA_REPORT_SELECTED)
        mPresenter.init(reportSelected)
        setPurchaseScreenName(reportSelected)
        mPresenter.registerAccessLogToInternalEvaluate()
    }

    /**
     * A dash stands in for the savings value when there is none. The dash is also what
     * setResultCodeEconomy would send back.
     */
    override fun setEmptyEconomy() {
        binding.tvValueSaved.text = "-"
    }

    override fun hideOnLoadingEconomy() {
        binding.pbLoadingEconomy.visibility = View.GONE
    }

    override fun showOnLoadingEconomy() {
        binding.pbLoadingEconomy.visibility = View.VISIBLE
    }

    override fun setEconomy(economy: Double) {
        binding.tvValueSaved.text = getString(R.string.value_money, economy)
    }

    override fun setTotalInCash(totalCashPayment: Double) {
        binding.includeMonthSummary.gInCash.visibility = View.VISIBLE
        binding.includeMonthSummary.tvInCashValueHeader.text = getString(R.string.value_money, totalCashPayment)
    }

    override fun changeLabelToBenefit() {
        binding.includeMonthSummary.tvSheetDiscount.text = getString(R.string.benefit)
    }

    override fun setSheetDiscount(totalPayrollDiscount: Double) {
        binding.includeMonthSummary.gSheetDiscount.visibility = View.VISIBLE
        binding.includeMonthSummary.tvSheetDiscountValue.text = getString(R.string.value_money, totalPayrollDiscount)
    }

    override fun getFamilyName(): String {
        return getString(R.string.family_shopping)
    }

    /**
     * Called from the names dialog. Resets the screen name and reloads the presenter for the
     * chosen report before closing the dialog.
     */
    override fun onItemSelected(report: Report) {
        setPurchaseScreenName(report)
        mPresenter.init(report)
        namesDialogFragment.dismiss()
    }

    override fun showPeopleSelect(reports: ArrayList<Report>) {
        // The dialog is only created once, so a reports list passed on a later call is ignored and
        // the first list stays in use.
        if (!::namesDialogFragment.isInitialized) {
            namesDialogFragment = NamesDialogFragment.newInstance(reports)
            namesDialogFragment.setListener(this)
        }

        // Stops the same fragment instance from being shown a second time while it is already
        // attached.
        if (!namesDialogFragment.isAdded)
            namesDialogFragment.show(supportFragmentManager, "NamesDialogFragment")
    }

    override fun setFilterClickEvent() {
        Logger.logEvent(this, "Extrato_clicks_filter", null)
    }

    /**
     * Both label variants reopen person selection through the presenter, whichever text is
     * displayed.
     */
    override fun setSingleNameSelected(firstName: String) {
        binding.tvSelectUserFamily.text = getString(R.string.shopping_by, firstName)
        binding.tvSelectUserFamily.setOnClickListener {
            mPresenter.onSelectPersonClicked()
        }
    }

    override fun hideFieldNameList() {
        binding.tvSelectUserFamily.visibility = View.GONE
    }

    override fun setFamilyNameToLabelList() {
        binding.tvSelectUserFamily.text = getString(R.string.family_shopping)
        binding.tvSelectUserFamily.setOnClickListener {
            mPresenter.onSelectPersonClicked()
        }
    }

    override fun hidePurchaseList() {
        binding.rvPurchases.visibility = View.GONE
    }

    override fun showPurchases() {
        MyAnimationUtils.translateShow(binding.rvPurchases, this, duration = 300L)
    }

    override fun showHeader() {
        MyAnimationUtils.translateShow(binding.includeMonthSummary.root, this)
    }

    /**
     * The position is the one onExpandClicked passed to loadPurchaseDetail. It targets the adapter
     * built most recently by onLoadListSuccess.
     */
    override fun reloadPurchaseDetail(adapterPosition: Int) {
        purchaseAdapter.notifyItemChanged(adapterPosition)
    }

    override fun errorOnLoadingDetails() {
        showLongToast(R.string.error_on_loading_purchase_detail)
    }

    override fun hasNoAuthorizationCodeToOpen() {
        showLongToast(R.string.has_no_authorization_code_to_show_detail)
    }

    override fun onExpandClicked(purchase: PurchaseList, adapterPosition: Int) {
        mPresenter.loadPurchaseDetail(purchase, adapterPosition)
    }

    /**
     * Type 1 maps to the family screen and types 2 and 4 map to the holder screen. Any other type,
     * or a null report, is logged as the dependent screen.
     */
    override fun setPurchaseScreenName(reportSelected: Report?) {
        when (reportSelected?.type) {
            1 -> Logger.setScreenName(this, "Extrato_familydetailed")
            2, 4 -> Logger.setScreenName(this, "Extrato_holderdetailed")
            else -> Logger.setScreenName(this, "Extrato_dependentdetailed")
        }
    }

    override fun onLoadMonthsSuccess(months: List<Month>) {
        val screenSize = Point()
        // getSize fills screenSize in place. If windowManager were null, the point would stay at
        // 0,0 and each item width would be 0.
        windowManager?.defaultDisplay?.getSize(screenSize)
        // Each month item takes a third of the screen width
        val display100dp = screenSize.x / 3
        // For example, a 1080 px wide display gives 360 px per month item.
        monthAdapter = MonthAdapter(months, this, display100dp)
        binding.rvMonths.adapter = monthAdapter
        binding.rvMonths.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Starts the strip at the last month in the list.
        binding.rvMonths.scrollToPosition(months.size - 1)
    }

    override fun showOnLoadingHeader() {
        binding.includeMonthSummary.root.visibility = View.GONE
        binding.pbMonthValue.visibility = View.VISIBLE
    }

    override fun hideInCash() {
        binding.includeMonthSummary.gInCash.visibility = View.GONE
    }

    override fun hideSheetDiscount() {
        binding.includeMonthSummary.gSheetDiscount.visibility = View.GONE

    }

    /**
     * Each total overwrites its label only when it is non-null. A null total leaves whatever text
     * the label already held.
     */
    override fun onLoadHeaderSuccess(monthsHeader: PurchaseHeaderResponseBody) {
        monthsHeader.totalPurchases?.let {
            binding.includeMonthSummary.tvExpensesValue.text = getString(R.string.value_money, it.toDouble())
        }

        monthsHeader.totalCashPayment?.let {
            binding.includeMonthSummary.tvInCashValueHeader.text = getString(R.string.value_money, it.toDouble())
        }

        monthsHeader.totalPayrollDiscount?.let {
            binding.includeMonthSummary.tvSheetDiscountValue.text = getString(R.string.value_money, it.toDouble())
        }

        if ((monthsHeader.totalPayrollDiscount ?: 0.0) > 0) {
            binding.includeMonthSummary.tvSheetDiscountValue.text = getString(R.string.value_money, monthsHeader.totalPayrollDiscount)
        }

        // closeDate is shown exactly as received, with no formatting.
        binding.includeMonthSummary.tvFinishValue.text = monthsHeader.closeDate
    }

    override fun reloadMonthList() {
        monthAdapter.notifyDataSetChanged()
    }

    override fun hideOnLoading() {
        binding.pbMonthValue.visibility = View.GONE
    }

    override fun onMonthClicked(month: Month) {
        // The event name is the prefix plus the short month name DateUtil builds from the month's
        // year and month.
        Logger.logEvent(this, "Extrato_monthswipe_" + DateUtil.getShortMonthName(month.year, month.month), null)
        mPresenter.onMonthClicked(month)
    }

    override fun setEconomyValue(economyFormatted: String) {
        binding.tvValueSaved.text = economyFormatted
    }

    override fun showOnLoadingList() {
        binding.rvPurchases.visibility = View.GONE
        binding.pbMonthValue.visibility = View.VISIBLE
    }

    override fun onLoadListSuccess(info: List<PurchaseList>, userType: Int, changeLabels: Boolean) {
        // A new adapter replaces the previous one on every load. It receives userType and
        // changeLabels to decide how the rows are shown.
        purchaseAdapter = PurchaseAdapter(info, this, userType, changeLabels)
        binding.rvPurchases.layoutManager = LinearLayoutManager(this)
        binding.rvPurchases.adapter = purchaseAdapter
    }

    override fun showEconomy() {
        binding.tvSubTitle.visibility = View.VISIBLE
        binding.tvValueSaved.visibility = View.VISIBLE
        binding.tvLastMonths.visibility = View.VISIBLE
    }

    override fun hideEconomy() {
        binding.tvSubTitle.visibility = View.GONE
        binding.tvValueSaved.visibility = View.GONE
        binding.tvLastMonths.visibility = View.GONE
    }

    /**
     * Null when the activity was started without this extra.
     */
    override fun getReports(): ArrayList<Report>? {
        return intent?.extras?.getParcelableArrayList(EXTRA_REPORTS_OF_PLAN)
    }

    override fun getEconomy(): String? {
        return intent?.extras?.getString(EXTRA_ECONOMY)
    }

    /**
     * Shows the error toast and then closes the screen.
     */
    override fun hasNoInfo() {
        showLongToast(R.string.error_has_no_info_to_show)
        finish()
    }

    override fun onBackPressed() {
        // The presenter is notified before super finishes the activity. That way, any result it
        // sets through setResultCodeEconomy is in place before the activity closes.
        mPresenter.onBackPressedClicked()
        super.onBackPressed()
    }

    override fun setResultCodeEconomy() {
        val intent = Intent()
        // Sends back the displayed text rather than a number, so the caller receives either the
        // dash or the formatted value.
        intent.putExtra(EXTRA_ECONOMY, binding.tvValueSaved.text.toString())
        setResult(RESULT_CODE_ECONOMY_LOADED, intent)
    }

}
