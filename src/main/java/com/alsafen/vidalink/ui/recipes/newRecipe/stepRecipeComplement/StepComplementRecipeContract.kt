/*
 * Declares the two sides of the recipe complement step. The view exposes the form's four inputs,
 * its error dialogs and the next-button toggle. The presenter validates those inputs and stores
 * spinner choices back through the view's setters.
 */
package com.alsafen.vidalink.ui.recipes.newRecipe.stepRecipeComplement

import com.alsafen.vidalink.model.domain.newRecipe.NewRecipeStepRecipeComplement
import com.alsafen.vidalink.mvp.Contract

interface StepComplementRecipeContract {
    interface View : Contract.View {
        fun getRegionalCouncil(): String?
        fun getState(): String?
        fun getType(): Int?
        fun setState(value: String?)
        fun setType(position: Int?)
        fun getDate(): String?
        fun showTypeInvalidMessage()
        fun showRegionalCouncilInvalidMessage()
        fun showStateInvalidMessage()
        fun showDateInvalidMessage()
        fun enableNextButton()
        fun disableNextButton()
    }

    interface Presenter : Contract.Presenter<View> {
        fun getComplementRecipeInfo(): NewRecipeStepRecipeComplement?
        fun onStateSpinnerItemSelected(position: Int, value: String?)
        fun onStateSpinnerSelectedNothing(value: String?)
        fun onTypeSpinnerItemSelected(position: Int)
        fun onTypeSpinnerSelectedNothing(position: Int?)
        fun visibleToUserAgain()
        fun onStateUpdate()
        fun onTypeUpdate()
        fun onRegionalCouncilUpdate()
        fun onDateUpdate()
    }
}
