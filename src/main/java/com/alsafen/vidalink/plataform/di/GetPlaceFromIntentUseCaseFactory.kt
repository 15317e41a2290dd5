/*
 * Supplies Koin with the GetPlaceFromIntentContract implementation. It is built around the Google
 * autocomplete helper contract resolved from the current scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.helper.googleautocomplete.GoogleAutoCompleteHelperContract
import com.alsafen.vidalink.model.usecase.dashboard.pharmacy.place.GetPlaceFromIntentContract
import com.alsafen.vidalink.model.usecase.dashboard.pharmacy.place.GetPlaceFromIntentUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetPlaceFromIntentUseCaseFactory : (Scope, DefinitionParameters) -> GetPlaceFromIntentContract {
    /**
     * The declared return type is the contract, so the concrete class stays behind that interface.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GetPlaceFromIntentContract = GetPlaceFromIntentUseCase(scope.get<GoogleAutoCompleteHelperContract>())
}
