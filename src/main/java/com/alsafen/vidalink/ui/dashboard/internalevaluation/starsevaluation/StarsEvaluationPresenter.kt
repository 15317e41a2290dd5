/*
 * Decides the flow of the star rating step. On start it checks that a shared evaluation body
 * exists, and on resume it re-shows a final fragment that is still present. On a rating it stores
 * the score and picks the good or bad branch.
 */
package com.alsafen.vidalink.ui.dashboard.internalevaluation.starsevaluation

import com.alsafen.vidalink.R
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.ui.dashboard.internalevaluation.main.MainInternalEvaluationPresenter

class StarsEvaluationPresenter : BasePresenter<StarsEvaluationContract.View>(), StarsEvaluationContract.Presenter {

    override fun init() {
        mView?.let { view: StarsEvaluationContract.View ->
            if (view.getEvaluationBody() == null) {
                view.showLongToast(R.string.connection_error)
                view.closeEvaluation(registerClosedLog = false)
                return
            }
            view.setRatingBarListener()
        }
    }

    override fun onResume() {
        verifyIfNeedShowEvaluation()
    }

    override fun onCloseDialogClicked(registerClosedLog: Boolean) {
        mView?.closeEvaluation(registerClosedLog)
    }

    private fun verifyIfNeedShowEvaluation(){
        mView?.let { view: StarsEvaluationContract.View ->
            if(view.needShowLastScreenAgain()){
                view.showLastScreenAgain()
            }
        }
    }

    override fun onEvaluationClicked(rating: Float) {
        mView?.let { view: StarsEvaluationContract.View ->
            val evaluation: Int = rating.toInt()
            view.getEvaluationBody()?.evaluation = evaluation
            view.logEvent("avaliacao_stars")
            if(evaluation > 3){
                view.showSteepThreeGoodEvaluation()
                view.callNextScreen(MainInternalEvaluationPresenter.STEEP_GOOD_EVALUATION)
                view.disableStarClick()
                view.showFinalGoodSteepSteep()
            }else{
                view.disableStarClick()
                view.showSteepThreeBadEvaluation()
                view.callNextScreen(MainInternalEvaluationPresenter.STEEP_BAD_EVALUATION)
                view.showFinalBadSteep()
            }
        }
    }
}
