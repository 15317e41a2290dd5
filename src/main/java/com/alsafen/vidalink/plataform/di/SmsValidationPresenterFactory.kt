/*
 * Creates the SmsValidationPresenter for Koin from six scope bindings: event logging, error
 * logging, the scheduler provider and use cases that get a token, validate it and send it by call.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.helper.logerrorhelper.LogErrorHelperContract
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.usecase.authentication.IGetTokenUseCase
import com.alsafen.vidalink.model.usecase.authentication.IValidateTokenUseCase
import com.alsafen.vidalink.model.usecase.call.ISendTokenByCallUseCase
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.register.dataValidation.smsValidation.SmsValidationContract
import com.alsafen.vidalink.ui.register.dataValidation.smsValidation.SmsValidationPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SmsValidationPresenterFactory : Function2<Scope, DefinitionParameters, SmsValidationContract.Presenter> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): SmsValidationContract.Presenter {
        // The three arguments whose names start with create receive the instances bound to
        // IGetTokenUseCase, IValidateTokenUseCase and ISendTokenByCallUseCase. All lookups run in
        // the order written with no qualifier, and the first unbound type throws before the
        // presenter is built.
        return SmsValidationPresenter(
            logEventHelper = scope.get(LogEventHelperContract::class, null, null),
            createIGetTokenUseCase = scope.get(IGetTokenUseCase::class, null, null),
            createIValidateTokenUseCase = scope.get(IValidateTokenUseCase::class, null, null),
            createISendTokenByCallUseCase = scope.get(ISendTokenByCallUseCase::class, null, null),
            schedulerProvider = scope.get(SchedulerProvider::class, null, null),
            logErrorHelper = scope.get(LogErrorHelperContract::class, null, null)
        )
    }
}
