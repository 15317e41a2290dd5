/*
 * Decides from the view's input text and added count when to add a medicine, enable next or
 * advance; every call goes through the nullable mView, so nothing happens while no view is
 * attached.
 */
package com.alsafen.vidalink.ui.dashboard.refund.medicine

import com.alsafen.vidalink.mvp.BasePresenter

class MedicinePresenter : BasePresenter<MedicineContract.View>(), MedicineContract.Presenter {

    override fun onImeAction() {
        val inputText = mView?.getInputText()
        if (!inputText.isNullOrBlank()) {
            mView?.addMedicine(inputText)
            mView?.setNextButtonEnabled(true)
        }
    }

    override fun onTextChanged() {
        mView?.let { view ->
            val inputText = view.getInputText()
            // Enabled when text is pending or the list is non-empty; blank text with zero items
            // disables it.
            view.setNextButtonEnabled(!inputText.isNullOrBlank() || view.getAddedMedicinesCount() > 0)
        }
    }

    override fun onNextButtonClicked() {
        val inputText = mView?.getInputText()
        // Non-blank typed text is added before leaving, so a name entered without pressing Done is
        // kept.
        if (!inputText.isNullOrBlank()) {
            mView?.addMedicine(inputText)
        }
        mView?.goToNextScreen()
    }

    override fun onItemDeleted() {
        mView?.let { view ->
            val inputText = view.getInputText()
            view.setNextButtonEnabled(!inputText.isNullOrBlank() || view.getAddedMedicinesCount() > 0)
        }
    }
}
