/*
 * Supplies the map presenter of the location search screen without any injected collaborators.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.dashboard.searchlocation.map.SearchLocationMapPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory used to inject [SearchLocationMapPresenter]
 */
internal object SearchLocationMapPresenterFactory : Function2<Scope, DefinitionParameters, SearchLocationMapPresenter> {
    /**
     * Construction takes no arguments, so the scope is never queried and every call yields a
     * separate presenter instance.
     */
    override fun invoke(scope: Scope, parameter: DefinitionParameters): SearchLocationMapPresenter =
        SearchLocationMapPresenter()
}
