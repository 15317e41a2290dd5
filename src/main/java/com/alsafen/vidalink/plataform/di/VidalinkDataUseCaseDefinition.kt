/*
 * Supplies Koin with the data use case, built from a data helper and a preferences factory
 * resolved in the calling scope.
 */
package com.alsafen.vidalink.plataform.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VidalinkDataUseCaseDefinition:
    Function2<Scope, DefinitionParameters, com.alsafen.vidalink.model.usecase.data.DataUseCaseContract> {
    /**
     * The types are fully qualified here instead of imported, which has the same effect.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): com.alsafen.vidalink.model.usecase.data.DataUseCaseContract =
        com.alsafen.vidalink.model.usecase.data.VidalinkDataUseCase(
            dataHelper = scope.get(),
            preferencesFactory = scope.get()
        )
}
