/*
 * Supplies Koin with a delete-recipe use case by wiring the API and data helpers from the scope
 * into DeleteRecipeUseCase.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.usecase.recipes.DeleteRecipeUseCase
import com.alsafen.vidalink.model.usecase.recipes.IDeleteRecipeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteRecipeUseCaseDefinition: Function2<Scope, DefinitionParameters, IDeleteRecipeUseCase> {
    /**
     * Arguments are resolved left to right, so if ApiHelperContract has no definition Koin throws
     * before the data helper is looked up.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IDeleteRecipeUseCase = DeleteRecipeUseCase(
        scope.get<ApiHelperContract>(),
        scope.get<DataHelperContract>()
    )
}
