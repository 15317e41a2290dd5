/*
 * Moves the survey through its numbered steps. init stamps the shared body and asks whether the
 * member wants to rate. callNextSteep either changes the screen or, for the three finishing steps,
 * sends the body and shows the final screen. Closing before a finish still sends any stars already
 * given without waiting for the result, and logs the close when asked. The finished flag links
 * both paths: after a send or an earlier close, onCloseDialogClicked returns at once.
 */
package com.alsafen.vidalink.ui.dashboard.internalevaluation.main

import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationRepositoryContract
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.utils.LogUtils

/**
 * Drives the survey's steps. The steps share one InternalEvaluationBody (the activity's
 * ViewModel): this presenter fills in where and when it started, and sends it once a step
 * finishes the survey.
 */
class MainInternalEvaluationPresenter(
    private val scheduler: SchedulerProvider,
    private val logFactory: LogFactoryContract,
    private val repository: InternalEvaluationRepositoryContract,
    private val dataHelper: DataHelperContract
) : BasePresenter<MainInternalEvaluationContract.View>(), MainInternalEvaluationContract.Presenter {

    /** Set once the answer is sent or the survey is closed: a later close only hides it. */
    private var finished = false

    override fun init() {
        val view = mView ?: return
        // With no shared body, the error message shows and the dialog closes.
        val body = view.getInternalEvaluationBody() ?: return view.showErrorMessageAndCloseDialog()
        // Stamped before any step runs, so later steps and the send read these values.
        body.typeId = repository.getInternalEvaluationType()?.id
        body.startedRule = view.getStartedRule()
        body.device = view.getDevice()
        body.appVersion = view.getAppVersion()
        body.evaluationHash = view.generateHashToSend()
        // The open event carries the in-memory customer's social id, or null when there is none.
        view.setOpenEvaluationLogEvent(dataHelper.getCustomer()?.socialId)
        view.showAskIfWantToEvaluation()
    }

    override fun callNextSteep(steep: Int) {
        val view = mView ?: return
        // Step numbers with no branch do nothing. The three sending steps differ only in the final
        // screen: feedback sent, store reviewed (unchanged), and contact sent with the member's
        // first name.
        when (steep) {
            STEEP_STARS -> view.showStars()
            STEEP_BAD_EVALUATION -> view.changeMainIcon(R.drawable.ic_attention_orange)
            STEEP_GOOD_EVALUATION -> view.changeMainIcon(R.drawable.ic_vt_success_green)
            STEEP_FEEDBACK_SENT -> send { it.changeFinalScreenInformationToBadEvaluation() }
            STEEP_STORE_REVIEWED -> send {}
            STEEP_CONTACT -> view.showContactScreen()
            STEEP_TIME_OF_DAY -> view.showTimeOfDayScreen()
            STEEP_CONTACT_SENT -> send { it.changeFinalScreenInformationToContact(repository.getFirstUserName()) }
        }
    }

    override fun onCloseDialogClicked(motive: String?, registerClosedLog: Boolean) {
        val view = mView ?: return
        // Once finished, a close does nothing more, not even closeDialog.
        if (finished) return
        finished = true
        // Without a motive, the log uses the closed text for both its fields.
        if (registerClosedLog) {
            view.logEvent("avaliacao_close")
            LogUtils.registerGeneralErrorLog(
                view.getString(R.string.internal_ev_closed), motive ?: view.getString(R.string.internal_ev_closed),
                SCREEN_NAME, view.isNetworkAvailable(), logFactory, scheduler
            )
        }
        // The stars given before closing still count; what fails to go is kept for later.
        view.getInternalEvaluationBody()?.takeIf { it.evaluation != null }?.let { body ->
            addDisposable(repository.sendEvaluation(body).subscribeOn(scheduler.io()).subscribe({}, {}))
        }
        // The dialog closes right away; the send above is not waited for, and its result is
        // ignored.
        view.closeDialog()
    }

    private fun send(finalScreen: (MainInternalEvaluationContract.View) -> Unit) {
        val view = mView ?: return
        val body = view.getInternalEvaluationBody() ?: return view.showErrorMessageAndCloseDialog()
        // Set before the request, so a close during the send neither logs nor sends a second time.
        finished = true
        addDisposable(
            repository.sendEvaluation(body)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({
                    // On success the final screen is built in order: hide the step fields, apply
                    // the step's text, show the final screen, then clear the data.
                    mView?.let {
                        it.hideFieldsToFinalScreen()
                        finalScreen(it)
                        it.showFinalScreenEvaluation()
                        it.clearData()
                    }
                }, { error ->
                    mView?.let {
                        // On failure the error is logged and the dialog closes, while finished
                        // stays set.
                        LogUtils.registerLogGCP(
                            it.getString(R.string.internal_evaluation_error), "Erro ao enviar a avaliação interna",
                            SCREEN_NAME, it.isNetworkAvailable(), logFactory, scheduler, error
                        )
                        it.showErrorMessageAndCloseDialog()
                    }
                })
        )
    }

    companion object {
        private const val SCREEN_NAME = "MainInternalEvaluationFragment"
        /**
         * The step presenters pass these numbers to showNextSteep. Numbers not listed here, such
         * as 3 or 9, match no branch of callNextSteep.
         */
        const val STEEP_STARS = 2
        const val STEEP_BAD_EVALUATION = 4
        const val STEEP_FEEDBACK_SENT = 5
        const val STEEP_GOOD_EVALUATION = 6
        const val STEEP_STORE_REVIEWED = 7
        const val STEEP_CONTACT = 8
        const val STEEP_TIME_OF_DAY = 10
        const val STEEP_CONTACT_SENT = 11
    }
}
