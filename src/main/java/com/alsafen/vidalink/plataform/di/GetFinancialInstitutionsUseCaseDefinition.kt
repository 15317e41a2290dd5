/*
 * Maps a Koin request for the financial institutions contract onto
 * GetFinancialInstitutionsUseCaseUseCase, constructed with the API helper taken from the scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.refund.GetFinancialInstitutionsUseCaseUseCase
import com.alsafen.vidalink.model.usecase.refund.IGetFinancialInstitutionsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetFinancialInstitutionsUseCaseDefinition : Function2<Scope, DefinitionParameters, IGetFinancialInstitutionsUseCase> {
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): IGetFinancialInstitutionsUseCase {
        // The returned type is narrowed to the interface, so callers see only
        // IGetFinancialInstitutionsUseCase; definition parameters play no part.
        return GetFinancialInstitutionsUseCaseUseCase(
            apiHelper = scope.get()
        )
    }
}
