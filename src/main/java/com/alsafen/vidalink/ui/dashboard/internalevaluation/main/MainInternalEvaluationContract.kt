/*
 * Declares the contract for a multi-step internal evaluation dialog. The View switches between
 * step screens and supplies device, app and logging details. The Presenter reacts to lifecycle
 * creation, close requests and step advances. The Listener lets step screens and the dialog's host
 * pass close and next-step events upward.
 */
package com.alsafen.vidalink.ui.dashboard.internalevaluation.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.alsafen.vidalink.model.domain.evaluation.internalevaluation.InternalEvaluationBody
import com.alsafen.vidalink.mvp.Contract

interface MainInternalEvaluationContract {

    interface View : Contract.View {

        fun showAgain()

        fun showAskIfWantToEvaluation()

        fun showTimeOfDayScreen()

        fun showStars()

        fun showContactScreen()

        fun changeMainIcon(iconId: Int)

        fun closeDialog()

        fun getStartedRule(): String?

        fun setOpenEvaluationLogEvent(socialId: String?)

        fun sendLogToCloseOut()

        fun generateHashToSend(): String

        fun getDevice(): String

        fun showErrorMessageAndCloseDialog()

        fun hideFieldsToFinalScreen()

        fun showFinalScreenEvaluation()

        fun changeFinalScreenInformationToBadEvaluation()

        fun changeFinalScreenInformationToContact(name: String)

        fun getAppVersion(): String
        fun logEvent(log: String)
        fun getInternalEvaluationBody(): InternalEvaluationBody?
        fun clearData()
        fun isNetworkAvailable(): Boolean
        fun showLongToast(resId: Int)
        fun getString(internalEvClosed: Int): String
    }

    interface Presenter : Contract.Presenter<View> {

        /**
         * Runs when the lifecycle this presenter is registered with reaches ON_CREATE.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun init()

        /**
         * Callers that pass no arguments close with no motive and with the closed log recorded.
         */
        fun onCloseDialogClicked(motive: String? = null, registerClosedLog: Boolean = true)

        fun callNextSteep(steep: Int)
    }

    interface Listener {

        fun onCloseDialogClicked(motive: String? = null, registerClosedLog: Boolean = true)

        /**
         * The step number is passed through as given; what each value leads to is decided by
         * whoever implements callNextSteep.
         */
        fun onContinueToNextSteepEvaluation(steep: Int)

        fun showLifeErrorPopUp(msgIg: Int)
    }
}
