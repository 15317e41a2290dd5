/*
 * Provides the list location presenter, which needs nothing from the dependency graph.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.dashboard.searchlocation.list.ListLocationPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory used to inject [ListLocationPresenter]
 */
internal object ListLocationPresenterFactory : Function2<Scope, DefinitionParameters, ListLocationPresenter> {
    /**
     * Constructs the presenter with no arguments, so no Koin lookup can fail here, and each call
     * returns a fresh instance.
     */
    override fun invoke(scope: Scope, parameter: DefinitionParameters): ListLocationPresenter =
        ListLocationPresenter()
}
