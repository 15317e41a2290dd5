/*
 * Defines the contract for the time-of-day step of the internal evaluation: the presenter takes
 * button and checkbox events, and the view supplies the shared evaluation body and hands
 * navigation or closing to its host.
 */
package com.alsafen.vidalink.ui.dashboard.internalevaluation.timeofdayevaluation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.alsafen.vidalink.model.domain.evaluation.internalevaluation.InternalEvaluationBody
import com.alsafen.vidalink.mvp.Contract

interface TimeOfDayEvaluationContract {
    interface View: Contract.View {
        fun callNextScreen(steep: Int)

        fun getEvaluationBody(): InternalEvaluationBody?

        fun callGetEvaluationError()

        fun logEvent(log: String)

        fun showLongToast(resId: Int)

        fun closeDialog()
    }

    interface Presenter : Contract.Presenter<View> {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onInit()

        /**
         * Defaults to false, so a plain call sends; passing true makes the presenter close
         * instead.
         */
        fun sendToVidalinkClicked(close: Boolean = false)

        fun closeDialogClicked()

        fun afternoonCheckboxClicked(checked: Boolean)

        fun morningCheckboxClicked(checked: Boolean)
    }
}
