/*
 * Keeps the selected time periods in the shared evaluation body and chooses between moving on and
 * closing. On creation it stops early when no body is available; otherwise it starts an empty
 * periods list. Each checkbox event then adds or removes one string. Sending marks the evaluation
 * completed and moves to the contact-sent step.
 */
package com.alsafen.vidalink.ui.dashboard.internalevaluation.timeofdayevaluation

import com.alsafen.vidalink.R
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.ui.dashboard.internalevaluation.main.MainInternalEvaluationPresenter

import java.util.ArrayList

class TimeOfDayEvaluationPresenter: BasePresenter<TimeOfDayEvaluationContract.View>(),
    TimeOfDayEvaluationContract.Presenter {

    override fun onInit() {
        mView?.let {
            if (mView?.getEvaluationBody() == null) {
                it.showLongToast(R.string.connection_error)
                it.callGetEvaluationError()
                return
            }
            // Replacing the list throws away periods from any earlier visit, so only selections
            // made after this screen is created are kept.
            mView?.getEvaluationBody()!!.periods = ArrayList()
        }
    }

    override fun sendToVidalinkClicked(close: Boolean) {
        mView?.let {
            if (!close) {
                it.logEvent("avaliacao_send_vidalinker")
                it.getEvaluationBody()?.evaluationCompleted = true
                it.callNextScreen(MainInternalEvaluationPresenter.STEEP_CONTACT_SENT)
            } else {
                it.closeDialog()
            }
        }
    }

    override fun closeDialogClicked() {
        // Closing reuses the send path with close set to true, which skips the log event and the
        // completion flag.
        sendToVidalinkClicked(true)
    }

    override fun afternoonCheckboxClicked(checked: Boolean) {
        mView?.let {
            if (checked) {
                it.getEvaluationBody()?.periods?.add("Tarde")
            } else {
                // remove drops a single matching entry, so each checkbox toggle undoes exactly one
                // earlier add.
                it.getEvaluationBody()?.periods?.remove("Tarde")
            }
        }
    }

    override fun morningCheckboxClicked(checked: Boolean) {
        mView?.let {
            if (checked) {
                it.getEvaluationBody()?.periods?.add("Manhã")
            } else {
                it.getEvaluationBody()?.periods?.remove("Manhã")
            }
        }
    }

}
