/*
 * Drives one campaign dialog from the campaign the view supplies. init stores the campaign, marks
 * it as seen and fills the texts and images; later clicks read the stored campaign. The button is
 * routed by type: app functions open with their URL, chat and internal types need chat data from
 * the use case, and any other type closes the dialog. Without a stored campaign, init and the
 * button show the error dialog, while logging and don't-show-again do nothing.
 */
package com.alsafen.vidalink.ui.dashboard.campaigndialog

import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.domain.report.MktCampaign
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.mktcampaign.donotshowagain.IDoNotShowCampaignAgainUseCase
import com.alsafen.vidalink.model.usecase.mktcampaign.getchatbotdata.IGetChatBotDataUseCase
import com.alsafen.vidalink.model.usecase.mktcampaign.markasseen.IMarkCampaignAsSeenUseCase
import com.alsafen.vidalink.mvp.BasePresenter

/**
 * A marketing campaign pop-up: shown once more each time it opens (up to its number of views);
 * its button opens an app function, a chat or only closes, by the campaign's type; "don't show
 * again" spends its remaining views.
 */
class CampaignDialogPresenter(
    private val doNotShowCampaignAgainUseCase: IDoNotShowCampaignAgainUseCase,
    private val markCampaignAsSeenUseCase: IMarkCampaignAsSeenUseCase,
    private val getChatBotDataUseCase: IGetChatBotDataUseCase,
    private val logEventHelper: LogEventHelperContract,
    private val preferences: IPreferencesFactory
) : BasePresenter<CampaignDialogView>() {

    private var campaign: MktCampaign? = null
    private var imageErrorShown = false

    fun init() {
        val view = mView ?: return
        // When the view has no campaign, the error dialog is shown and the dialog stays empty.
        val campaign = view.getCampaign() ?: return view.showErrorDialog()
        this.campaign = campaign
        // Marked as seen on opening, before any button is pressed.
        markCampaignAsSeenUseCase.call(campaign)
        view.setScreenName("tl_campanha_${campaign.appFunction}")
        view.showHeaderImage(campaign.headerImage)
        view.showTitle(campaign.title)
        view.showDescription(campaign.description)
        view.showCentralImage(campaign.centralImage)
        view.showButtonTitle(campaign.buttonTitle)
    }

    fun sendLogEvent(action: String) {
        val appFunction = campaign?.appFunction ?: return
        // Logs the event "campanha_<appFunction>_<action>". The card number parameter is sent only
        // when a logged customer has one; otherwise the parameters are null.
        val parameters = preferences.getLoggedCustomer2()?.cardNumber?.let { mapOf("cardNumber" to it) }
        logEventHelper.registerLogEvent("campanha_${appFunction}_$action", parameters)
    }

    fun closeCampaignDialog() {
        mView?.closeCampaignDialog(campaign?.appFunction)
    }

    fun onBtEnterClicked() {
        val view = mView ?: return
        val campaign = campaign ?: return view.showErrorDialog()
        when (campaign.type) {
            MktCampaign.APP_FUNCTION -> view.openAppFunction(campaign.appFunction, campaign.url)
            MktCampaign.LIFE_CHAT, MktCampaign.INTERNAL -> {
                val chatData = getChatBotDataUseCase.call(campaign)
                // When there is no chat data for the campaign, the error dialog is shown instead
                // of opening a chat.
                if (chatData == null) view.showErrorDialog() else view.openInternalUrl(chatData)
            }
            else -> view.closeCampaignDialog(campaign.appFunction)
        }
    }

    fun doNotShowCampaignAgain() {
        val campaign = campaign ?: return
        // The use case records the choice before the view is told, with the campaign's function.
        doNotShowCampaignAgainUseCase.call(campaign)
        mView?.doNotShowCampaignAgain(campaign.appFunction)
    }

    /** A picture that fails to load shows the error once. */
    fun onGlideError() {
        if (imageErrorShown) return
        imageErrorShown = true
        mView?.showErrorDialog()
    }
}
