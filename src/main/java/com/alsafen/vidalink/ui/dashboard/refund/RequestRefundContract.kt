/*
 * Declares the interfaces for the refund-request flow. View is the screen that the Presenter
 * drives, and the Presenter extends Contract.Presenter over that View. Listener is the callback a
 * page receives through RequestRefundFragment.setListener. Several Listener methods take the same
 * arguments as Presenter methods, for example the benefited info, the file paths and the medicine
 * lists.
 */
package com.alsafen.vidalink.ui.dashboard.refund

import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.domain.report.BenefitInformation
import com.alsafen.vidalink.mvp.Contract
import com.alsafen.vidalink.utils.customViews.ConfigurableDialog

interface RequestRefundContract {

    /**
     * Besides showing popups, toasts and loading, the screen answers questions such as the current
     * page, network availability and whether an invoice image exists.
     */
    interface View : Contract.View {
        fun getCurrentPageIndex(): Int
        fun onLoading(isLoading: Boolean)
        fun showWarningPopUp(
            animationId: Int,
            messageTitle: Int,
            messageText: Int,
            confirmButtonTextId: Int,
            declineButtonTextId: Int,
            listener: ConfigurableDialog.Listener
        )

        fun checkBankStatus(data: BenefitInformation)
        fun showErrorPopup()
        fun finishTheActivity()
        fun isNetworkAvailable(): Boolean
        fun showLongToast(resId: Int)
        fun callRecipeSteep(desiredIndex: Int)
        fun hasInvoiceImage(): Boolean
        fun showMessage(message: String)
        fun showCloseConfirmationPopup()
        fun closeScreen()
        fun errorOnGetBenefit()
        fun errorOnDeleteRefund()
        fun hasNoInternet()
        /**
         * Receives all the data collected in the earlier steps at once: invoice and prescription
         * paths, the customer, the reason and the medicines.
         */
        fun addLoadingFragmentInList(
            invoiceFiles: MutableList<String>,
            prescriptionFiles: List<String>,
            selectedCustomer: Customer?,
            selectedReason: Int,
            medicines: List<String>
        )
    }

    /**
     * The methods named on… report the user's choices and loading events, and initialize and
     * setupLoadingScreen prepare the flow.
     */
    interface Presenter : Contract.Presenter<View> {
        fun onRefundCreated(refundId: Long)
        fun onLoadingStarted()
        fun onLoadingFailed()
        fun initialize()
        fun setupLoadingScreen(): Boolean
        fun onBenefitedInfoSelected(selectedCustomer: Customer?, selectedReason: Int)
        fun onInvoiceFilesSelected(imagesPathArray: ArrayList<String>)
        fun onPrescriptionFilesSelected(imagesPathArray: ArrayList<String>)
        /**
         * Takes the current and the desired page index, so a jump can depend on where the user is.
         */
        fun onSteepClicked(currentItemIndex: Int, desiredIndex: Int)
        fun onUploadFinished()
        fun onMedicinesSelected(medicines: ArrayList<String>)
        fun onBackPressed()
    }

    /**
     * Lets a page accept the Listener it reports its results to.
     */
    interface RequestRefundFragment {
        fun setListener(listener: Listener)
    }

    /**
     * A page reports through these calls: it saves its selections, moves back or forward, toggles
     * loading and finishes the flow.
     */
    interface Listener {
        fun setLoading(isLoading: Boolean)
        fun saveBenefitedInfo( selectedCustomer: Customer?, selectedReason: Int)
        fun previousPage()
        fun nextPage()
        fun saveInvoiceFilePaths(imagesPathArray: ArrayList<String>)
        fun savePrescriptionFilePaths(imagesPathArray: ArrayList<String>)
        fun finish()
        fun saveRefundId(refundId: Long)
        fun uploadFinished()
        fun onLoadingStarted()
        fun onLoadingFailed()
        fun saveMedicines(medicines: java.util.ArrayList<String>)
    }
}
