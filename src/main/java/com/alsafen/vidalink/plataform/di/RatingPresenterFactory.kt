/*
 * Builds the RatingPresenter for Koin from five scope bindings: use cases for getting and sending
 * evaluations, the data use case, the scheduler provider and the log factory.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.data.DataUseCaseContract
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.model.usecase.rating.IGetEvaluationUseCase
import com.alsafen.vidalink.model.usecase.rating.ISendEvaluationUseCase
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.rating.RatingContract
import com.alsafen.vidalink.ui.rating.RatingPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RatingPresenterFactory : Function2<Scope, DefinitionParameters, RatingContract.Presenter> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): RatingContract.Presenter {
        // createIGetAuthorizationUseCase receives the DataUseCaseContract binding, not a type with
        // a matching name. Like the other lookups, it has no qualifier, so it resolves the default
        // definition of that contract or throws.
        return RatingPresenter(
            createIGetEvaluationUseCase = scope.get(IGetEvaluationUseCase::class, null, null),
            createISendEvaluationUseCase = scope.get(ISendEvaluationUseCase::class, null, null),
            createIGetAuthorizationUseCase = scope.get(DataUseCaseContract::class, null, null),
            schedulerProvider = scope.get(SchedulerProvider::class, null, null),
            logFactory = scope.get(LogFactoryContract::class, null, null)
        )
    }
}
