/*
 * Produces the Purchase2 presenter for Koin, fetching seven dependencies from the provided scope
 * and passing each by constructor parameter name, so the presenter's inputs come entirely from
 * that scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.factory.localapi.ILocalApiFactory
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.data.DataUseCaseContract
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationUseCaseContract
import com.alsafen.vidalink.model.usecase.purchase.PurchaseFactoryContract
import com.alsafen.vidalink.model.usecase.report2.GetEconomyUseCaseContract
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.purchase.Purchase2Contract
import com.alsafen.vidalink.ui.dashboard.purchase.Purchase2Presenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Declared as a Function2 of scope and definition parameters to fit the shape Koin expects of a
 * definition; the object holds no fields, so one instance serves every resolution.
 */
internal object Purchase2PresenterFactory : Function2<Scope, DefinitionParameters, Purchase2Contract.Presenter> {
    /**
     * A missing definition for any requested type makes Koin throw here, before the presenter
     * exists.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): Purchase2Contract.Presenter =
        Purchase2Presenter(
            schedulerProvider = scope.get<SchedulerProvider>(),
            purchaseFactoryContract = scope.get<PurchaseFactoryContract>(),
            getEconomyUseCase = scope.get<GetEconomyUseCaseContract>(),
            localApiFactory = scope.get<ILocalApiFactory>(),
            dataUseCaseContract = scope.get<DataUseCaseContract>(),
            internalEvaluationUseCaseContract = scope.get<InternalEvaluationUseCaseContract>(),
            preferencesFactory = scope.get<IPreferencesFactory>()
        )

}
