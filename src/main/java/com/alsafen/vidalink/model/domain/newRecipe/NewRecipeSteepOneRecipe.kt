/*
 * Carries a name and a customer, both nullable and null by default.
 */
package com.alsafen.vidalink.model.domain.newRecipe

import com.alsafen.vidalink.model.domain.login.Customer

class NewRecipeSteepOneRecipe(
    val name: String? = null,
    val customer: Customer? = null
)
