/*
 * Supplies a Koin definition for the delivery chat presenter, which takes no constructor
 * arguments, so nothing is resolved from the scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.dashboard.delivery.chat.DeliveryChatContract
import com.alsafen.vidalink.ui.dashboard.delivery.chat.DeliveryChatPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeliveryChatPresenterDefinition : Function2<Scope, DefinitionParameters, DeliveryChatContract.Presenter> {
    override fun invoke(scope: Scope, def: DefinitionParameters) =
        DeliveryChatPresenter()
}
