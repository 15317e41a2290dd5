/*
 * Deletes a prescription by sending its id and the stored customer's card number to the API
 * helper, with the stored bearer token.
 */
package com.alsafen.vidalink.model.usecase.recipes

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.recipes.DeleteRecipeBody

import io.reactivex.Completable

class DeleteRecipeUseCase(
    private val apiHelper: ApiHelperContract,
    private val dataHelper: DataHelperContract
) : IDeleteRecipeUseCase {

    override fun execute(objectID: String?): Completable {

        val token = dataHelper.bearerToken
        val customer = dataHelper.getCustomer()
        // With no stored customer, the card number in the body is null.
        val deleteBody = DeleteRecipeBody(objectID, customer?.cardNumber)
        return apiHelper.deleteRecipe(token, deleteBody)
    }
}
