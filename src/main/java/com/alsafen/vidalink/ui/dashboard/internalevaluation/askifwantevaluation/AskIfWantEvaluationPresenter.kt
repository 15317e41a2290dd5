/*
 * Handles the opt-in question. init closes the evaluation when no shared body is available. Agree
 * records acceptEvaluate as true and moves to the stars step, while disagree records false and
 * closes. Both choices log an event before updating the shared body.
 */
package com.alsafen.vidalink.ui.dashboard.internalevaluation.askifwantevaluation

import com.alsafen.vidalink.R
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.ui.dashboard.internalevaluation.main.MainInternalEvaluationPresenter

class AskIfWantEvaluationPresenter: BasePresenter<AskIfWantEvaluationContract.View>(), AskIfWantEvaluationContract.Presenter {

    override fun init() {
        mView?.let { view ->
            if (view.getInternalEvaluationBody() == null){
                view.showLongToast(R.string.connection_error)
                view.closeEvaluation(registerClosedLog = false)
            }
        }
    }

    override fun onAgreeClicked() {
        mView?.let { view ->
            view.logEvent("avaliacao_click")

            // If the body is null the flag is not set, but the next screen is still shown.
            view.getInternalEvaluationBody()?.apply {
                this.acceptEvaluate = true
            }

            view.showNextScreen(MainInternalEvaluationPresenter.STEEP_STARS)
        }

    }

    override fun onDisagreeClicked() {
        mView?.let { view ->
            view.logEvent("avaliacao_decline")

            view.getInternalEvaluationBody()?.apply {
                this.acceptEvaluate = false
            }

            // Declining closes with registerClosedLog false, just like the missing-body case.
            view.closeEvaluation(registerClosedLog = false)
        }

    }
}
