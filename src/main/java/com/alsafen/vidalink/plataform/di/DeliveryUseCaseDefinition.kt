package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.delivery.DeliveryUseCase
import com.alsafen.vidalink.model.usecase.delivery.DeliveryUseCaseContract
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeliveryUseCaseDefinition : Function2<Scope, DefinitionParameters, DeliveryUseCaseContract> {
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): DeliveryUseCaseContract {
        // Uses the same API and data helper pair as the store evaluation definition; each is
        // looked up by its declared type.
        return DeliveryUseCase(
            apiHelperContract = scope.get(),
            dataHelperContract = scope.get()
        )
    }
}
