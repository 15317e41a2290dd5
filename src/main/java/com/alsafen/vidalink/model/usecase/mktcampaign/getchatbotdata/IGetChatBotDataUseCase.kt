/*
 * Contract for deriving chatbot push data from a campaign, or null when its URL yields none.
 */
package com.alsafen.vidalink.model.usecase.mktcampaign.getchatbotdata

import com.alsafen.vidalink.model.domain.chatboot.ChatbotPushData
import com.alsafen.vidalink.model.domain.report.MktCampaign

interface IGetChatBotDataUseCase {
    fun call(campaign: MktCampaign): ChatbotPushData?
}
