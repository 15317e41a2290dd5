/*
 * Builds the success screen presenter for Koin from eight dependencies resolved by type:
 * preferences, configuration, scheduling, internal evaluation, data, user lookup, term acceptance
 * and benefit unlocking. The object fits Koin's definition signature of Scope plus
 * DefinitionParameters, so a module can register it directly.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.authentication.IUnlockBenefitUseCase
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationUseCaseContract
import com.alsafen.vidalink.model.usecase.login.IGetUserUseCase
import com.alsafen.vidalink.model.usecase.report.IGetConfigurationFactory
import com.alsafen.vidalink.model.usecase.term.IAcceptUserTermUseCase
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.sucessScreen.SuccessScreenContract
import com.alsafen.vidalink.ui.sucessScreen.SuccessScreenPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SuccessScreenPresenterDefinition : Function2<Scope, DefinitionParameters, SuccessScreenContract.Presenter> {
    /**
     * The arguments are paired two per line but remain a single positional list, evaluated left to
     * right; their order must follow SuccessScreenPresenter's constructor exactly.
     */
    override fun invoke(scope: Scope, def: DefinitionParameters) =
        SuccessScreenPresenter(
            scope.get<IPreferencesFactory>(), scope.get<IGetConfigurationFactory>(),
            scope.get<SchedulerProvider>(), scope.get<InternalEvaluationUseCaseContract>(),
            scope.get<DataHelperContract>(), scope.get<IGetUserUseCase>(),
            scope.get<IAcceptUserTermUseCase>(), scope.get<IUnlockBenefitUseCase>()
        )
}
