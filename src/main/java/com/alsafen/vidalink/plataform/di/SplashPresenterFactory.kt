/*
 * Builds the splash screen presenter from eleven collaborators drawn from the Koin scope: token
 * gateway, preferences, configuration, scheduling, logging, the data and device helpers, the
 * internal evaluation repository and use case, the log event helper and the user use case.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.devicehelper.DeviceHelperContract
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.ITokenGatewayUseCase
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationRepositoryContract
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationUseCaseContract
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.model.usecase.report.IGetConfigurationFactory
import com.alsafen.vidalink.model.usecase.user.IUserUseCase
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.splash.SplashContract
import com.alsafen.vidalink.ui.splash.SplashPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory used to inject [SplashPresenter]
 */
internal object SplashPresenterFactory : Function2<Scope, DefinitionParameters, SplashContract.Presenter> {
    /**
     * InternalEvaluationRepositoryContract and InternalEvaluationUseCaseContract are requested as
     * separate types, so each needs its own definition in the graph. The eleven gets are evaluated
     * top to bottom before the constructor runs, and if any fails, no presenter is created. The
     * result is exposed only as SplashContract.Presenter.
     */
    override fun invoke(scope: Scope, parameter: DefinitionParameters): SplashContract.Presenter =
        SplashPresenter(
            scope.get<ITokenGatewayUseCase>(),
            scope.get<IPreferencesFactory>(),
            scope.get<IGetConfigurationFactory>(),
            scope.get<SchedulerProvider>(),
            scope.get<LogFactoryContract>(),
            scope.get<DataHelperContract>(),
            scope.get<InternalEvaluationRepositoryContract>(),
            scope.get<InternalEvaluationUseCaseContract>(),
            scope.get<LogEventHelperContract>(),
            scope.get<DeviceHelperContract>(),
            scope.get<IUserUseCase>(),
        )
}
