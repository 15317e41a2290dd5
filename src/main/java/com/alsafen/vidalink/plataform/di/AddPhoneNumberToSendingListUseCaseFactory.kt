/*
 * Builds an AddPhoneNumberToSendingListUseCase for Koin and returns it as its interface type; its
 * function shape of scope plus parameters lets it be used as a definition lambda.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.success.AddPhoneNumberToSendingListUseCase
import com.alsafen.vidalink.model.usecase.success.IAddPhoneNumberToSendingListUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddPhoneNumberToSendingListUseCaseFactory :
    (Scope, DefinitionParameters) -> IAddPhoneNumberToSendingListUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IAddPhoneNumberToSendingListUseCase {
        // Both collaborators are looked up by type in the given scope, and Koin throws if either
        // has no definition.
        return AddPhoneNumberToSendingListUseCase(
            apiHelper = scope.get<ApiHelperContract>(),
            mPreferencesFactory = scope.get<IPreferencesFactory>(),
        )
    }
}
