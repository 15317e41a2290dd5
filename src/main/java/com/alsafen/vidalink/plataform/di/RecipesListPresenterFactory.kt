/*
 * Builds the recipes list presenter for Koin from four dependencies looked up in the supplied
 * scope and passed by parameter name.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.factory.localapi.ILocalApiFactory
import com.alsafen.vidalink.model.usecase.recipes.IDeleteRecipeUseCase
import com.alsafen.vidalink.model.usecase.recipes.PrescriptionsFactoryContract
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.recipes.recipesList.fragment.RecipesListContract
import com.alsafen.vidalink.ui.recipes.recipesList.fragment.RecipesListPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RecipesListPresenterFactory : Function2<Scope, DefinitionParameters, RecipesListContract.Presenter> {
    /**
     * Each call resolves the four types in order and constructs a new presenter; renaming a
     * constructor parameter requires matching the name here, and an unregistered type makes Koin
     * throw.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): RecipesListContract.Presenter =
        RecipesListPresenter(
            localApiFactory = scope.get<ILocalApiFactory>(),
            deleteRecipeUseCase = scope.get<IDeleteRecipeUseCase>(),
            schedulerProvider = scope.get<SchedulerProvider>(),
            prescriptionsFactoryContract = scope.get<PrescriptionsFactoryContract>()
        )

}
