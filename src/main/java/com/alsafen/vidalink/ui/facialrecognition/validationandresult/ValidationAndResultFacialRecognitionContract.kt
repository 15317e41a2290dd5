/*
 * Declares the view and presenter sides of one screen: the view hands over a social id, a document
 * type and a file path, then switches between sending, error, mismatch and success states, while
 * the presenter is driven by init, contact taps and retry.
 */
package com.alsafen.vidalink.ui.facialrecognition.validationandresult

import com.alsafen.vidalink.model.domain.attendance.Attendance
import com.alsafen.vidalink.mvp.Contract

interface ValidationAndResultFacialRecognitionContract {

    interface View : Contract.View {
        fun getSocialId(): String
        fun getDocumentValidateType(): String
        fun getDocumentDocumentSelfieFilePath(): String
        fun setAttendanceData(attendance: Attendance)
        fun errorOnValidation()
        fun sending()
        fun validationNotMach()
        fun successAndShowScreen()
        fun successAndClose()
        fun dialPhoneNumber(number: String)
        fun openWhatsApp(uriString: String)
        fun getWhatsAppText(protocolId: String?): String
        fun getDeviceId2(): String
        fun openWhatsappPlayStore()
        fun getString(validationNotMatch: Int): String
        fun isNetworkAvailable(): Boolean
        fun showLoading()
        fun showLongToast(resId: Int)
    }

    /**
     * The view calls onInit once its views are set up and calls tryAgain from the error state's
     * Yes button.
     */
    interface Presenter : Contract.Presenter<View> {
        fun onInit()
        fun onPhoneClick(capitalPhone: String)
        fun onWhatsappClick(whatsAppNumber: String)
        fun tryAgain()
    }

}
