/*
 * Builds the MedVipArea presenter for Koin from seven dependencies taken from the resolving scope:
 * scheduling, the VIP area factory, a log factory, the event logging helper, preferences, the user
 * use case and the data helper. Lookup happens when invoke runs, not when the module loads, so a
 * missing registration only shows up when the presenter is first requested.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.model.usecase.login.IGetUserUseCase
import com.alsafen.vidalink.model.usecase.vipArea.VipAreaFactoryContract
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.home.newHome.medviparea.MedVipAreaContract
import com.alsafen.vidalink.ui.dashboard.home.newHome.medviparea.MedVipAreaPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MedVipAreaPresenterDefinition: ((Scope, DefinitionParameters) -> MedVipAreaContract.Presenter){
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MedVipAreaContract.Presenter {
        // The lookups carry no qualifier, so each one resolves the binding registered for that
        // type without a name, and the arguments follow the constructor's parameter order.
        return MedVipAreaPresenter(
                scope.get<SchedulerProvider>(),
                scope.get<VipAreaFactoryContract>(),
                scope.get<LogFactoryContract>(),
                scope.get<LogEventHelperContract>(),
                scope.get<IPreferencesFactory>(),
                scope.get<IGetUserUseCase>(),
                scope.get<DataHelperContract>()
        )
    }
}
