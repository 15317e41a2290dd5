/*
 * Contract returning the campaign to show for an app function, or null.
 */
package com.alsafen.vidalink.model.usecase.mktcampaign.getmktcampaign

import com.alsafen.vidalink.model.domain.report.MktCampaign

interface IGetMktCampaignUseCase {
    fun call(appFunction: String): MktCampaign?
}
