/*
 * Stops a marketing campaign from being offered again by setting its stored view count equal to
 * its numbersViews limit, so the count-below-limit check in GetMktCampaignUseCase fails from then
 * on.
 */
package com.alsafen.vidalink.model.usecase.mktcampaign.donotshowagain

import com.alsafen.vidalink.model.domain.report.MktCampaign
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory

class DoNotShowCampaignAgainUseCase(private val preferencesFactory: IPreferencesFactory) :
    IDoNotShowCampaignAgainUseCase {
    override fun call(mktCampaign: MktCampaign?){
        // A null campaign or a null preferencesFactoryKey stores nothing.
        mktCampaign?.let{ campaign ->
            campaign.preferencesFactoryKey?.run {
                preferencesFactory.updateMktCampaignCount(this, campaign.numbersViews)
            }
        }
    }
}
