/*
 * Declares the view and presenter contracts for the step that asks whether the user wants to give
 * a rating: the presenter reacts to init and to the agree and disagree choices, and the view
 * forwards navigation, closing and logging.
 */
package com.alsafen.vidalink.ui.dashboard.internalevaluation.askifwantevaluation

import com.alsafen.vidalink.model.domain.evaluation.internalevaluation.InternalEvaluationBody
import com.alsafen.vidalink.mvp.Contract

interface AskIfWantEvaluationContract {

    interface View : Contract.View {
        fun closeEvaluation(registerClosedLog: Boolean)
        /**
         * steep is a step id such as MainInternalEvaluationPresenter.STEEP_STARS.
         */
        fun showNextScreen(steep: Int)
        fun getInternalEvaluationBody(): InternalEvaluationBody?
        fun logEvent(log: String)
        fun showLongToast(resId: Int)
        fun isNetworkAvailable(): Boolean
    }

    interface Presenter : Contract.Presenter<View> {
        fun onAgreeClicked()
        fun onDisagreeClicked()
        fun init()
    }

}
