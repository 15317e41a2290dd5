/*
 * Gives Koin a MedicineCategoryPresenter built from five dependencies, all resolved in the scope
 * passed to invoke. The object is the definition function itself, so Koin calls invoke to get the
 * presenter.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.dashboard.medicine.category.MedicineCategoryContract
import com.alsafen.vidalink.ui.dashboard.medicine.category.MedicineCategoryPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Maps dependency injection for MedicineCategoryPresenter
 */
internal object MedicineCategoryPresenterFactory: (Scope, DefinitionParameters) -> MedicineCategoryContract.Presenter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MedicineCategoryContract.Presenter {
        // Creation fails if any of the five parameter types has no definition that this scope can
        // reach.
        return MedicineCategoryPresenter(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
