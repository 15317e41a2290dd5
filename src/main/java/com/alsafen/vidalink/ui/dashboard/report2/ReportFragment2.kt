/*
 * Shows the user's report cards as a swipeable pager, with the savings total and a button to see
 * purchases, and a presenter drives it through the view callbacks. initViews hooks up the button
 * and asks the presenter to load reports. addNewCard appends a detail page to the fragments list,
 * and loadReports wraps that same list in a new adapter and attaches the pager listener. Swiping
 * stores the selected card's info in cardType, and setPurchaseButtonEvent reads it. Methods that
 * read pageAdapter work only after loadReports has run.
 */
package com.alsafen.vidalink.ui.dashboard.report2

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentReport2Binding
import com.alsafen.vidalink.model.domain.report2.Report
import com.alsafen.vidalink.model.domain.report2.ReportCardInfoToPurchase
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.purchase.PurchaseActivity
import com.alsafen.vidalink.ui.dashboard.report2.detail.ReportDetailFragment
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.androidutils.MyAnimationUtils
import org.koin.android.ext.android.inject

class ReportFragment2 : NewBaseFragment<Report2Contract.View, Report2Contract.Presenter, FragmentReport2Binding>(), Report2Contract.View{

    /**
     * Resolved lazily from Koin on first access, so the presenter exists by the time initViews
     * calls it.
     */
    val mPresenter: Report2Contract.Presenter by inject()
    /**
     * The adapter is given this same list object, so later adds change the adapter's count without
     * rebuilding it.
     */
    var fragments: MutableList<ReportDetailFragment> = ArrayList()
    override fun viewInstance(): Report2Contract.View { return this }
    override fun presenterInstance(): Report2Contract.Presenter { return mPresenter }
    override fun getBindingInflater(): (LayoutInflater) -> FragmentReport2Binding { return FragmentReport2Binding::inflate }
    override fun getProgressBar(): View? { return null }

    /**
     * This is assigned only in loadReports, so getCardInfo or getFirstItemAdapter called earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var pageAdapter: ReportsPageAdapter
    /**
     * This is set only in onPageSelected, so it stays null until the user first changes page.
     * Until then setPurchaseButtonEvent logs nothing.
     */
    var cardType: ReportCardInfoToPurchase? = null

    companion object {
        const val TAG = "com.alsafen.vidalink.ui.dashboard.report2.ReportFragment2.TAG"
        /**
         * Checked in onActivityResult so that only results from the purchase screen are handled.
         */
        const val REQUEST_CODE_PURCHASE = 1001

        @JvmStatic
        fun newInstance(): ReportFragment2 {
            val fragment = ReportFragment2()
            return fragment
        }
    }

    override fun initViews() {
        activity?.let {
            Logger.setScreenName(it, "Extrato")
        }
        binding.btSeePurchases.setOnClickListener { mPresenter.seePurchasesClicked() }

        // Loading results reach this fragment later through the view callbacks, not as a return
        // value.
        mPresenter.loadReports()
    }

    override fun hideEconomy() {
        binding.tvSubTitle.visibility = View.INVISIBLE
        binding.tvValueSaved.visibility = View.INVISIBLE
        binding.tvLastMonths.visibility = View.INVISIBLE
    }

    override fun showEconomy() {
        binding.tvSubTitle.visibility = View.VISIBLE
        binding.tvValueSaved.visibility = View.VISIBLE
        binding.tvLastMonths.visibility = View.VISIBLE
    }

    /**
     * Sends an analytics event chosen by the type of the card last swiped to. The four holder and
     * dependent types get their own event names, and any other type uses the generic event.
     */
    override fun setPurchaseButtonEvent() {
        cardType?.let {
            // Types 2 and 4 are holder cards, 3 and 5 dependent cards
            when (it.report!!.type) {
                Report.TYPE_SINGLE_HOLDER, Report.TYPE_FAMILY_SINGLE_HOLDER -> {
                    activity?.let { Logger.logEvent(it, "Extrato_clicks_holderpurchases", null) }
                }
                Report.TYPE_SINGLE_DEPENDENT, Report.TYPE_FAMILY_SINGLE_DEPENDENT -> {
                    activity?.let { Logger.logEvent(it, "Extrato_clicks_dependentpurchases", null) }
                }
                else -> {
                    activity?.let { Logger.logEvent(it, "Extrato_clicks_purchases", null) }
                }
            }
        }
    }

    /**
     * This only appends a page, and the pager shows it once loadReports attaches an adapter over
     * the list.
     */
    override fun addNewCard(report: Report) {
        fragments.add(ReportDetailFragment.newInstance(report))
    }

