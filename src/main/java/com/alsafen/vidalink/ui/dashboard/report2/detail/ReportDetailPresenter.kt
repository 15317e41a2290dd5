/*
 * Builds the report detail screen from the Report held by the attached view. init first reads an
 * optional JSON configuration from preferences into BenefitInformation, then sets the header, then
 * picks one of four layouts by which of the two graphs exist: both, neither, only the sheet
 * discount one, or only the subsidy one. Every graph that is shown first gets its usePercent
 * written in place, so the view receives graphs with that value already set. All view calls go
 * through the nullable mView, so with no view attached they do nothing.
 */
package com.alsafen.vidalink.ui.dashboard.report2.detail

import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.domain.report.BenefitInformation
import com.alsafen.vidalink.model.domain.report2.GraphReport
import com.alsafen.vidalink.model.domain.report2.Report
import com.alsafen.vidalink.model.domain.report2.ReportCardInfoToPurchase
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.mvp.BasePresenter
import com.google.gson.Gson

class ReportDetailPresenter(private val mPreferencesFactory: IPreferencesFactory) : BasePresenter<ReportDetailContract.View>(), ReportDetailContract.Presenter {
    override fun init() {
        // Starts from a default BenefitInformation so that changeLabels keeps its default value
        // when no configuration is stored.
        var information = BenefitInformation()
        if(mPreferencesFactory.appConfiguration != null){
            // Gson throws on malformed JSON, and nothing here catches it.
            information = Gson().fromJson(mPreferencesFactory.appConfiguration, BenefitInformation::class.java)
        }
        // If there is no view or no report, init stops after reading the configuration.
        val report = mView?.report
        report?.let {

            // The header is set before the body, and its own empty-versus-typed choice uses the
            // same null test as the empty-card branch below.
            loadHeader(it)
            // Branch order matters: both graphs present is tested first and both absent second, so
            // the third branch means only sheet discount exists, and reaching else means only
            // graphSubisidyAllowance is non-null.
            when {
                it.graphSheetDiscount != null && it.graphSubisidyAllowance != null -> {

                    // The percentages are written into both graph objects before loadTwoReports
                    // hands those same objects to the view.
                    calculateGraphUsePercent(it.graphSheetDiscount!!)
                    calculateGraphUsePercent(it.graphSubisidyAllowance!!)
                    // Each graph's style is chosen on its own: BALCONY_TYPE gets the balcony
                    // style, and any other type gets the default style.
                    if (it.graphSheetDiscount!!.type == GraphReport.BALCONY_TYPE) {
                        mView?.setTwoReportSheetDiscountBalconyType()
                    } else {
                        mView?.setTwoReportSheetDiscountDefaultType()
                    }
                    if (it.graphSubisidyAllowance!!.type == GraphReport.BALCONY_TYPE) {
                        mView?.setTwoReportSubisidyBalconyType()
                    } else {
                        mView?.setTwoReportSubisidyDefaultType()
                    }

                    mView?.loadTwoReports(
                        it.graphSheetDiscount!!,
                        it.graphSubisidyAllowance!!
                    )
                }
                // With no graphs, only the person and company names reach the card.
                it.graphSheetDiscount == null && it.graphSubisidyAllowance == null -> mView?.loadEmptyCard(it.personName, it.companyName)
                it.graphSheetDiscount != null -> {
                    calculateGraphUsePercent(it.graphSheetDiscount!!)

                    mView?.setSingleNameGraphSheetDiscount()
                    // For the payroll type, the label depends on the configuration: changeLabels
                    // true shows R.string.benefit_balance, and false keeps the sheet discount
                    // label.
                    when (it.graphSheetDiscount!!.type) {
                        // sheet discount graph
                        GraphReport.SHEET_DISCOUNT_PAYROLL_TYPE -> {
                            if(information.changeLabels){
                                mView?.setSingleReportName(R.string.benefit_balance)
                            }else{
                                mView?.setSingleReportSheetDiscountType()
                            }

                        }
                        // balcony graph
                        GraphReport.BALCONY_TYPE -> mView?.setSingleReportBalconyType()
                        else -> mView?.setSingleReportDefaultType()
                    }

                    mView?.loadSingleReport(it.graphSheetDiscount!!)
                }
                else -> {
                    // The subsidy-only path has no payroll case, so it only chooses between the
                    // balcony and default styles.
                    calculateGraphUsePercent(it.graphSubisidyAllowance!!)
                    mView?.setSingleNameGraphSubisyBalance()
                    when (it.graphSubisidyAllowance!!.type) {
                        // balcony graph
                        GraphReport.BALCONY_TYPE -> mView?.setSingleReportBalconyType()
                        else -> mView?.setSingleReportDefaultType()
                    }

                    mView?.loadSingleReport(it.graphSubisidyAllowance!!)

                }
            }
        }

    }

    /**
     * Stores the result in the graph passed in rather than returning it. The division runs in
     * Double and is then narrowed to Float, and it is not clamped: a balance of 1200 on a limit of
     * 1000 gives 120, and a negative balance gives a negative value.
     */
    private fun calculateGraphUsePercent(graphSheetDiscount: GraphReport) {
        // Share of the limit still available, e.g. balance 250 of limit 1000 gives 25. A zero
        // limit gives 0.
        if (graphSheetDiscount.totalLimit == 0.0) {
            graphSheetDiscount.usePercent = 0f
            return
        }
        graphSheetDiscount.usePercent = ((graphSheetDiscount.availableBalance * 100) / graphSheetDiscount.totalLimit).toFloat()
    }

    private fun loadHeader(report: Report) {
        // The two header colours are set for every report, whether or not it has graphs.
        mView?.setHeaderColor(report.getColor(), report.getSecundaryColor())
        if (report.graphSheetDiscount == null && report.graphSubisidyAllowance == null) {
            // 5: single dependent
            if (report.type == Report.TYPE_FAMILY_SINGLE_DEPENDENT) {
                mView?.setEmptyHeader(R.string.single_dependent)
            } else {
                mView?.setEmptyHeader(R.string.single_holder)
            }

        } else {
            // A type not listed below sets no header type and no name, but the company name is
            // still set after the when.
            when (report.type) {
                // family
                Report.TYPE_FAMILY -> {
                    // The family header shows the family name and does not pass personName.
                    mView?.setHeaderTypeFamily()
                    mView?.setFamilyName()
                }
                // single dependent
                Report.TYPE_FAMILY_SINGLE_DEPENDENT -> {
                    mView?.setHeaderTypeSingleDependent()
                    setPersonName(report.personName)
                }
                Report.TYPE_SINGLE_DEPENDENT -> {
                    mView?.setHeaderTypeSingleDependent()
                    setPersonName(report.personName)
                }
                // single holder
                Report.TYPE_SINGLE_HOLDER, Report.TYPE_FAMILY_SINGLE_HOLDER -> {
                    mView?.setHeaderTypeSingleHolder()
                    setPersonName(report.personName)
                }
            }
            mView?.setCompanyName(report.companyName)

        }
    }

    private fun setPersonName(personName: String?) {
        // A null name skips the call, so the view keeps whatever name it had.
        personName?.let {
            mView?.setSingleName(it) }
    }

    override fun getCardInfo(): ReportCardInfoToPurchase {
        // Wraps the view's current report, which is null when there is no view or no report.
        return ReportCardInfoToPurchase(
            _report = mView?.report
        )
    }
}
