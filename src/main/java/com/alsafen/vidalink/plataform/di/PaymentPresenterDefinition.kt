/*
 * Builds a PaymentPresenter from a payment factory, a scheduler provider and a log factory, each
 * resolved from the Koin scope when this definition is invoked.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.factory.payment.PaymentFactoryContract
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.payment.PaymentContract
import com.alsafen.vidalink.ui.dashboard.payment.PaymentPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentPresenterDefinition : Function2<Scope, DefinitionParameters, PaymentContract.Presenter> {
    /**
     * The lookups are unqualified and take no parameters. The three arguments follow the
     * constructor's positional order, with the payment factory first.
     */
    override fun invoke(factory: Scope, it: DefinitionParameters): PaymentContract.Presenter =
        PaymentPresenter(
            factory.get(PaymentFactoryContract::class, null, null),
            factory.get(SchedulerProvider::class, null, null),
            factory.get(LogFactoryContract::class, null, null)
        )
}
