/*
 * Provides Koin with a UserFactory built from the API and data helpers in the scope, typed as
 * UserFactoryContract.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.factory.user.UserFactory
import com.alsafen.vidalink.model.factory.user.UserFactoryContract
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserFactoryDefinition : Function2<Scope, DefinitionParameters, UserFactoryContract> {
    /**
     * Parameters are ignored, and a lookup failure for either helper propagates out of invoke and
     * aborts creation.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserFactoryContract = UserFactory(
        scope.get<ApiHelperContract>(),
        scope.get<DataHelperContract>()
    )
}
