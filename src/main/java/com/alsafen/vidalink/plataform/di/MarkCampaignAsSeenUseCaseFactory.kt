/*
 * Supplies Koin with the mark-campaign-as-seen use case. It is built from the preferences factory
 * resolved from the requesting scope each time this function runs.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.mktcampaign.markasseen.IMarkCampaignAsSeenUseCase
import com.alsafen.vidalink.model.usecase.mktcampaign.markasseen.MarkCampaignAsSeenUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MarkCampaignAsSeenUseCaseFactory : (Scope, DefinitionParameters) -> IMarkCampaignAsSeenUseCase {
    /**
     * The lookup throws if IPreferencesFactory is not defined in a reachable scope.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): IMarkCampaignAsSeenUseCase = MarkCampaignAsSeenUseCase(scope.get<IPreferencesFactory>())
}
