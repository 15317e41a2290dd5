/*
 * Renders one report's detail screen: header labels, one or two gauge charts, or an empty card.
 * The Report arrives through the fragment arguments written by newInstance, and initViews hands
 * control to the presenter's init. Three panels share the binding: the single-report include, the
 * two-report include and the empty-card group. Each loader sets the visibility of all three, so
 * switching loaders leaves no stale panel showing. The header setters likewise toggle between the
 * normal labels and a separate empty-state label.
 */
package com.alsafen.vidalink.ui.dashboard.report2.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentReportDetailBinding
import com.alsafen.vidalink.model.domain.report2.GraphReport
import com.alsafen.vidalink.model.domain.report2.Report
import com.alsafen.vidalink.model.domain.report2.ReportCardInfoToPurchase
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.utils.androidutils.ImageUtils
import com.alsafen.vidalink.utils.customViews.genericMessageDialog.GenericMessageDialog
import org.koin.android.ext.android.inject

class ReportDetailFragment :
    NewBaseFragment<ReportDetailContract.View, ReportDetailContract.Presenter, FragmentReportDetailBinding>(),
    ReportDetailContract.View {

    /**
     * Resolved lazily through Koin; presenterInstance returns this same instance, so init and
     * getCardInfo reach one presenter.
     */
    val mPresenter: ReportDetailContract.Presenter by inject()

    //view
    override fun viewInstance(): ReportDetailContract.View = this

    //presenter
    override fun presenterInstance(): ReportDetailContract.Presenter = mPresenter

    override fun getBindingInflater(): (inflater: LayoutInflater) -> FragmentReportDetailBinding {
        return FragmentReportDetailBinding::inflate
    }

    /**
     * Read from the arguments on every access. It is null when the arguments are missing or hold
     * no ARGUMENT_REPORT entry.
     */
    override val report: Report?
        get() = arguments?.getParcelable(ARGUMENT_REPORT)

    /**
     * All setup is delegated to the presenter's init; the fragment itself chooses no header or
     * panel.
     */
    override fun initViews() {
        mPresenter.init()
    }

    /**
     * Hides employer, name and family label with INVISIBLE rather than GONE, so they keep their
     * layout space while only the given title shows.
     */
    override fun setEmptyHeader(titleId : Int) {
        binding.tvLabelFamilyEmpty.setText(titleId)
        binding.tvEmployer.visibility = View.INVISIBLE
        binding.tvName.visibility = View.INVISIBLE
        binding.tvLabelFamily.visibility = View.INVISIBLE
        binding.tvLabelFamilyEmpty.visibility = View.VISIBLE
    }

    override fun setHeaderTypeFamily() {
        setDefaultHeaderVisible()
        binding.tvLabelFamily.setText(R.string.family)
    }

    /**
     * Reverses setEmptyHeader: the three normal labels become visible, and the empty label is set
     * to GONE so it takes no space. The three non-empty header setters all call this first.
     */
    private fun setDefaultHeaderVisible() {
        binding.tvEmployer.visibility = View.VISIBLE
        binding.tvName.visibility = View.VISIBLE
        binding.tvLabelFamily.visibility = View.VISIBLE
        binding.tvLabelFamilyEmpty.visibility = View.GONE
    }

    override fun setHeaderTypeSingleHolder() {
        setDefaultHeaderVisible()
        binding.tvLabelFamily.setText(R.string.single_holder)
    }

    override fun setHeaderTypeSingleDependent() {
        setDefaultHeaderVisible()
        binding.tvLabelFamily.setText(R.string.single_dependent)
    }

    override fun setFamilyName() {
        binding.tvName.text = getString(R.string.total_family_plan)
    }

    override fun setSingleName(personName: String) {
        binding.tvName.text = personName
    }

    override fun setCompanyName(companyName: String) {
        binding.tvEmployer.text = companyName
    }

    /**
     * usePercent is drawn on a fixed 0 to 100 scale, so a value of 35 fills 35 percent of the
     * gauge.
     */
    override fun loadSingleReport(graphSheetDiscount: GraphReport) {

        binding.includeSingleReport.ftSingleChart.setMinValue(0F)
        binding.includeSingleReport.ftSingleChart.setMaxValue(100F)
        binding.includeSingleReport.ftSingleChart.setValue(graphSheetDiscount.usePercent)

        // The two-report panel is made INVISIBLE, not GONE, so it still reserves its space while
        // the single panel shows.
        binding.includeTwoReport.root.visibility = View.INVISIBLE
        binding.includeSingleReport.root.visibility = View.VISIBLE
        binding.gEmptyCard.visibility = View.GONE

        // Amounts go through the value_money format string, while closeIn is shown exactly as
        // given.
        binding.includeSingleReport.tvSingleValueBalance.text =
            getString(R.string.value_money, graphSheetDiscount.availableBalance)
        binding.includeSingleReport.tvValueSingleTotalLimit.text =
            getString(R.string.value_money, graphSheetDiscount.totalLimit)
        binding.includeSingleReport.tvValueSingleClose.text = graphSheetDiscount.closeIn
    }

    /**
     * Follows the same pattern with two gauges, each on a 0 to 100 scale. The subsidy gauge reads
     * graphSubisidyAllowance, and the free-sheet gauge reads graphSheetDiscount.
     */
    override fun loadTwoReports(
        graphSheetDiscount: GraphReport,
        graphSubisidyAllowance: GraphReport
    ) {
        binding.includeTwoReport.ftSubsidyBalance.setMinValue(0F)
        binding.includeTwoReport.ftSubsidyBalance.setMaxValue(100F)
        binding.includeTwoReport.ftSubsidyBalance.setValue(graphSubisidyAllowance.usePercent)

        binding.includeTwoReport.ftFreeSheetSpace.setMinValue(0F)
        binding.includeTwoReport.ftFreeSheetSpace.setMaxValue(100F)
        binding.includeTwoReport.ftFreeSheetSpace.setValue(graphSheetDiscount.usePercent)


        // Here the single panel is GONE and frees its space, unlike loadSingleReport, which keeps
        // the two-report panel INVISIBLE.
        binding.includeTwoReport.root.visibility = View.VISIBLE
        binding.includeSingleReport.root.visibility = View.GONE
        binding.gEmptyCard.visibility = View.GONE

        binding.includeTwoReport.tvValueTotalLimitFreeSheet.text =
            getString(R.string.value_money, graphSheetDiscount.totalLimit)

        binding.includeTwoReport.tvValueAvailableFreeSheetSpace.text =
            getString(R.string.value_money, graphSheetDiscount.availableBalance)

        binding.includeTwoReport.tvValueCloseFreeSheet.text = graphSheetDiscount.closeIn

        binding.includeTwoReport.tvValueTotalSubsidyBalance.text =
            getString(R.string.value_money, graphSubisidyAllowance.totalLimit)

        binding.includeTwoReport.tvValueSubsidyBalance.text =
            getString(R.string.value_money, graphSubisidyAllowance.availableBalance)

        binding.includeTwoReport.tvValueCloseSubsidyBalance.text = graphSubisidyAllowance.closeIn

    }

    /**
     * Shows the empty-card group instead of both report panels. A null personName reaches setText
     * as null, which the TextView shows as empty text.
     */
    override fun loadEmptyCard(personName: String?, companyName: String) {
        binding.includeTwoReport.root.visibility = View.INVISIBLE
        binding.includeSingleReport.root.visibility = View.GONE
        binding.gEmptyCard.visibility = View.VISIBLE

        binding.tvEmployerEmpty.text = companyName
        binding.tvNameEmpty.text = personName
    }

    /**
     * setSingleReportSheetDiscountType and setSingleReportDefaultType write the same two texts
     * through resource ids. All six single-title setters write tvTitleSingleGraph, so whichever
     * runs last decides the title.
     */
    override fun setSingleNameGraphSheetDiscount() {
        binding.includeSingleReport.tvTitleSingleGraph.text = getString(R.string.free_sheet_space)
    }

    override fun setSingleNameGraphSubisyBalance() {
        binding.includeSingleReport.tvTitleSingleGraph.text = getString(R.string.subsidy_balance)
    }

    /**
     * Does nothing while the fragment has no context. colorId is used as a drawable resource for
     * the header background, and secundaryColor is applied through ImageUtils to both family
     * labels.
     */
    override fun setHeaderColor(colorId: Int, secundaryColor: Int) {
        context?.let { context ->
            binding.vHeader.background = ContextCompat.getDrawable(context, colorId)
            ImageUtils.setColorFilter(binding.tvLabelFamilyEmpty, secundaryColor,context)
            ImageUtils.setColorFilter(binding.tvLabelFamily, secundaryColor,context)
        }
    }

    /**
     * Returns whatever the presenter returns.
     */
    override fun getCardInfo(): ReportCardInfoToPurchase = mPresenter.getCardInfo()

    /**
     * In each two-report label pair, the Balcony variant writes label_report_balcony_type and the
     * Default variant restores that panel's own label.
     */
    override fun setTwoReportSheetDiscountBalconyType() {
        binding.includeTwoReport.tvLabelFreeSheetSpace.setText(R.string.label_report_balcony_type)
    }

    override fun setTwoReportSheetDiscountDefaultType() {
        binding.includeTwoReport.tvLabelFreeSheetSpace.setText(R.string.free_sheet_space)
    }

    override fun setTwoReportSubisidyBalconyType() {
        binding.includeTwoReport.tvLabelSubsidyBalance.setText(R.string.label_report_balcony_type)
    }

    override fun setTwoReportSubisidyDefaultType() {
        binding.includeTwoReport.tvLabelSubsidyBalance.setText(R.string.subsidy_balance)
    }

    /**
     * Accepts any string resource id for the single-graph title.
     */
    override fun setSingleReportName(label: Int) {
        binding.includeSingleReport.tvTitleSingleGraph.setText(label)
    }

    override fun setSingleReportBalconyType() {
        binding.includeSingleReport.tvTitleSingleGraph.setText(R.string.label_report_balcony_type)
    }

    override fun setSingleReportDefaultType() {
        binding.includeSingleReport.tvTitleSingleGraph.setText(R.string.subsidy_balance)
    }

    override fun setSingleReportSheetDiscountType() {
        binding.includeSingleReport.tvTitleSingleGraph.setText(R.string.free_sheet_space)
    }

    /**
     * No progress bar view is supplied for this screen.
     */
    override fun getProgressBar(): View? {
        return null
    }

    override fun showCustomDialog(
        msgId: Int,
        confirmButtonMsg: Int,
        declineButtonMsgId:Int,
        dismissListener: (() -> Unit)?,
        listener: GenericMessageDialog.Listener?
    ) {

    }

    companion object {
        private const val ARGUMENT_REPORT = "ARGUMENT_REPORT"

        /**
         * Stores the report under ARGUMENT_REPORT, the only key the report getter reads. A
         * fragment created any other way reports null.
         */
        @JvmStatic
        fun newInstance(report: Report) =
            ReportDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGUMENT_REPORT, report)
                }
            }
    }

}
