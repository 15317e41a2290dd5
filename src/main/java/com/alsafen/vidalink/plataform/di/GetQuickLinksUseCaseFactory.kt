/*
 * Creates the quick links use case for Koin from two scope lookups, the API helper and then the
 * data helper, in constructor order.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.usecase.home.GetQuickLinksUseCase
import com.alsafen.vidalink.model.usecase.home.IGetQuickLinksUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetQuickLinksUseCaseFactory : (Scope, DefinitionParameters) -> IGetQuickLinksUseCase {
    /**
     * Both lookups run on each call before the constructor, so a missing definition prevents any
     * instance being made.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): IGetQuickLinksUseCase = GetQuickLinksUseCase(scope.get<ApiHelperContract>(), scope.get<DataHelperContract>())
}
