/*
 * Supplies MedicineContract.Presenter to Koin as a function of the scope and the definition
 * parameters.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.dashboard.refund.medicine.MedicineContract
import com.alsafen.vidalink.ui.dashboard.refund.medicine.MedicinePresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each invocation constructs a new MedicinePresenter, so how many instances exist depends on how
 * the module binds this definition.
 */
internal object MedicinePresenterDefinition :
    Function2<Scope, DefinitionParameters, MedicineContract.Presenter> {
    /**
     * Returns MedicinePresenter without scope lookups, leaving the supplied definition parameters
     * unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MedicineContract.Presenter =
            MedicinePresenter()
}
