/*
 * Builds the ProfileContract.Presenter for Koin. It is the widest factory here, with ten
 * dependencies, all resolved from the scope given to invoke.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.dashboard.profile.ProfileContract
import com.alsafen.vidalink.ui.dashboard.profile.ProfilePresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Maps dependency injection for ProfilePresenter
 */
internal object ProfilePresenterFactory: (Scope, DefinitionParameters) -> ProfileContract.Presenter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileContract.Presenter {
        // The arguments resolve by position against ProfilePresenter's constructor. If any of the
        // ten types has no definition, the whole creation fails.
        return ProfilePresenter(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
