/*
 * Declares the contract between a report detail screen and its presenter. The view exposes the
 * Report it was given, plus setters and loaders that change header texts, graph titles and which
 * card panel is shown. The presenter only declares init and getCardInfo, so the order and choice
 * of view calls lives in its implementation.
 */
package com.alsafen.vidalink.ui.dashboard.report2.detail

import com.alsafen.vidalink.model.domain.report2.GraphReport
import com.alsafen.vidalink.model.domain.report2.Report
import com.alsafen.vidalink.model.domain.report2.ReportCardInfoToPurchase
import com.alsafen.vidalink.mvp.Contract

interface ReportDetailContract {

    interface View: Contract.View{

        /**
         * Nullable, so any reader of this property must handle having no report to work with.
         */
        val report : Report?
        fun setHeaderTypeSingleHolder()
        fun setHeaderTypeSingleDependent()
        fun setHeaderTypeFamily()
        fun setFamilyName()
        fun setSingleName(personName: String)
        fun setCompanyName(companyName: String)

        fun setSingleReportSheetDiscountType()
        fun setSingleReportBalconyType()
        fun setSingleReportName(label : Int)
        fun setSingleReportDefaultType()

        fun setTwoReportSheetDiscountBalconyType()
        fun setTwoReportSheetDiscountDefaultType()
        fun setTwoReportSubisidyBalconyType()
        fun setTwoReportSubisidyDefaultType()

        fun loadSingleReport(graphSheetDiscount : GraphReport)
        fun loadTwoReports(graphSheetDiscount : GraphReport, graphSubisidyAllowance : GraphReport)
        /**
         * personName may be null, but companyName must always be supplied.
         */
        fun loadEmptyCard(personName: String?, companyName: String)
        fun setEmptyHeader(titleId : Int)
        fun setSingleNameGraphSheetDiscount()
        fun setSingleNameGraphSubisyBalance()
        fun setHeaderColor(colorId: Int, secundaryColor: Int)
        /**
         * Both View and Presenter declare getCardInfo; the fragment answers the view's call by
         * delegating to its presenter.
         */
        fun getCardInfo() : ReportCardInfoToPurchase
    }

    interface Presenter: Contract.Presenter<View> {
        fun init()
        fun getCardInfo() : ReportCardInfoToPurchase
    }
}
