/*
 * MVP contract that pairs the success screen as View with its Presenter. The presenter pulls input
 * through getPrescription and checkNotificationPermission, and pushes results through the setters.
 * It asks the View to open the dialer, chat, store or settings, so platform intents stay out of
 * the presenter.
 */
package com.alsafen.vidalink.ui.recipes.newRecipe.successfulSent

import com.alsafen.vidalink.model.domain.attendance.Attendance
import com.alsafen.vidalink.model.domain.recipes.Prescription
import com.alsafen.vidalink.mvp.Contract

interface SuccessfulSentContract {

    interface View : Contract.View {

        fun getPrescription() : Prescription?

        fun onLoading(isLoading: Boolean)

        fun setTimer(text: String)

        fun showResponseErrorMessage(message: String)

        fun showErrorOnLoadingValidateTime()

        fun setAttendanceData(attendance: Attendance)

        fun dialPhoneNumber(number: String)

        fun openWhatsApp(uriString: String)

        fun getWhatsAppText(protocolId: String?): String

        fun openWhatsappPlayStore()

        fun openAppSettings()

        /**
         * A query only: it returns the current state and requests no permission.
         */
        fun checkNotificationPermission(): Boolean

        fun showNotificationEnabledMessage()
    }

    interface Presenter : Contract.Presenter<View> {

        fun init()

        fun onPhoneClick(number: String)

        /**
         * Takes a nullable number, unlike onPhoneClick.
         */
        fun onWhatsappClick(number: String?)

        fun onActivateNotificationsClick()

        fun registerAccessLogToInternalEvaluate()
    }
}
