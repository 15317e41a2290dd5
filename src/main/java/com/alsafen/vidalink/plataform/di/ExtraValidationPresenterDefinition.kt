/*
 * Builds an ExtraValidationPresenter for Koin by making thirteen scope lookups, one for each
 * constructor argument. The lookups cover scheduling, user, authentication, preferences, logging,
 * configuration and benefit-unlock contracts. The DefinitionParameters argument is never read.
 * Every call to invoke repeats all thirteen lookups and creates a fresh presenter.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.logerrorhelper.LogErrorHelperContract
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.authentication.IUnlockBenefitUseCase
import com.alsafen.vidalink.model.usecase.buildUser.IBuildUserUseCase
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.model.usecase.login.ICreateAuthUseCase
import com.alsafen.vidalink.model.usecase.login.IGetUserUseCase
import com.alsafen.vidalink.model.usecase.report.IGetConfigurationFactory
import com.alsafen.vidalink.model.usecase.user.IUserUseCase
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.extraValidation.ExtraValidationContract
import com.alsafen.vidalink.ui.extraValidation.ExtraValidationPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implementing Function2 lets this object be passed wherever Koin expects a definition that takes
 * Scope and DefinitionParameters and yields the presenter.
 */
internal object ExtraValidationPresenterDefinition :
    Function2<Scope, DefinitionParameters, ExtraValidationContract.Presenter> {
    /**
     * Each get passes a null qualifier and null parameters, so it resolves the unnamed binding of
     * that type. The results fill the constructor in the order written. Several adjacent logging
     * contracts sit here, so any reordering has to be matched in ExtraValidationPresenter's
     * parameter list.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ExtraValidationContract.Presenter =
            ExtraValidationPresenter(scope.get<SchedulerProvider>(null, null),
                scope.get<IUserUseCase>(null, null), scope.get<ICreateAuthUseCase>(null,
                    null), scope.get<DataHelperContract>(null, null),
                scope.get<IGetUserUseCase>(null, null), scope.get<IBuildUserUseCase>(null,
                    null), scope.get<IPreferencesFactory>(null, null), scope.get<LogEventHelperContract>(null,
                    null), scope.get<LogFactoryContract>(null, null), scope.get<LogErrorHelperContract>(null,
                    null), scope.get<DataHelperContract>(null, null), scope.get<IUnlockBenefitUseCase>(null, null), scope.get<IGetConfigurationFactory>(null,
                    null))
}
