/*
 * Builds the prescriptions list presenter for Koin from six dependencies resolved out of the
 * supplied scope and passed by name; the factory keeps no state of its own.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.recipes.IDeleteRecipeUseCase
import com.alsafen.vidalink.model.usecase.recipes.PrescriptionsFactoryContract
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.recipes.recipesList.PrescriptionsContract
import com.alsafen.vidalink.ui.recipes.recipesList.PrescriptionsPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The Function2 supertype matches the receiver-plus-parameters shape of a Koin definition, which
 * lets this object be registered where a definition lambda would go.
 */
internal object PrescriptionsPresenterFactory :
    Function2<Scope, DefinitionParameters, PrescriptionsContract.Presenter> {
    /**
     * A new presenter is built per call; a failed lookup stops construction.
     */
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): PrescriptionsContract.Presenter = PrescriptionsPresenter(
        schedulerProvider = scope.get<SchedulerProvider>(),
        dataHelperContract = scope.get<DataHelperContract>(),
        preferencesFactory = scope.get<IPreferencesFactory>(),
        deleteRecipeUseCase = scope.get<IDeleteRecipeUseCase>(),
        prescriptionsFactoryContract = scope.get<PrescriptionsFactoryContract>(),
        firebaseDataHelperContract = scope.get<FirebaseDataHelperContract>()
    )

}
