/*
 * Contract for stopping a campaign from being shown again; accepts null campaigns.
 */
package com.alsafen.vidalink.model.usecase.mktcampaign.donotshowagain

import com.alsafen.vidalink.model.domain.report.MktCampaign

interface IDoNotShowCampaignAgainUseCase {
    fun call(mktCampaign: MktCampaign?)
}
