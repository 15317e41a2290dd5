/*
 * Creates MedicineDetailsContract.Presenter instances for Koin by resolving all seven
 * MedicineDetailsPresenter constructor arguments from the scope given to invoke.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.dashboard.medicine.details.MedicineDetailsContract
import com.alsafen.vidalink.ui.dashboard.medicine.details.MedicineDetailsPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Maps dependency injection for MedicineDetailsPresenter
 */
internal object MedicineDetailsPresenterFactory: (Scope, DefinitionParameters) -> MedicineDetailsContract.Presenter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MedicineDetailsContract.Presenter {
        // Adding or reordering constructor parameters needs no change here as long as each new
        // type is registered, because every get() takes its type from the parameter it fills.
        return MedicineDetailsPresenter(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
