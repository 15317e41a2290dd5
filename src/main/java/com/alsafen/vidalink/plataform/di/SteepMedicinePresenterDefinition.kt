/*
 * Builds the medicine step presenter of the new-recipe flow for Koin, resolving a scheduler
 * provider and the medicines use case from the scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.medicine.IGetMedicinesUseCase
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.recipes.newRecipe.steepMedicine.SteepMedicineContract
import com.alsafen.vidalink.ui.recipes.newRecipe.steepMedicine.SteepMedicinePresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SteepMedicinePresenterDefinition :
    Function2<Scope, DefinitionParameters, SteepMedicineContract.Presenter> {
    /**
     * The scheduler provider comes first because the constructor takes it positionally before
     * IGetMedicinesUseCase.
     */
    override fun invoke(scope: Scope, def: DefinitionParameters) =
        SteepMedicinePresenter(
            scope.get<SchedulerProvider>(),
            scope.get<IGetMedicinesUseCase>()
        )
}
