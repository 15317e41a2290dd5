/*
 * Splits medicine entry into a view that holds the text field and list, and a presenter that reads
 * their state to decide when to add, enable next or advance.
 */
package com.alsafen.vidalink.ui.dashboard.refund.medicine

import com.alsafen.vidalink.mvp.Contract

interface MedicineContract {
    interface View : Contract.View {
        fun addMedicine(medicineName: String)
        fun setNextButtonEnabled(isEnabled: Boolean)
        fun goToNextScreen()
        fun getInputText(): String?
        fun getAddedMedicinesCount(): Int
    }

    interface Presenter : Contract.Presenter<View> {
        fun onImeAction()
        fun onTextChanged()
        fun onNextButtonClicked()
        fun onItemDeleted()
    }
}
