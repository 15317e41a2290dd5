package com.alsafen.vidalink.ui.recipes.newRecipe.steepMedicine

import com.alsafen.vidalink.model.domain.newRecipe.NewRecipeMedicine
import com.alsafen.vidalink.mvp.Contract

/** Step four of a new prescription: the medicines, typed or picked from the names the search finds. */
interface SteepMedicineContract {
    interface View : Contract.View {
        fun setMedicineNameOptions(options: List<String>)
        fun hideMedicineNameOptions()
        fun enableAddMedicineButton()
        fun disableAddMedicineButton()
        fun clearFocus()
        fun visibleToUser()
        fun hideKeyboard()
        fun onMedicinesLoad(isLoading: Boolean)
        fun getCurrentText(): String?
        fun cleanText()
        fun getMedicineName(): String
        fun errorPutMedicineName()
        fun initializeList(mMedicineList: MutableList<NewRecipeMedicine>)
        fun updateList()
        fun onDeleteClicked(position: Int)
        fun changeButtonNextStatus(isEnable: Boolean)
        fun getMedicines(): List<NewRecipeMedicine>
        fun errorSelectAtLeastOneDrug()
    }

    interface Presenter : Contract.Presenter<View> {
        fun initialize()
        fun onTextChanged(text: String)
        /** Adds the name picked from the options, or the typed one when none is given. */
        fun addMedicineClicked(name: String? = null)
        fun onRootClicked()
        fun onVisibleToUser()
        fun removeItemList(position: Int)
        fun getMedicines(): List<NewRecipeMedicine>
    }
}
