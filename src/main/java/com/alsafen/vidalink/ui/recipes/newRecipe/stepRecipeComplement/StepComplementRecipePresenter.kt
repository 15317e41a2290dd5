/*
 * Validates the complement step inputs read from the view and builds a
 * NewRecipeStepRecipeComplement from them. Spinner callbacks map position 0 to null and write the
 * result back into the view. Each update callback re-runs verifyNextButton. The live button check
 * only requires a well-formed date, whereas getComplementRecipeInfo also rejects dates after the
 * current day. So the button can be enabled for input that submission still refuses.
 */
package com.alsafen.vidalink.ui.recipes.newRecipe.stepRecipeComplement

import com.alsafen.vidalink.model.domain.newRecipe.NewRecipeStepRecipeComplement
import com.alsafen.vidalink.mvp.BasePresenter
import java.util.Calendar

class StepComplementRecipePresenter :
    BasePresenter<StepComplementRecipeContract.View>(),
    StepComplementRecipeContract.Presenter {

    override fun getComplementRecipeInfo(): NewRecipeStepRecipeComplement? {
        // Checks run in this fixed order and stop at the first failure, so only one dialog is
        // shown; with no attached view the result is null.
        return mView?.let {
            if (!isRegionalCouncilValid()) {
                it.showRegionalCouncilInvalidMessage()
                return null
            }
            if (!isPrescriptionTypeValid()) {
                it.showTypeInvalidMessage()
                return null
            }
            if (!isStateRegionalCouncilValid()) {
                it.showStateInvalidMessage()
                return null
            }
            if (!isRecipeDateValid()) {
                it.showDateInvalidMessage()
                return null
            }

            return NewRecipeStepRecipeComplement(
                it.getRegionalCouncil(),
                it.getState(),
                it.getDate(),
                it.getType(),
            )
        }
    }

    private fun isRegionalCouncilValid(): Boolean =
        !(mView?.getRegionalCouncil().isNullOrBlank() ?: true)

    /**
     * A null type counts as 0, so only positions 1 and above pass.
     */
    private fun isPrescriptionTypeValid(): Boolean = (mView?.getType() ?: 0) > 0

    /**
     * Requires exactly two characters; null or empty values fail.
     */
    private fun isStateRegionalCouncilValid(): Boolean =
        !(mView?.getState().isNullOrEmpty() ?: true) && mView?.getState()?.length == 2

    // The recipe date may not be later than the current day
    private fun isRecipeDateValid(): Boolean {
        if (!isRecipeDateADate()) {
            return false
        }

        // Both !! rely on isRecipeDateADate having just parsed the same text successfully.
        return NewRecipeStepRecipeComplement.dateFormat.parse(mView?.getDate()!!)!!.time <=
                Calendar.getInstance().let {
                    it[Calendar.HOUR] = 0
                    it[Calendar.MINUTE] = 0
                    it[Calendar.SECOND] = 0
                    it[Calendar.MILLISECOND] = 0
                    return@let it.timeInMillis
                }
    }

    private fun isRecipeDateADate(): Boolean = mView?.getDate()?.let {
        // Anything other than a fully typed 10-character value fails without parsing.
        if (it.length != 10) return false

        try {
            // Non-lenient parsing throws on out-of-range fields instead of rolling them over, and
            // the exception is caught below as an invalid date.
            NewRecipeStepRecipeComplement.dateFormat.isLenient = false
            NewRecipeStepRecipeComplement.dateFormat.parse(it)?.time
            return true
        } catch (e: Exception) {
            // not a valid date
        }

        return false
    } ?: false


    override fun onStateSpinnerItemSelected(position: Int, value: String?) {
        mView?.setState(
            if (position == 0)
                null
            else
                value
        )
    }

    /**
     * Re-stores the existing selection, so nothing changes.
     */
    override fun onStateSpinnerSelectedNothing(value: String?) {
        mView?.setState(value)
    }

    override fun onTypeSpinnerItemSelected(position: Int) {
        mView?.setType(
            if (position == 0)
                null
            else
                position
        )
    }

    override fun onTypeSpinnerSelectedNothing(position: Int?) {
        mView?.setType(position)
    }

    override fun visibleToUserAgain() {
        verifyNextButton()
    }

    override fun onRegionalCouncilUpdate() {
        verifyNextButton()
    }

    override fun onStateUpdate() {
        verifyNextButton()
    }

    override fun onTypeUpdate() {
        verifyNextButton()
    }

    override fun onDateUpdate() {
        verifyNextButton()
    }

    /**
     * The button is disabled if any check fails; the date check here covers format only, not
     * whether the date is in the future.
     */
    private fun verifyNextButton() {
        if (!isRegionalCouncilValid() ||
            !isRecipeDateADate() ||
            !isStateRegionalCouncilValid() ||
            !isPrescriptionTypeValid()
        ) {
            mView?.disableNextButton()
        } else {
            mView?.enableNextButton()
        }
    }
}
