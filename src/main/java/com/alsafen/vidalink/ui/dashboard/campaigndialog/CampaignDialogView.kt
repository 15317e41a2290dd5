/*
 * The interface through which a presenter drives the campaign dialog: it reads the campaign and
 * the screen name, fills the header image, title, description, central image and button, and then
 * opens an app function or internal URL, closes, suppresses the campaign, or shows an error.
 */
package com.alsafen.vidalink.ui.dashboard.campaigndialog

import com.alsafen.vidalink.model.domain.chatboot.ChatbotPushData
import com.alsafen.vidalink.model.domain.report.MktCampaign
import com.alsafen.vidalink.mvp.Contract

interface CampaignDialogView : Contract.View {
    fun setScreenName(screenName: String)
    fun getCampaign(): MktCampaign?
    fun showHeaderImage(url: String)
    fun showTitle(title: String)
    fun showDescription(description: String)
    fun showCentralImage(url: String)
    fun showButtonTitle(buttonTitle: String)
    fun openAppFunction(appFunction: String, url: String)
    fun openInternalUrl(chatBotData: ChatbotPushData)
    fun closeCampaignDialog(appFunction: String?)
    fun doNotShowCampaignAgain(appFunction: String)
    fun showErrorDialog()
}
