/*
 * Supplies Koin with the token creation repository, built from three dependencies looked up in the
 * calling scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.serviceToken.ITokenCreateRepository
import com.alsafen.vidalink.model.usecase.serviceToken.TokenCreateRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TokenCreateRepositoryDefinition: Function2<Scope, DefinitionParameters, ITokenCreateRepository> {
    /**
     * All three lookups must succeed, so each dependency needs its own registration before this
     * repository can be created.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ITokenCreateRepository =
        TokenCreateRepository(
            mApiHelper = scope.get(),
            mDataHelper = scope.get(),
            mPreferencesFactory = scope.get()
        )
}
