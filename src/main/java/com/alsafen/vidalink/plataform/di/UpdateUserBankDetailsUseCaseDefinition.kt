/*
 * Produces the bank-details update use case when Koin resolves its interface, using the scope's
 * API helper.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.refund.IUpdateUserBankDetailsUseCase
import com.alsafen.vidalink.model.usecase.refund.UpdateUserBankDetailsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateUserBankDetailsUseCaseDefinition : Function2<Scope, DefinitionParameters, IUpdateUserBankDetailsUseCase> {
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): IUpdateUserBankDetailsUseCase {
        // The concrete class is returned as IUpdateUserBankDetailsUseCase, and definition
        // parameters are not read.
        return UpdateUserBankDetailsUseCase(
            apiHelper = scope.get()
        )
    }
}
