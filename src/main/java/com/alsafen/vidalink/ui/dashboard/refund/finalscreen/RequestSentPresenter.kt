/*
 * Records the sent refund with the internal evaluation use case when the page starts, and closes
 * the page through its view on Next; it holds no state.
 */
package com.alsafen.vidalink.ui.dashboard.refund.finalscreen

import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationUseCaseContract
import com.alsafen.vidalink.mvp.BasePresenter

class RequestSentPresenter(
    private val internalEvaluationUseCase: InternalEvaluationUseCaseContract
) : BasePresenter<RequestSentContract.View>(), RequestSentContract.Presenter {

    /** A sent refund counts towards the app rating's rules. */
    override fun init() {
        internalEvaluationUseCase.registerLocal("refund")
    }

    override fun onNextClicked() {
        mView?.close()
    }
}
