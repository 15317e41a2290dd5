/*
 * Creates the EmailValidationPresenter for Koin from four scope bindings: event logging, error
 * logging, the scheduler provider and the token-fetching use case.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.helper.logerrorhelper.LogErrorHelperContract
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.usecase.authentication.IGetTokenUseCase
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.register.dataValidation.emailValidation.EmailValidationContract
import com.alsafen.vidalink.ui.register.dataValidation.emailValidation.EmailValidationPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EmailValidationPresenterFactory : Function2<Scope, DefinitionParameters, EmailValidationContract.Presenter> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): EmailValidationContract.Presenter {
        // Named arguments are evaluated in the order written, so the lookups run top to bottom and
        // the first unbound type throws; the lookups after it are not attempted, and no presenter
        // is built.
        return EmailValidationPresenter(
            mLogEventHelper = scope.get(LogEventHelperContract::class, null, null),
            schedulerProvider = scope.get(SchedulerProvider::class, null, null),
            getTokenUseCase = scope.get(IGetTokenUseCase::class, null, null),
            mLogErrorHelper = scope.get(LogErrorHelperContract::class, null, null)

        )
    }
}
