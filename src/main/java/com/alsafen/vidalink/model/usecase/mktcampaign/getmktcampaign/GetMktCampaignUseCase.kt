/*
 * Chooses the marketing campaign to show for an app function. It takes the first campaign in the
 * stored app configuration whose appFunction matches. It returns that campaign only if its stored
 * view count is below numbersViews, the matching tutorial has not been opened, and it is not
 * already marked opened. MarkCampaignAsSeenUseCase raises the view count, and
 * DoNotShowCampaignAgainUseCase sets it to the limit.
 */
package com.alsafen.vidalink.model.usecase.mktcampaign.getmktcampaign

import com.alsafen.vidalink.model.domain.report.MktCampaign
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory

class GetMktCampaignUseCase(
    val preferencesFactory: IPreferencesFactory
) : IGetMktCampaignUseCase {
    override fun call(appFunction: String): MktCampaign? {
        val appConfiguration = preferencesFactory.appConfigurationClass
        // Only the first match is considered, and a missing configuration or campaign list gives
        // null.
        val mktCampaigns = appConfiguration?.mktCampaigns?.firstOrNull {
            it.appFunction == appFunction
        }
        return mktCampaigns?.let { if (isToShowCampaign(it)) it else null }
    }

    private fun isToShowCampaign(campaign: MktCampaign): Boolean {
        campaign.preferencesFactoryKey.apply {
            val countOpened = preferencesFactory.getMktCampaignCount(this)
            // The tutorial lookup uses preferencesFactoryKey, not appFunction, so only keys equal
            // to one of the "mkt_campaign_*" strings below map to a tutorial.
            val tutorialOpened = getTutorialOpened(this)
            val isCampaignOpened = preferencesFactory.getMktCampaignOpened(this)
            // With numbersViews 3, a count of 2 can show the campaign, but a count of 3 cannot.
            val isToShowCampaign = countOpened < campaign.numbersViews &&
                    !tutorialOpened &&
                    !isCampaignOpened

            // Checking also marks the campaign opened, so later calls in this run of the app return
            // null; call this only when it will be shown.
            if(isToShowCampaign){
                preferencesFactory.setMktCampaignOpened(this,true)
            }

            return isToShowCampaign
        }
    }

    private fun getTutorialOpened(appFunction: String): Boolean {
        // Keys outside the six listed fall to the else branch.
        val tutorialKey = when (appFunction) {
            "mkt_campaign_home" -> "tutorial_home"
            "mkt_campaign_network" -> "tutorial_network"
            "mkt_campaign_recipes" -> "tutorial_recipes"
            "mkt_campaign_product" -> "tutorial_product"
            "mkt_campaign_refund" -> "tutorial_refund"
            "mkt_campaign_pillar" -> "tutorial_lifechat"
            else -> ""
        }
        return preferencesFactory.getTutorialOpened(tutorialKey)
    }
}
