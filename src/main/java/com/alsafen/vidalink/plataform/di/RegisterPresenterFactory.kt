/*
 * Supplies Koin with a RegisterPresenter wired to the scheduler provider, the user use case and
 * the error-logging helper from the resolving scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.helper.logerrorhelper.LogErrorHelperContract
import com.alsafen.vidalink.model.usecase.user.IUserUseCase
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.register.RegisterContract
import com.alsafen.vidalink.ui.register.RegisterPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegisterPresenterFactory : Function2<Scope, DefinitionParameters, RegisterContract.Presenter> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): RegisterContract.Presenter {
        // registerUseCase is filled from the IUserUseCase binding. The lookups pass no qualifier
        // or parameters and throw if the type is unbound.
        return RegisterPresenter(
            scheduler = scope.get(SchedulerProvider::class, null, null),
            registerUseCase = scope.get(IUserUseCase::class, null, null),
            mLogErrorHelper = scope.get(LogErrorHelperContract::class, null, null)
        )
    }
}
