/*
 * Tells Koin how to build the marketing campaign lookup use case. Invoke fetches the preferences
 * factory from the scope and passes it to the constructor.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.mktcampaign.getmktcampaign.GetMktCampaignUseCase
import com.alsafen.vidalink.model.usecase.mktcampaign.getmktcampaign.IGetMktCampaignUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetMktCampaignUseCaseFactory : (Scope, DefinitionParameters) -> IGetMktCampaignUseCase {
    /**
     * A resolution failure for IPreferencesFactory propagates out of invoke.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): IGetMktCampaignUseCase = GetMktCampaignUseCase(scope.get<IPreferencesFactory>())
}
