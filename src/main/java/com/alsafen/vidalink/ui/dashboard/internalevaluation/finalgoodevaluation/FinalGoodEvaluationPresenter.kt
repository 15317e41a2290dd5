/*
 * Handles the user's choice on the final good-evaluation screen. Reviewing logs an event, marks
 * the shared body as accepted for the store, advances the host to the good-evaluation step,
 * records a log through LogUtils and then opens the store. Returning from the store marks the
 * evaluation completed and advances to the store-reviewed step. Choosing later only logs and
 * closes with false. Each action does nothing when no view is attached.
 */
package com.alsafen.vidalink.ui.dashboard.internalevaluation.finalgoodevaluation

import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.domain.evaluation.internalevaluation.InternalEvaluationBody
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.internalevaluation.main.MainInternalEvaluationPresenter
import com.alsafen.vidalink.utils.LogUtils

class FinalGoodEvaluationPresenter(
    private val mFactory: LogFactoryContract,
    private val scheduler: SchedulerProvider
) : BasePresenter<FinalGoodEvaluationContract.View>(), FinalGoodEvaluationContract.Presenter {

    /**
     * The body update, step change and log all happen before openGooglePlay, so they are in place
     * before the app leaves for the store.
     */
    override fun onReviewClicked() {
        mView?.apply {
            logEvent("avaliacao_google_play")
            // Null when the fragment is detached; the flag is then skipped, but the step, log and
            // store launch still run.
            getInternalEvaluationBody()?.apply {
                // Update acceptToEvaluateInStore
                acceptToEvaluateInStore = true
            }
            showNextSteep(MainInternalEvaluationPresenter.STEEP_GOOD_EVALUATION)
            registerLog(
                getString(R.string.internal_ev_closed),
                getString(R.string.internal_ev_finalized),
                getString(R.string.internal_ev_closed_three_good_evaluation)
            )
            openGooglePlay()
        }
    }


    override fun onReviewLaterClicked() {
        mView?.apply {
            logEvent("avaliacao_store_later")
            closeDialog(false)
        }
    }

    /**
     * The request code is not checked, so any activity result marks the evaluation completed and
     * advances the step.
     */
    override fun onActivityResult(requestCode: Int) {
        mView?.apply {
            getInternalEvaluationBody()?.evaluationCompleted = true
            showNextSteep(MainInternalEvaluationPresenter.STEEP_STORE_REVIEWED)
        }
    }

    /**
     * Reads network availability from the view at call time; without a view nothing is logged.
     */
    private fun registerLog(
        message: String,
        motive: String,
        screen: String
    ) {
        mView?.apply {
            LogUtils.registerGeneralErrorLog(
                message,
                motive,
                screen,
                isNetworkAvailable(), mFactory, scheduler
            )
        }
    }


}
