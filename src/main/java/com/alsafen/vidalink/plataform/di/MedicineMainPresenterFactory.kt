/*
 * Acts as the Koin definition function for MedicineMainContract.Presenter and constructs a new
 * MedicineMainPresenter each time it is invoked.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.dashboard.medicine.MedicineMainContract
import com.alsafen.vidalink.ui.dashboard.medicine.MedicineMainPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Maps dependency injection for MedicineMainPresenter
 */
internal object MedicineMainPresenterFactory: (Scope, DefinitionParameters) -> MedicineMainContract.Presenter {
    /**
     * DefinitionParameters is ignored, so values passed with parametersOf where the presenter is
     * injected never reach it.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MedicineMainContract.Presenter {
        // There are seven lookups, one for each constructor parameter, and each lookup's type is
        // inferred.
        return MedicineMainPresenter(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
