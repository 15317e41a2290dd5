/*
 * Defines the calls between the prescription filter sheet and its presenter. The view shows option
 * lists, exposes the starting selection and dismisses itself; the presenter receives load, toggle,
 * save and cancel events.
 */
package com.alsafen.vidalink.ui.recipes.recipesList.filter

import com.alsafen.vidalink.model.domain.recipes.PrescriptionFilterOption
import com.alsafen.vidalink.mvp.Contract

interface PrescriptionFilterContract {

    interface View: Contract.View {

        fun onDependentsLoaded(dependents: List<PrescriptionFilterOption>)

        fun notifyListener(dependents: List<PrescriptionFilterOption>?)

        fun isVisible(): Boolean

        fun dismiss()

        val selectedDependents: List<PrescriptionFilterOption>?

    }

    interface Presenter: Contract.Presenter<View> {

        fun onInit()

        fun onCancelClicked()

        fun onSaveClicked()

        fun onCustomerSelectedChanged(id: Long?, isSelected: Boolean)

    }

}
