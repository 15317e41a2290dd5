/*
 * Builds the presenter for the screen shown after a recipe has been sent, resolving a scheduler
 * provider, the remote data helper, the configuration factory and the internal evaluation use case
 * from the scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationUseCaseContract
import com.alsafen.vidalink.model.usecase.report.IGetConfigurationFactory
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.recipes.newRecipe.successfulSent.SuccessfulSentContract
import com.alsafen.vidalink.ui.recipes.newRecipe.successfulSent.SuccessfulSentPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SuccessfulSentPresenterDefinition :
    Function2<Scope, DefinitionParameters, SuccessfulSentContract.Presenter> {
    /**
     * Each call returns a new SuccessfulSentPresenter, with the four lookups passed positionally
     * in the constructor's parameter order.
     */
    override fun invoke(scope: Scope, def: DefinitionParameters) =
        SuccessfulSentPresenter(
            scope.get<SchedulerProvider>(),
            scope.get<FirebaseDataHelperContract>(),
            scope.get<IGetConfigurationFactory>(),
            scope.get<InternalEvaluationUseCaseContract>()
        )
}
