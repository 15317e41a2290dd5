/*
 * Gives Koin the family monthly report use case, built only from the API helper resolved in the
 * calling scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.report.GetFamilyMonthlyUseCase
import com.alsafen.vidalink.model.usecase.report.IGetFamilyMonthlyUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetFamilyMonthlyUseCaseDefinition : Function2<Scope, DefinitionParameters, IGetFamilyMonthlyUseCase> {
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): IGetFamilyMonthlyUseCase {
        // Values passed as definition parameters are ignored; the helper's type comes from the
        // constructor argument it fills.
        return GetFamilyMonthlyUseCase(
            apiHelper = scope.get()
        )
    }
}
