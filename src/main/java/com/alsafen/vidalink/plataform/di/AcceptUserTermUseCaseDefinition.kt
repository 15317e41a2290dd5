/*
 * Supplies Koin with the term-acceptance use case, built from one helper resolved from the calling
 * scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.term.AcceptUseTermUseCase
import com.alsafen.vidalink.model.usecase.term.IAcceptUserTermUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AcceptUserTermUseCaseDefinition : Function2<Scope, DefinitionParameters, IAcceptUserTermUseCase> {
    /**
     * Definition parameters are unused, so only the scope lookup feeds the constructor.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IAcceptUserTermUseCase = AcceptUseTermUseCase(
        apiHelper = scope.get()
    )
}
