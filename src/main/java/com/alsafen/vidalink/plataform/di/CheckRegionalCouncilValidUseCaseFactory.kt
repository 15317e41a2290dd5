/*
 * Supplies Koin with a way to create the regional council validity check. The object is itself a
 * (Scope, DefinitionParameters) function, so it can be passed wherever a definition lambda is
 * expected.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.usecase.regionalCouncil.CheckRegionalCouncilValidUseCase
import com.alsafen.vidalink.model.usecase.regionalCouncil.ICheckRegionalCouncilValidUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckRegionalCouncilValidUseCaseFactory : (Scope, DefinitionParameters) -> ICheckRegionalCouncilValidUseCase {
    /**
     * The API helper is looked up at creation time, so its definition must be resolvable from the
     * same scope.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ICheckRegionalCouncilValidUseCase = CheckRegionalCouncilValidUseCase(scope.get<ApiHelperContract>())
}
