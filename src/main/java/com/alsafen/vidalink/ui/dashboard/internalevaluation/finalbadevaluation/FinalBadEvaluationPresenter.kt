/*
 * Presents the low-rating step of the survey. onInit shows any stored opinion, then loads the
 * improvement options for the survey type. The option tapped and the opinion typed go into the
 * shared evaluation body, and updateButtons enables or disables the two actions after each change.
 * Sending marks the body completed and moves to the feedback-sent step; asking for contact moves
 * to the contact step without completing it. The call action first requests the phone permission
 * when it is missing.
 */
package com.alsafen.vidalink.ui.dashboard.internalevaluation.finalbadevaluation

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.domain.evaluation.EvaluationDetailItem
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationRepositoryContract
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.internalevaluation.main.MainInternalEvaluationPresenter

/**
 * A rating of three stars or less: what to improve (the options of the survey's type, from the
 * server), an opinion of at most [MAX_CHARACTERS], then the answer goes, or the member asks to be
 * contacted, or calls.
 */
class FinalBadEvaluationPresenter(
    private val scheduler: SchedulerProvider,
    private val repository: InternalEvaluationRepositoryContract
) : BasePresenter<FinalBadEvaluationContract.View>(), FinalBadEvaluationContract.Presenter {

    /**
     * Options from the last successful load. They stay empty before that and after a failed load,
     * which also keeps the options area hidden when the keyboard toggles.
     */
    private var options: List<EvaluationDetailItem> = emptyList()
    /**
     * The opinion as last typed, untrimmed; it is trimmed only when written into the body.
     */
    private var opinion = ""

    override fun onInit() {
        val view = mView ?: return
        // Without the shared body this step cannot go on, so it shows a connection error toast and
        // calls the error callback.
        val body = view.getInternalEvaluation() ?: run {
            view.showLongToast(R.string.connection_error)
            view.callGetEvaluationError()
            return
        }
        // A returning member sees the opinion saved before; opinion itself is set from the view's
        // text callbacks, not here.
        body.feedback?.let { view.setOldOpinionText(it) }
        view.increaseCharacterCount()
        updateButtons()
        // The body's type wins over the stored type; with neither, the options area is hidden and
        // nothing is loaded.
        val typeId = body.typeId ?: repository.getInternalEvaluationType()?.id ?: return view.hideOptionsValue()
        view.onLoadingOptions()
        addDisposable(
            repository.loadEvaluationDetailById(typeId)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ detail ->
                    mView?.let {
                        it.onStopLoadingOptions()
                        // Kept so that a checked id can be matched to its option.
                        options = detail.items
                        if (options.isEmpty()) it.hideOptionsValue() else it.initializeOptionsList(options)
                    }
                }, {
                    mView?.let {
                        // Only a member still waiting for the options is told; else the opinion alone goes.
                        if (it.isOnScreen()) it.callGetEvaluationError()
                        it.onStopLoadingOptions()
                        it.hideOptionsValue()
                    }
                })
        )
    }

    override fun onOptionsChecked2(id: Int) {
        val body = mView?.getInternalEvaluation() ?: return
        // NO_ID (a cleared group), or an id not among the options, clears the choice. Checking a
        // loaded id such as 3 stores that option as a one-item list.
        val option = options.firstOrNull { it.id == id }.takeIf { id != View.NO_ID }
        body.optionsChosen = option?.let { listOf(it) }
        body.optionChosenByTheUser = option?.description
        updateButtons()
    }

    override fun onOpinionTextChanged(text: String) {
        val view = mView ?: return
        view.increaseCharacterCount()
        // The warning follows the view's count: 501 characters shows it and 500 does not. The
        // buttons are updated only in the after-change callback.
        if (view.characterCount() > MAX_CHARACTERS) view.setWarningMaxCharacter() else view.disableWarningMaxCharacter()
    }

    override fun onOpinionAfterTextChanged(feedback: String) {
        opinion = feedback
        updateButtons()
    }

    override fun onSendFeedbackClicked() {
        val view = mView ?: return
        val body = view.getInternalEvaluation() ?: return view.callGetEvaluationError()
        // Checked again here so an opinion over the limit never goes out, whatever state the
        // button is in.
        if (opinion.length > MAX_CHARACTERS) return view.setWarningMaxCharacter()
        view.logEvent("avaliacao_send_feedback")
        // Surrounding spaces are dropped; an empty opinion replaces any older feedback with an
        // empty string.
        body.feedback = opinion.trim()
        body.evaluationCompleted = true
        view.showNextSteep(MainInternalEvaluationPresenter.STEEP_FEEDBACK_SENT)
    }

    override fun onContactLaterClicked() {
        val view = mView ?: return
        val body = view.getInternalEvaluation() ?: return view.callGetEvaluationError()
        if (opinion.length > MAX_CHARACTERS) return view.setWarningMaxCharacter()
        view.logEvent("avaliacao_contact_later")
        body.feedback = opinion.trim()
        // Unlike sending, this does not mark the body as completed.
        view.showNextSteep(MainInternalEvaluationPresenter.STEEP_CONTACT)
    }

    override fun onCallVidalinkClicked() {
        val view = mView ?: return
        view.logEvent("avaliacao_call_vidalinker")
        // Without the permission a request is made, and the call then happens in
        // onRequestPermissionsResult.
        if (view.hasPermission(Manifest.permission.CALL_PHONE)) {
            view.callVidalink(view.getString(R.string.vidalinker_phone), CALLING_REQUEST_CODE)
        } else {
            view.requestPermission(Manifest.permission.CALL_PHONE, PERMISSION_REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only this request code with a granted first result places the call; a denial or an empty
        // result does nothing.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            mView?.let { it.callVidalink(it.getString(R.string.vidalinker_phone), CALLING_REQUEST_CODE) }
        }
    }

    override fun keyboardChangeVisibility(open: Boolean) {
        val view = mView ?: return
        if (open) {
            view.hideFieldsWithKeyboardOpened()
            // Options hide and show with the keyboard only when some were loaded, so an options
            // area hidden for having none stays hidden.
            if (options.isNotEmpty()) view.hideOptions()
        } else {
            view.showFieldsWithKeyboardClosed()
            if (options.isNotEmpty()) view.showOptions()
        }
    }

    /** The answer can go with an option or an opinion, and an opinion only within the limit. */
    private fun updateButtons() {
        val view = mView ?: return
        // Over the limit both actions are off. Within it, send needs a chosen option or a
        // non-blank opinion, while contact needs neither: with no option and an opinion of "  ",
        // send is off and contact is on.
        val withinLimit = opinion.length <= MAX_CHARACTERS
        val answered = view.getInternalEvaluation()?.optionsChosen?.isNotEmpty() == true || opinion.isNotBlank()
        if (withinLimit && answered) view.enableSendFeedBackButton() else view.disableSendFeedBackButton()
        if (withinLimit) view.enableOnContactLaterButton() else view.disableOnContactLaterButton()
    }

    companion object {
        /**
         * Counted on the untrimmed text.
         */
        const val MAX_CHARACTERS = 500
        private const val PERMISSION_REQUEST_CODE = 2010
        private const val CALLING_REQUEST_CODE = 2011
    }
}
