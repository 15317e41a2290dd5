/*
 * Declares the two sides of the prescription details screen's model-view-presenter pair. The View
 * takes display values, navigation requests and dialogs. The Presenter takes the screen's user
 * events. The presenter also reads state back from the View through getters such as
 * getPrescription, getToolbarColor and isNetworkAvailable, so the view supplies input as well as
 * showing output.
 */
package com.alsafen.vidalink.ui.recipes.details

import com.alsafen.vidalink.model.domain.attendance.Attendance
import com.alsafen.vidalink.model.domain.recipes.Prescription
import com.alsafen.vidalink.model.domain.recipes.PrescriptionFile
import com.alsafen.vidalink.model.domain.recipes.ProductDetails
import com.alsafen.vidalink.mvp.Contract
import com.alsafen.vidalink.utils.customViews.newConfigurableDialog.NewConfigurableDialog

interface PrescriptionDetailsContract {
    interface View : Contract.View {
        fun openReport()
        fun setAttendanceData(data: Attendance)
        fun setScreenColor(color: Int)
        fun getToolbarColor(): String?
        fun openPharmacy()
        fun setPrescriptionName(name: String?)
        fun finish()
        fun setPrescriptionDate(date: String?)
        fun setPrescriptionProducts(prescription: List<ProductDetails>)
        fun setSentDate(sentDate: String?)
        fun setProtocolNumber(prescriptionProtocol: String?)
        fun setPrescriptionTarget(target: String?)
        /**
         * Nullable: the view may have no prescription to give, and every caller must handle that
         * case.
         */
        fun getPrescription(): Prescription?
        fun setDisclaimerTimer(format: String)
        fun setActionDelete()
        /**
         * The protocol may be null, yet the returned text is never null.
         */
        fun getWhatsAppText(protocol: String?): String
        fun openWhatsappPlayStore()
        fun openWhatsApp(link: String)
        fun openImagesList(files: List<PrescriptionFile>)
        fun setDisclaimerText(messageId: Int)
        fun setDisclaimerClick()
        fun closePrescriptionFiles()
        /**
         * Both dialog methods take resource ids, not strings, and accept a null listener. The
         * title-only variant adds a cancel button label.
         */
        fun showNewConfigurableDialog(drawable: Int, title: Int, message: Int, confirmButtonLabel: Int, listener: NewConfigurableDialog.Listener?)
        fun showNewConfigurableDialogTitleOnly(drawable: Int, message: Int, confirmButtonLabel: Int, cancelButtonLabel: Int, listener: NewConfigurableDialog.Listener?)
        fun isNetworkAvailable(): Boolean
        fun showHelpDialog(productDetails: ProductDetails)
        fun isPrescriptionFilesVisible(): Boolean
        fun dialPhoneNumber(phone: String)
        fun openSacFaq(sacUrl: String?)
        fun showLongToast(messageId: Int)
    }
    interface Presenter : Contract.Presenter<View> {
        fun onInit()
        fun onMenuItemClicked(itemTitle: String?)
        fun onAccountBalanceClicked()
        fun onPharmacyClicked()
        fun onBackPressed()
        fun onWhatsappClick(protocolNumber: String?)
        fun onImagesClicked()
        fun onDeleteClicked()
        /**
         * Kept apart from onDeleteClicked, so the delete click and the confirmed deletion reach
         * the presenter as two separate calls.
         */
        fun onDeleteConfirm()
        fun onPhoneClick(number: String)
        fun onItemHelpClicked(productDetails: ProductDetails)
    }
}
