/*
 * Produces the campaign do-not-show-again use case for Koin. It resolves only the preferences
 * factory from the scope and builds a new use case with it on every invocation.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.mktcampaign.donotshowagain.DoNotShowCampaignAgainUseCase
import com.alsafen.vidalink.model.usecase.mktcampaign.donotshowagain.IDoNotShowCampaignAgainUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DoNotShowCampaignAgainUseCaseFactory : (Scope, DefinitionParameters) -> IDoNotShowCampaignAgainUseCase {
    /**
     * Fails with a Koin resolution error if IPreferencesFactory has no reachable definition.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): IDoNotShowCampaignAgainUseCase = DoNotShowCampaignAgainUseCase(scope.get<IPreferencesFactory>())
}
