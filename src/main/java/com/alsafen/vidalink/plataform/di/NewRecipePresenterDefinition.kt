/*
 * Builds the new-recipe presenter for Koin from eight dependencies pulled by type from the
 * resolving scope, covering user data, preferences, prescriptions, remote data helpers and the
 * regional council check. The object has the Scope plus DefinitionParameters signature Koin
 * expects for a definition, so it can be registered in a module without a wrapping lambda.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.login.IGetUserUseCase
import com.alsafen.vidalink.model.usecase.recipes.PrescriptionsFactoryContract
import com.alsafen.vidalink.model.usecase.regionalCouncil.ICheckRegionalCouncilValidUseCase
import com.alsafen.vidalink.model.usecase.user.IUserUseCase
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.recipes.newRecipe.NewRecipeContract
import com.alsafen.vidalink.ui.recipes.newRecipe.NewRecipePresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NewRecipePresenterDefinition : Function2<Scope, DefinitionParameters, NewRecipeContract.Presenter> {
    /**
     * A new presenter is built on every call; the order of the scope.get calls must match the
     * constructor's positional parameters, and each lookup throws if its type is not registered.
     */
    override fun invoke(scope: Scope, def: DefinitionParameters) =
        NewRecipePresenter(
            scope.get<IUserUseCase>(),
            scope.get<SchedulerProvider>(),
            scope.get<DataHelperContract>(),
            scope.get<IGetUserUseCase>(),
            scope.get<IPreferencesFactory>(),
            scope.get<PrescriptionsFactoryContract>(),
            scope.get<FirebaseDataHelperContract>(),
            scope.get<ICheckRegionalCouncilValidUseCase>()
        )
}
