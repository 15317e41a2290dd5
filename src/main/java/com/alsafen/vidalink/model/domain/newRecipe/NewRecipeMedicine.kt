package com.alsafen.vidalink.model.domain.newRecipe

/**
 * A medicine the user adds to a new prescription; only its name is sent.
 */
class NewRecipeMedicine(val name: String)
