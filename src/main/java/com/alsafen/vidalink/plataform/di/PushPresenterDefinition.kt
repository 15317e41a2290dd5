/*
 * Supplies a Koin definition for the push presenter, constructed with no arguments and therefore
 * independent of anything in the scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.services.push.PushContract
import com.alsafen.vidalink.services.push.PushPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PushPresenterDefinition : Function2<Scope, DefinitionParameters, PushContract.Presenter> {
    override fun invoke(scope: Scope, def: DefinitionParameters) =
        PushPresenter()
}
