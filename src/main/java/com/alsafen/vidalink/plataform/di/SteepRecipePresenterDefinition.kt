/*
 * Builds the recipe step presenter of the new-recipe flow for Koin, giving it only the data use
 * case, resolved by type from the scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.data.DataUseCaseContract
import com.alsafen.vidalink.ui.recipes.newRecipe.steepRecipe.SteepRecipeContract
import com.alsafen.vidalink.ui.recipes.newRecipe.steepRecipe.SteepRecipePresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SteepRecipePresenterDefinition : Function2<Scope, DefinitionParameters, SteepRecipeContract.Presenter> {
    override fun invoke(scope: Scope, def: DefinitionParameters) =
        SteepRecipePresenter(
            scope.get<DataUseCaseContract>()
        )
}
