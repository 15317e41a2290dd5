/*
 * Declares the two sides of the final bad-evaluation screen. The Presenter takes user actions:
 * sending feedback, choosing an option chip, asking for contact later, editing the opinion text,
 * calling, permission results and keyboard visibility. The View exposes the state the presenter
 * reads and the display switches it drives.
 */
package com.alsafen.vidalink.ui.dashboard.internalevaluation.finalbadevaluation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.alsafen.vidalink.model.domain.evaluation.EvaluationDetailItem
import com.alsafen.vidalink.model.domain.evaluation.internalevaluation.InternalEvaluationBody
import com.alsafen.vidalink.mvp.Contract

interface FinalBadEvaluationContract {

    interface Presenter : Contract.Presenter<View> {
        /**
         * When the presenter is registered as a lifecycle observer, this annotation makes onInit
         * run as the owner reaches ON_CREATE.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onInit()
        fun onSendFeedbackClicked()
        fun onOptionsChecked2(id: Int)
        fun onContactLaterClicked()
        fun onOpinionAfterTextChanged(feedback: String)
        fun onOpinionTextChanged(text: String)
        fun onCallVidalinkClicked()
        /**
         * Follows the platform permission callback signature so the screen can pass its results
         * straight through.
         */
        fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
        )

        fun keyboardChangeVisibility(open: Boolean)
    }

    interface View : Contract.View {
        /**
         * Nullable, so callers must handle a screen that has no evaluation body.
         */
        fun getInternalEvaluation(): InternalEvaluationBody?
        fun getChipCheckedId(): Int
        fun getString(resId: Int): String
        fun showOptions()
        fun hideOptions()
        fun initializeOptionsList(options: List<EvaluationDetailItem>)
        fun callGetEvaluationError()
        fun onStopLoadingOptions()
        fun onLoadingOptions()
        fun setOldOpinionText(lastOpinionText: String)
        fun disableSendFeedBackButton()
        fun enableSendFeedBackButton()
        fun enableOnContactLaterButton()
        fun disableOnContactLaterButton()
        fun disableWarningMaxCharacter()
        fun increaseCharacterCount()
        fun setWarningMaxCharacter()
        fun characterCount(): Int
        fun hideOptionsValue()
        fun showLongToast(resId: Int)
        /**
         * The request code given here is the one that comes back through
         * onRequestPermissionsResult.
         */
        fun requestPermission(
            callPermission: String,
            permissionRequestCode: Int
        )

        fun logEvent(log: String)
        fun callVidalink(phoneNumber: String, callingRequestCode: Int)
        fun hasPermission(permission: String): Boolean
        fun hideFieldsWithKeyboardOpened()
        fun showFieldsWithKeyboardClosed()
        fun isOnScreen(): Boolean
        fun showNextSteep(steepFinalGoodEvaluation: Int)
    }
}
