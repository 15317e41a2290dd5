/*
 * Produces a HomeCardPresenter for Koin from five scope bindings: a scheduler provider, the
 * token-creation repository, the data use case, the event-logging helper and the preferences
 * factory. The object holds no state, and everything the presenter needs arrives through its
 * constructor.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.data.DataUseCaseContract
import com.alsafen.vidalink.model.usecase.serviceToken.ITokenCreateRepository
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.home.newHome.homeCard.HomeCardContract
import com.alsafen.vidalink.ui.dashboard.home.newHome.homeCard.HomeCardPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * As a Function2 of Scope and DefinitionParameters, this object can be used in a Koin module
 * wherever a definition lambda is expected.
 */
internal object HomeCardPresenterFactory : Function2<Scope, DefinitionParameters, HomeCardContract.Presenter> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): HomeCardContract.Presenter {
        // mDataUseCase is filled from the DataUseCaseContract binding. All five lookups take the
        // unqualified definition and throw if it is missing.
        return HomeCardPresenter(
            scheduler = scope.get(SchedulerProvider::class, null, null),
            mTokenCreateUseCase = scope.get(ITokenCreateRepository::class, null, null),
            mDataUseCase = scope.get(DataUseCaseContract::class, null, null),
            mLogEventHelper = scope.get(LogEventHelperContract::class, null, null),
            mPreferencesFactory = scope.get(IPreferencesFactory::class, null, null)
        )
    }
}
