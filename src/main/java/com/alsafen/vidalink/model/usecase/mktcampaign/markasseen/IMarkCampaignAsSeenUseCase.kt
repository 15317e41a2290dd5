/*
 * Contract for recording one more view of a campaign.
 */
package com.alsafen.vidalink.model.usecase.mktcampaign.markasseen

import com.alsafen.vidalink.model.domain.report.MktCampaign

interface IMarkCampaignAsSeenUseCase {
    fun call(campaign: MktCampaign)
}
