/*
 * Carries council, state, date and type values, and shares a date formatter, its pattern and an
 * input mask for day/month/year dates.
 */
package com.alsafen.vidalink.model.domain.newRecipe

import java.text.SimpleDateFormat

class NewRecipeStepRecipeComplement(
    val regionalCouncil: String? = null,
    val state: String? = null,
    val date: String? = null,
    val type: Int? = null
) {
    /**
     * The type field is left out of this text.
     */
    override fun toString(): String {
        return "NewRecipeStepRecipeComplement(regionalCouncil = $regionalCouncil, state = $state, date = $date)"
    }

    companion object{
        val dateFormat = SimpleDateFormat("dd/MM/yyyy")
        const val datePattern = "dd/MM/yyyy"
        /**
         * Has the same shape as datePattern, with one # for each pattern letter.
         */
        const val dateMask = "##/##/####"
    }
}
