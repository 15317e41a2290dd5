package com.alsafen.vidalink.ui.recipes.newRecipe

/** Lets each step of a new prescription turn the host's "next" button on or off. */
interface ChangeButtonListener {
    fun changeButtonNextStatus(isEnable: Boolean)
}
