/*
 * Builds the card presenter for Koin by pulling each of its five collaborators from the scope
 * passed in and handing them to the constructor by name, so the presenter's inputs come only from
 * that scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.data.DataUseCaseContract
import com.alsafen.vidalink.model.usecase.serviceToken.ITokenCreateRepository
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.card.CardContract
import com.alsafen.vidalink.ui.dashboard.card.CardPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CardPresenterFactory : Function2<Scope, DefinitionParameters, CardContract.Presenter> {
    /**
     * Each call constructs a new presenter; if any requested type has no definition in the scope,
     * Koin throws before the constructor runs.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): CardContract.Presenter = CardPresenter(
        scheduler = scope.get<SchedulerProvider>(),
        mDataUseCase = scope.get<DataUseCaseContract>(),
        mTokenCreateUseCase = scope.get<ITokenCreateRepository>(),
        mLogEventHelper = scope.get<LogEventHelperContract>(),
        mPreferencesFactory = scope.get<IPreferencesFactory>()
    )
}
