/*
 * Wires the contact evaluation presenter from the preferences factory and the data helper found in
 * the Koin scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.ui.dashboard.internalevaluation.contactevaluation.ContactEvaluationContract
import com.alsafen.vidalink.ui.dashboard.internalevaluation.contactevaluation.ContactEvaluationPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory used to inject [ContactEvaluationPresenter]
 */
internal object ContactEvaluationPresenterFactory : Function2<Scope, DefinitionParameters, ContactEvaluationContract.Presenter> {
    /**
     * The declared result is the contract's Presenter interface rather than the concrete class, so
     * code calling invoke sees only the contract. Each call builds a new instance.
     */
    override fun invoke(scope: Scope, parameter: DefinitionParameters): ContactEvaluationContract.Presenter =
        ContactEvaluationPresenter(scope.get<IPreferencesFactory>(), scope.get<DataHelperContract>())
}
