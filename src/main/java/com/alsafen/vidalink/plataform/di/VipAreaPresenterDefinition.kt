/*
 * Builds a VipAreaPresenter for Koin, resolving each of its five constructor dependencies from the
 * scope by parameter type.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.dashboard.life.viparea.VipAreaPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VipAreaPresenterDefinition : (Scope, DefinitionParameters) -> VipAreaPresenter {
    /**
     * If any of those types lacks a definition, Koin throws and no presenter is created.
     */
    override fun invoke(factory: Scope, it: DefinitionParameters): VipAreaPresenter =
        VipAreaPresenter(
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get()
        )
}
