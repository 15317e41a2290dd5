/*
 * Supplies Koin with a NewLoginPresenter typed as NewLoginContract.Presenter, resolving all twelve
 * constructor dependencies from the calling scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.newLogin.NewLoginContract
import com.alsafen.vidalink.ui.newLogin.NewLoginPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NewLoginPresenterDefinition : (Scope, DefinitionParameters) -> NewLoginContract.Presenter {
    /**
     * Each get() infers its type from the constructor parameter in the same position; a missing
     * definition for any of them makes Koin throw before the presenter exists.
     */
    override fun invoke(factory: Scope, it: DefinitionParameters): NewLoginContract.Presenter =
        NewLoginPresenter(
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get()
        )
}
