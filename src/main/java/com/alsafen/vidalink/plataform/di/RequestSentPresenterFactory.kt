/*
 * Provides the presenter for the refund request-sent final screen, backed by the internal
 * evaluation use case from the Koin scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationUseCaseContract
import com.alsafen.vidalink.ui.dashboard.refund.finalscreen.RequestSentContract
import com.alsafen.vidalink.ui.dashboard.refund.finalscreen.RequestSentPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory used to inject [RequestSentPresenter]
 */
internal object RequestSentPresenterFactory : Function2<Scope, DefinitionParameters, RequestSentContract.Presenter> {
    /**
     * Resolves InternalEvaluationUseCaseContract when invoked and returns the presenter typed as
     * RequestSentContract.Presenter. Resolution fails if that contract has no definition.
     */
    override fun invoke(scope: Scope, parameter: DefinitionParameters): RequestSentContract.Presenter =
        RequestSentPresenter(scope.get<InternalEvaluationUseCaseContract>())
}
