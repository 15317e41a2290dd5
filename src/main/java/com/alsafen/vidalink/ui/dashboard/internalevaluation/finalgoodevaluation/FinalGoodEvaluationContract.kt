/*
 * Defines how the final good-evaluation step talks across its layers. The presenter reacts to the
 * review, later and activity-result events and drives the view. The view hands step changes and
 * dialog closing to its host.
 */
package com.alsafen.vidalink.ui.dashboard.internalevaluation.finalgoodevaluation

import com.alsafen.vidalink.model.domain.evaluation.internalevaluation.InternalEvaluationBody
import com.alsafen.vidalink.mvp.Contract

interface FinalGoodEvaluationContract {

    interface View : Contract.View {
        fun showNextSteep(steep: Int)
        fun getInternalEvaluationBody(): InternalEvaluationBody?
        fun closeDialogWithMessage(msgId: Int)
        fun closeDialog(registerClosedLog: Boolean)
        fun isNetworkAvailable(): Boolean
        fun openGooglePlay()
        fun getString(evaluateFinalized: Int): String
        fun logEvent(log: String)
    }

    interface Presenter : Contract.Presenter<View> {
        fun onReviewClicked()
        fun onReviewLaterClicked()
        /**
         * Takes only a request code; the view passes neither a result code nor data.
         */
        fun onActivityResult(requestCode: Int)
    }

}
