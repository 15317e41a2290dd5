/*
 * Records one more view of a campaign by reading its stored count under preferencesFactoryKey and
 * writing it back plus one.
 */
package com.alsafen.vidalink.model.usecase.mktcampaign.markasseen

import com.alsafen.vidalink.model.domain.report.MktCampaign
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory

class MarkCampaignAsSeenUseCase(
    private val preferencesFactory: IPreferencesFactory
) : IMarkCampaignAsSeenUseCase {
    override fun call(campaign: MktCampaign) {
        campaign.preferencesFactoryKey.apply {
            // A count of 2 becomes 3. Once it reaches numbersViews, GetMktCampaignUseCase stops
            // returning the campaign.
            val viewCount = preferencesFactory.getMktCampaignCount(this) + 1
            preferencesFactory.updateMktCampaignCount(this, viewCount)
        }
    }
}
