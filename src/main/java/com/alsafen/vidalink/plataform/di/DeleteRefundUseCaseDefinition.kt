/*
 * Supplies Koin with the refund-deletion use case, written in the scope-and-parameters function
 * shape that Koin takes as a definition.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.refund.DeleteRefundUseCase
import com.alsafen.vidalink.model.usecase.refund.IDeleteRefundUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteRefundUseCaseDefinition : Function2<Scope, DefinitionParameters, IDeleteRefundUseCase> {
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): IDeleteRefundUseCase {
        // The API helper is resolved from the scope by the constructor's parameter type, and the
        // definition parameters are not read.
        return DeleteRefundUseCase(
            apiHelper = scope.get()
        )
    }
}