    override fun loadReports() {
        pageAdapter = ReportsPageAdapter(childFragmentManager, fragments)
        pageAdapter.notifyDataSetChanged()
        binding.vpReports.adapter = pageAdapter
        binding.vpReports.clipToPadding = false
        // These are raw pixels, not dp. With clipToPadding off, the neighbouring cards show inside
        // the 42 px side margins.
        binding.vpReports.setPadding(42, 0, 42, 0)
        // Keeps up to 30 pages on each side of the current one alive, so the detail fragments are
        // not torn down while swiping.
        binding.vpReports.offscreenPageLimit = 30
        binding.indicator.setViewPager(binding.vpReports)

        binding.vpReports.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }
            override fun onPageSelected(position: Int) {

                activity?.let { Logger.logEvent(it, "Extrato_clicks_cardsswipe", null) }

                // The presenter gets the new card first to relabel the button, and the same info
                // is then cached for the purchase event.
                mPresenter.changeLabelButton(pageAdapter.getItem(position).getCardInfo())

                cardType = pageAdapter.getItem(position).getCardInfo()
            }
            override fun onPageScrollStateChanged(state: Int) { }
        })
    }

    override fun showOnLoadingReports() {
        binding.pbLoading.visibility = View.VISIBLE
    }

    override fun hideOnLoadingReports() {
        binding.pbLoading.visibility = View.GONE
    }

    override fun showErrorOnLoadingReport() {
        showLongToast(R.string.error_on_loading_report)
    }

    override fun showResponseErrorMessage(message: String) {
        showLongToast(message)
    }

    override fun showOnLoadingEconomy() {
        binding.pbLoadingEconomy.visibility = View.VISIBLE
    }

    override fun hideOnLoadingEconomy() {
        binding.pbLoadingEconomy.visibility = View.GONE
    }

    override fun setEconomy(economy: Double) {
        // The raw Double is formatted through the value_money string resource.
        binding.tvValueSaved.text = getString(R.string.value_money, economy)
    }

    override fun setFormattedEconomy(economyFormatted: String) {
        binding.tvValueSaved.text = economyFormatted
    }

    override fun setEmptyEconomy() {
        binding.tvValueSaved.text = "-"
    }

    /**
     * Uses whichever card the pager currently shows.
     */
    override fun getCardInfo(): ReportCardInfoToPurchase {
        return pageAdapter.getItem(binding.vpReports.currentItem).getCardInfo()
    }

    override fun hasNoInfoToOpenPurchaseScreen() {
        showLongToast(R.string.has_no_info_to_open_purchase_screen)
    }

    override fun showSeePurchases() {
        MyAnimationUtils.upShowView(binding.btSeePurchases, context, duration = 300L)
    }

    override fun hasNoInfoToShowReport() {
        showLongToast(R.string.has_no_data_to_show_report)
    }

    override fun callPurchaseScreen(cardInfo: ReportCardInfoToPurchase, reportsOfPlan: List<Report>) {
        val openPurchase = Intent(context, PurchaseActivity::class.java)
        // Sends the savings exactly as displayed, which may come from setEconomy,
        // setFormattedEconomy or the "-" placeholder.
        openPurchase.putExtra("EXTRA_ECONOMY", binding.tvValueSaved.text.toString())
        openPurchase.putExtra("EXTRA_REPORT_SELECTED", cardInfo.report)
        // The list is copied because putParcelableArrayListExtra takes an ArrayList, not any List.
        val reports = ArrayList<Report>(reportsOfPlan)
        openPurchase.putParcelableArrayListExtra("EXTRA_REPORTS_OF_PLAN", reports)
        startActivityForResult(openPurchase, REQUEST_CODE_PURCHASE)
    }

    override fun hasInternet(): Boolean {
        return isNetworkAvailable()
    }

    override fun hasNoInternet() {
        showLongToast(R.string.has_no_internet)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The economy is passed on only for the purchase request with result code 2001. data may
        // be null, in which case the presenter receives null.
        if (requestCode == REQUEST_CODE_PURCHASE && resultCode == 2001) {
            mPresenter.onReturnEconomy(data?.getStringExtra("EXTRA_ECONOMY"))
        }
    }

    override fun changeButtonLabel(firsName: String) {
        binding.btSeePurchases.text = getString(R.string.see_purchase_of, firsName)
    }

    override fun changeButtonLabelSeePurchases() {
        binding.btSeePurchases.text = getString(R.string.seePurchase)
    }

    override fun getFirstItemAdapter(): ReportCardInfoToPurchase? {
        // This always reads page 0, whatever page is showing, and it needs at least one card in
        // the list.
        return pageAdapter.getItem(0).getCardInfo()
    }

    fun reopen() {
        // Leaves to the presenter the choice of whether a reload is needed.
        mPresenter.verifyErrorToReloadScreen()
    }

}
