/*
 * Assembles the NewHomePresenter for Koin from eight scope bindings covering user data,
 * scheduling, URLs, logging, the user factory, the VIP area, preferences and a data helper.
 * Nothing is cached here: each invoke asks the scope for every binding again and returns a new
 * presenter.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.urlHelper.UrlHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.factory.user.UserFactoryContract
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.model.usecase.user.IUserUseCase
import com.alsafen.vidalink.model.usecase.vipArea.VipAreaFactoryContract
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.home.newHome.NewHomeContract
import com.alsafen.vidalink.ui.dashboard.home.newHome.NewHomePresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NewHomePresenterFactory : Function2<Scope, DefinitionParameters, NewHomeContract.Presenter> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): NewHomeContract.Presenter {
        // Several argument names differ from the types bound to them: createIUrlHelper takes
        // UrlHelperContract, createIVipAreaFactory takes VipAreaFactoryContract and
        // createIPreferencesFactory takes IPreferencesFactory. When tracing a dependency, search
        // by type rather than by name.
        return NewHomePresenter(
            userUseCase = scope.get(IUserUseCase::class, null, null),
            schedulerProvider = scope.get(SchedulerProvider::class, null, null),
            createIUrlHelper = scope.get(UrlHelperContract::class, null, null),
            logFactory = scope.get(LogFactoryContract::class, null, null),
            userFactory = scope.get(UserFactoryContract::class, null, null),
            createIVipAreaFactory = scope.get(VipAreaFactoryContract::class, null, null),
            createIPreferencesFactory = scope.get(IPreferencesFactory::class, null, null),
            dataHelper = scope.get(DataHelperContract::class, null, null)
        )
    }
}
