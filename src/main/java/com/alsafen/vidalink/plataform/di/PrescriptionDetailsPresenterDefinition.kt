/*
 * Builds a PrescriptionDetailsPresenter for Koin by resolving five collaborators from the scope:
 * scheduling, preferences, recipe deletion, Firebase data access and the prescriptions factory.
 * The DefinitionParameters argument is never read.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.recipes.IDeleteRecipeUseCase
import com.alsafen.vidalink.model.usecase.recipes.PrescriptionsFactoryContract
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.recipes.details.PrescriptionDetailsContract
import com.alsafen.vidalink.ui.recipes.details.PrescriptionDetailsPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PrescriptionDetailsPresenterDefinition :
    Function2<Scope, DefinitionParameters, PrescriptionDetailsContract.Presenter> {
    /**
     * The get calls run left to right and fill the constructor positionally, so their order must
     * match PrescriptionDetailsPresenter's parameters. Each call uses no qualifier and needs an
     * unnamed binding for its type.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters):
            PrescriptionDetailsContract.Presenter = PrescriptionDetailsPresenter(scope.get<SchedulerProvider>(null,
        null), scope.get<IPreferencesFactory>(null, null), scope.get<IDeleteRecipeUseCase>(null,
        null), scope.get<FirebaseDataHelperContract>(null,
        null), scope.get<PrescriptionsFactoryContract>(null, null))
}
