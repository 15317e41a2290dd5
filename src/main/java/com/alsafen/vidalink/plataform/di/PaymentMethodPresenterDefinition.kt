/*
 * Provides the Koin definition for the payment method presenter. It hands the presenter a
 * scheduler provider, the payment method use case, a data use case and two logging helpers from
 * the scope. The object holds no state, so one instance can serve every registration and every
 * call.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.usecase.data.DataUseCaseContract
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.model.usecase.paymentMethod.IPaymentMethodUseCase
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.home.newHome.medviparea.paymentMethod.PaymentMethodContract
import com.alsafen.vidalink.ui.dashboard.home.newHome.medviparea.paymentMethod.PaymentMethodPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentMethodPresenterDefinition: ((Scope, DefinitionParameters) -> PaymentMethodContract.Presenter) {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentMethodContract.Presenter {
        // A new presenter is built on every invoke, and whether Koin reuses it depends on the
        // factory or single declaration that uses this object.
        return PaymentMethodPresenter(
                scope.get<SchedulerProvider>(),
                scope.get<IPaymentMethodUseCase>(),
                scope.get<DataUseCaseContract>(),
                scope.get<LogEventHelperContract>(),
                scope.get<LogFactoryContract>()
        )
    }
}
