/*
 * Supplies a Koin definition for the complement step presenter of the new-recipe flow; the
 * presenter takes no constructor arguments, so the scope is not consulted.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.recipes.newRecipe.stepRecipeComplement.StepComplementRecipeContract
import com.alsafen.vidalink.ui.recipes.newRecipe.stepRecipeComplement.StepComplementRecipePresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StepComplementRecipePresenterDefinition :
    Function2<Scope, DefinitionParameters, StepComplementRecipeContract.Presenter> {
    override fun invoke(scope: Scope, def: DefinitionParameters) =
        StepComplementRecipePresenter()
}
