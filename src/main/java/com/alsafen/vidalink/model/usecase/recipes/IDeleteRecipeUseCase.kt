/*
 * Contract for deleting a prescription by its id, as a Completable.
 */
package com.alsafen.vidalink.model.usecase.recipes

import io.reactivex.Completable

interface IDeleteRecipeUseCase {
    fun execute(objectID: String?): Completable
}
