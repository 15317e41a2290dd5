/*
 * Builds a PrescriptionFilterPresenter for Koin from one scope lookup of DataHelperContract and
 * ignores the definition parameters.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.ui.recipes.recipesList.filter.PrescriptionFilterContract
import com.alsafen.vidalink.ui.recipes.recipesList.filter.PrescriptionFilterPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PrescriptionFilterPresenterDefinition :
    Function2<Scope, DefinitionParameters, PrescriptionFilterContract.Presenter> {
    /**
     * The lookup uses no qualifier, so the scope must provide an unnamed DataHelperContract
     * binding. Each invoke creates a new presenter.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters):
            PrescriptionFilterContract.Presenter =
            PrescriptionFilterPresenter(scope.get<DataHelperContract>(null, null))
}
