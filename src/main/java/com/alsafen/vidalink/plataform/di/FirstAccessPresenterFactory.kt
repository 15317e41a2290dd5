/*
 * Creates the first-access presenter, whose only dependency is the preferences factory resolved
 * from the Koin scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.ui.firstaccess.FirstAccessContract
import com.alsafen.vidalink.ui.firstaccess.FirstAccessPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory used to inject [FirstAccessPresenter]
 */
internal object FirstAccessPresenterFactory : Function2<Scope, DefinitionParameters, FirstAccessContract.Presenter> {
    /**
     * Returns the FirstAccessContract.Presenter interface type, and the preferences factory is
     * fetched from the scope each time this runs.
     */
    override fun invoke(scope: Scope, parameter: DefinitionParameters): FirstAccessContract.Presenter =
        FirstAccessPresenter(scope.get<IPreferencesFactory>())
}
