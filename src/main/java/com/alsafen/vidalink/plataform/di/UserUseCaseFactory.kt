/*
 * Constructs the user use case from six scope lookups. ApiHelperContract is resolved separately
 * for both the first and the last constructor argument.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.cryptography.CryptographyHelperContract
import com.alsafen.vidalink.data.helper.date.DateHelper
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.user.IUserUseCase
import com.alsafen.vidalink.model.usecase.user.UserUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserUseCaseFactory : (Scope, DefinitionParameters) -> IUserUseCase {
    /**
     * Whether the first and last arguments are one instance depends on how ApiHelperContract is
     * registered in Koin, as a single or as a factory.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): IUserUseCase =
            UserUseCase(scope.get<ApiHelperContract>(), scope.get<CryptographyHelperContract>(), scope.get<DateHelper>(), scope.get<DataHelperContract>(), scope.get<IPreferencesFactory>(), scope.get<ApiHelperContract>())
}
