/*
 * Lets Koin build a MedicineSearchPresenter from two dependencies found in the scope it passes in.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.dashboard.medicine.search.MedicineSearchContract
import com.alsafen.vidalink.ui.dashboard.medicine.search.MedicineSearchPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Maps dependency injection for MedicineSearchPresenter
 */
internal object MedicineSearchPresenterFactory: (Scope, DefinitionParameters) -> MedicineSearchContract.Presenter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MedicineSearchContract.Presenter {
        // Both arguments come from scope.get() with their types inferred from the constructor.
        // Each type must have a definition visible in that scope, or creation fails.
        return MedicineSearchPresenter(scope.get(), scope.get())
    }
}
