/*
 * Builds the configuration factory from seven collaborators when Koin is asked for its contract.
 * Each collaborator is pulled from the same scope by its declared type.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.report.GetConfigurationFactory
import com.alsafen.vidalink.model.usecase.report.IGetConfigurationFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetConfigurationFactoryDefinition : Function2<Scope, DefinitionParameters, IGetConfigurationFactory> {
        override operator fun invoke(
            scope: Scope,
            parameters: DefinitionParameters
        ): IGetConfigurationFactory {
            // Each scope.get() call resolves independently, so every one of these seven types
            // needs a binding. One missing binding fails the whole construction, and the
            // definition parameters are never consulted.
            return GetConfigurationFactory(
                apiHelper = scope.get(),
                dataHelper = scope.get(),
                logFactory = scope.get(),
                firebaseDataHelper = scope.get(),
                preferencesFactory = scope.get(),
                getUserUseCase = scope.get(),
                tokenCreateRepository = scope.get()
            )
        }
}
