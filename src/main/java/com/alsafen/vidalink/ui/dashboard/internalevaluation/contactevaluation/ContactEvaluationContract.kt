/*
 * Defines the MVP pair for the contact step of the internal evaluation. The View exposes the
 * entered email and phone, the two checkbox states and the shared evaluation body, and renders
 * errors, button state and default-contact text. The Presenter receives the View's widget events
 * and drives it back through these calls. Because of its annotation, onInit runs on ON_CREATE only
 * if the presenter is added as an observer of a Lifecycle.
 */
package com.alsafen.vidalink.ui.dashboard.internalevaluation.contactevaluation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.alsafen.vidalink.model.domain.evaluation.internalevaluation.InternalEvaluationBody
import com.alsafen.vidalink.mvp.Contract

interface ContactEvaluationContract {

    interface View : Contract.View {
        fun closeDialog()
        fun showPhoneError()
        fun hidePhoneError()
        fun hideEmailError()
        fun showEmailError()
        fun showEmail(email: String)
        fun showPhone(number: String)
        fun showLongToast(resId: Int)
        fun callNextScreen(steep: Int)
        val email: String
        val phone: String
        val isEmailChecked : Boolean
        val isPhoneChecked : Boolean
        /**
         * Nullable because the implementation can only obtain it while attached to an activity.
         */
        val internaEvalautionBody: InternalEvaluationBody?
        fun callGetEvaluationError()
        fun logEvent(log:String)
        fun enableSendContactButton()
        fun disableSendContactButton()
        fun showUsingDefaultContactsText()
        fun setUsingDefaultContactsText(email:String, phone: String)
    }

    interface Presenter : Contract.Presenter<View> {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onInit()
        fun closeDialogClicked()
        /**
         * The fragment's send button calls this without arguments, so close is false on that path.
         */
        fun sendContactClicked(close : Boolean = false)
        fun phoneTextChanged(text: String)
        fun emailTextChanged()
        fun emailCheckedChange()
        fun phoneCheckedChange()
        fun whenKeyboardVisibilityChange(open:Boolean)
    }
}
