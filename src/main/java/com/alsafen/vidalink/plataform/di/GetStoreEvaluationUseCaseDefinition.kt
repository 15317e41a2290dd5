package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.dashboard.store.GetStoreEvaluationUseCase
import com.alsafen.vidalink.model.usecase.dashboard.store.IGetStoreEvaluationUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetStoreEvaluationUseCaseDefinition : Function2<Scope, DefinitionParameters, IGetStoreEvaluationUseCase> {
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): IGetStoreEvaluationUseCase {
        // mDataHelper is resolved alongside apiHelper; removing either binding makes this
        // definition fail whenever it is requested.
        return GetStoreEvaluationUseCase(
            apiHelper = scope.get(),
            mDataHelper = scope.get()
        )
    }
}
