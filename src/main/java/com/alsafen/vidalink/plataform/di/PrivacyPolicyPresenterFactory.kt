/*
 * Creates the privacy policy presenter for Koin, resolving its eight collaborators, three of them
 * from the term use-case package, out of the given scope and passing them by parameter name.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.model.usecase.term.IAcceptUserTermUseCase
import com.alsafen.vidalink.model.usecase.term.IGetTermUseCase
import com.alsafen.vidalink.model.usecase.term.IGetUserTermUseCase
import com.alsafen.vidalink.model.usecase.user.IUserUseCase
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.privacyPolicy.PrivacyPolicyContract
import com.alsafen.vidalink.ui.privacyPolicy.PrivacyPolicyPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PrivacyPolicyPresenterFactory :
    Function2<Scope, DefinitionParameters, PrivacyPolicyContract.Presenter> {
    /**
     * Lookups run in argument order at call time, so each call yields a fresh presenter wired to
     * whatever instances the scope holds then; any unresolvable type aborts the call with a Koin
     * exception.
     */
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): PrivacyPolicyContract.Presenter = PrivacyPolicyPresenter(
        getUserTermUseCase = scope.get<IGetUserTermUseCase>(),
        getTermUseCase = scope.get<IGetTermUseCase>(),
        acceptUserTermUseCase = scope.get<IAcceptUserTermUseCase>(),
        preferences = scope.get<IPreferencesFactory>(),
        logFactoryContract = scope.get<LogFactoryContract>(),
        schedulerProvider = scope.get<SchedulerProvider>(),
        dataHelperContract = scope.get<DataHelperContract>(),
        userUseCase = scope.get<IUserUseCase>()
    )
}
