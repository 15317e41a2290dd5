/*
 * Builds the picture step presenter of the new-recipe flow for Koin, handing it the prescriptions
 * factory resolved from the scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.recipes.PrescriptionsFactoryContract
import com.alsafen.vidalink.ui.recipes.newRecipe.steepPicture.SteepPictureContract
import com.alsafen.vidalink.ui.recipes.newRecipe.steepPicture.SteepPicturePresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SteepPicturePresenterDefinition :
    Function2<Scope, DefinitionParameters, SteepPictureContract.Presenter> {
    /**
     * The single scope.get fails with a Koin resolution error if no PrescriptionsFactoryContract
     * is registered.
     */
    override fun invoke(scope: Scope, def: DefinitionParameters) =
        SteepPicturePresenter(
            scope.get<PrescriptionsFactoryContract>()
        )
}
