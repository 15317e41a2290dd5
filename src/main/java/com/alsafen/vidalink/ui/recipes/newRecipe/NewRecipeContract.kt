/*
 * Declares both sides of the new-prescription screen. The presenter reads each step's data through
 * the View's properties, and drives the step tabs and pages through the progress setters. It
 * reports each outcome through one of the error calls, the success screen or logout. The View
 * passes back presses, menu taps, the next button's state and next taps to the Presenter, and
 * calls onInit to pick the first step.
 */
package com.alsafen.vidalink.ui.recipes.newRecipe

import com.alsafen.vidalink.model.domain.newRecipe.NewRecipeMedicine
import com.alsafen.vidalink.model.domain.newRecipe.NewRecipePicture
import com.alsafen.vidalink.model.domain.newRecipe.NewRecipeSteepOneRecipe
import com.alsafen.vidalink.model.domain.newRecipe.NewRecipeStepRecipeComplement
import com.alsafen.vidalink.model.domain.recipes.Prescription
import com.alsafen.vidalink.mvp.Contract

/**
 * Sending a prescription in four steps (name and patient, photos, prescriber, medicines), or, for
 * one already sent, only its photos again.
 */
interface NewRecipeContract {
    interface View : Contract.View {
        fun getToolbarColor(): String?
        fun setScreenColor(color: Int)
        fun openSacFaq(url: String)
        /**
         * When true, NewRecipePresenter starts on the photos step and back never moves to an
         * earlier step.
         */
        val isResendImage: Boolean
        val isFilePopupVisible: Boolean
        fun closeFilePopup()
        /**
         * The prescription whose photos are resent; without an id the photo-only mode does not
         * start.
         */
        val recipesData: Prescription?
        fun callCloseAlert()
        fun loadPages()
        fun setProgressOne()
        fun setProgressTwo()
        fun setProgressThree()
        fun setProgressFour()
        fun startLoading()
        fun finishLoading()
        fun showLoading()
        fun hideLoading()
        fun setProgressDrawable(tabIndicatorId: Int, tabTitleId: Int, tabColorRes: Int)
        fun setProgressTrack(tabIndicatorId: Int)
        fun changeButtonNextStatus(isEnable: Boolean)
        /** Each step's data, or null once the step has shown why it can't go on. */
        val prescriptionInfo: NewRecipeSteepOneRecipe?
        val prescriptionImages: List<NewRecipePicture>
        val doctorInfo: NewRecipeStepRecipeComplement?
        val medicines: List<NewRecipeMedicine>
        fun errorOnExecuteRequest()
        fun errorHasNoInformationToContinue()
        fun lockOptions()
        fun errorOnSendInformation()
        fun errorOnSendImages()
        fun errorNoReceivedInformationsId()
        fun setNeedToReloadRecipesList()
        fun deleteLocalFiles()
        fun callSuccessScreen(message: String, prescription: Prescription)
        fun logout()
    }

    interface Presenter : Contract.Presenter<View> {
        fun onInit()
        fun onBackPressed()
        fun onMenuClicked(itemTitle: String)
        /**
         * NewRecipePresenter ignores next taps while the last state passed here is false, so steps
         * must report every change.
         */
        fun onNextButtonStateChanged(isEnabled: Boolean)
        fun onNextClicked()
    }
}
