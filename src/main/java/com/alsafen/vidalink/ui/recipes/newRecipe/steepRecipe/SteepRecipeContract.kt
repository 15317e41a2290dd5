/*
 * Declares the view and presenter pair for the recipe step that takes a recipe name and a customer
 * choice. The presenter checks the input and builds the result, while the view shows errors and
 * switches the next button on.
 */
package com.alsafen.vidalink.ui.recipes.newRecipe.steepRecipe

import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.domain.newRecipe.NewRecipeSteepOneRecipe
import com.alsafen.vidalink.mvp.Contract

interface SteepRecipeContract {

    interface View : Contract.View {

        fun loadUsers(customers: MutableList<Customer>)

        fun hideUserList()

        fun enableNextButton()

        fun errorSelectUser()

        fun errorSelectName()

        fun getSteepOneInformation(): NewRecipeSteepOneRecipe?

        fun getRecipeName(): String

        fun hasNoCustomersInfo()

        fun visibleToUser()
    }

    interface Presenter : Contract.Presenter<SteepRecipeContract.View> {

        fun init()

        fun namePlaced()

        fun onUserSelected(customer: Customer)

        fun getSteepOneInformation(): NewRecipeSteepOneRecipe?

        fun visibleToUserAgain()
    }
}
