/*
 * Builds the prescriptions factory for Koin from four scope lookups: the API helper, data helper,
 * preferences factory and Firebase data helper. They are passed positionally to
 * PrescriptionsFactory, and the result is returned as its contract.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.recipes.PrescriptionsFactory
import com.alsafen.vidalink.model.usecase.recipes.PrescriptionsFactoryContract
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PrescriptionsFactoryDefinition: Function2<Scope, DefinitionParameters, PrescriptionsFactoryContract> {
    /**
     * Every lookup must succeed before construction, so a missing Firebase helper registration
     * fails the whole definition even after the other three have resolved.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PrescriptionsFactoryContract = PrescriptionsFactory(
        scope.get<ApiHelperContract>(),
        scope.get<DataHelperContract>(),
        scope.get<IPreferencesFactory>(),
        scope.get<FirebaseDataHelperContract>()
    )
}
