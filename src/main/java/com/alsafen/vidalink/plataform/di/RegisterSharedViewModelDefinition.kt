/*
 * Provides the Koin definition that builds the shared registration view model, passing it the
 * event logging helper from the scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.ui.newLogin.RegisterSharedViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegisterSharedViewModelDefinition: ((Scope, DefinitionParameters) -> RegisterSharedViewModel){
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RegisterSharedViewModel {
        // invoke keeps no instance, so any sharing of this view model between screens has to come
        // from how the definition is registered.
        return RegisterSharedViewModel(
                scope.get<LogEventHelperContract>()
        )
    }
}
