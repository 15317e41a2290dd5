/*
 * Provides the SchedulerProvider binding as an AppSchedulerProvider.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.mvp.provider.AppSchedulerProvider
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Maps dependency injection for SchedulerProvider
 */
internal object SchedulerProviderFactory: (Scope, DefinitionParameters) -> SchedulerProvider {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SchedulerProvider {
        // Unlike the presenter factories, this one resolves nothing: it ignores both scope and
        // parameters and constructs a new AppSchedulerProvider on each call.
        return AppSchedulerProvider()
    }
}
