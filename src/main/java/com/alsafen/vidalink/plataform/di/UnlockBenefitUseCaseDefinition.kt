/*
 * Creates the unlock-benefit use case for Koin by pulling the API and data helpers from the scope.
 * It returns the result behind IUnlockBenefitUseCase.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.usecase.authentication.IUnlockBenefitUseCase
import com.alsafen.vidalink.model.usecase.authentication.UnlockBenefitUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UnlockBenefitUseCaseDefinition: Function2<Scope, DefinitionParameters, IUnlockBenefitUseCase> {
    /**
     * The two resolved helpers map positionally onto UnlockBenefitUseCase's constructor, so the
     * get order must match its parameter order.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IUnlockBenefitUseCase = UnlockBenefitUseCase(
        scope.get<ApiHelperContract>(),
        scope.get<DataHelperContract>()
    )
}
