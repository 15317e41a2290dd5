/*
 * Declares the prescription operations: paged listing, posting a new prescription, uploading and
 * fetching its files, and a local file check.
 */
package com.alsafen.vidalink.model.usecase.recipes

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.alsafen.vidalink.model.domain.newRecipe.NewRecipeBody
import com.alsafen.vidalink.model.domain.newRecipe.NewRecipePicture
import com.alsafen.vidalink.model.domain.newRecipe.info.PostRecipeResponseBody
import com.alsafen.vidalink.model.domain.recipes.Files
import com.alsafen.vidalink.model.domain.recipes.ImageRecipeResponseBody
import com.alsafen.vidalink.model.domain.recipes.PrescriptionFile
import com.alsafen.vidalink.model.domain.recipes.PrescriptionTabs
import com.alsafen.vidalink.model.domain.recipes.RecipesResponse

import io.reactivex.Single

interface PrescriptionsFactoryContract {
    /**
     * The default arguments are declared here, so callers using this interface get no dependent
     * filter and a page size of ten unless they pass other values.
     */
    fun fetchPrescriptions(
        pageNumber: Int,
        prescriptionStatus: PrescriptionTabs,
        dependentSocialIdFilter: List<String>? = null,
        pageSize: Int = PrescriptionsFactory.DEFAULT_PAGE_SIZE,
    ): Single<RecipesResponse>

    fun postRecipe(newRecipe: NewRecipeBody): Single<PostRecipeResponseBody>

    fun getImages(fileName: String): Single<ImageRecipeResponseBody>

    fun fetchPrescriptionFiles(files: List<Files>): Single<List<PrescriptionFile>>

    /**
     * Synchronous, unlike the other operations, which return a Single.
     */
    fun verifyIfFileExists(path: String): Boolean

    fun sendImages(images: List<NewRecipePicture>, infoId: String): Single<DefaultResponseBody>
}
