/*
 * Creates the login auth use case by pulling five collaborators from the Koin scope: the API,
 * cryptography, date and data helpers and the preferences factory.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.cryptography.CryptographyHelperContract
import com.alsafen.vidalink.data.helper.date.DateHelper
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.login.CreateAuthUseCase
import com.alsafen.vidalink.model.usecase.login.ICreateAuthUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateAuthUseCaseFactory : (Scope, DefinitionParameters) -> ICreateAuthUseCase {
    /**
     * Arguments are resolved left to right and passed by position, so their order must match the
     * CreateAuthUseCase constructor. Any missing definition stops construction with a Koin
     * resolution error.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ICreateAuthUseCase
            = CreateAuthUseCase(scope.get<ApiHelperContract>(), scope.get<CryptographyHelperContract>(), scope.get<DateHelper>(), scope.get<DataHelperContract>(), scope.get<IPreferencesFactory>())
}
