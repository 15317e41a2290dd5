/*
 * Declares the view and presenter roles of the star rating step: the presenter receives lifecycle
 * and rating events and answers by calling the view's operations.
 */
package com.alsafen.vidalink.ui.dashboard.internalevaluation.starsevaluation

import com.alsafen.vidalink.model.domain.evaluation.internalevaluation.InternalEvaluationBody
import com.alsafen.vidalink.mvp.Contract

interface StarsEvaluationContract {
    interface View : Contract.View {

        /**
         * Null means there is no shared evaluation body, and the presenter then closes at once.
         */
        fun getEvaluationBody(): InternalEvaluationBody?

        fun setRatingBarListener()

        /**
         * The presenter passes false when it closes because the body is missing.
         */
        fun closeEvaluation(registerClosedLog: Boolean = true)

        fun showFinalGoodSteepSteep()

        fun callNextScreen(steep: Int)

        fun showSteepThreeBadEvaluation()

        fun showSteepThreeGoodEvaluation()

        fun logEvent(log: String)

        fun showFinalBadSteep()

        fun needShowLastScreenAgain(): Boolean

        fun showLastScreenAgain()

        fun disableStarClick()

        fun isNetworkAvailable(): Boolean

        fun showLongToast(resId: Int)
    }

    interface Presenter : Contract.Presenter<View> {
        fun init()
        fun onEvaluationClicked(rating: Float)
        fun onCloseDialogClicked(registerClosedLog: Boolean)
        fun onResume()
    }
}
