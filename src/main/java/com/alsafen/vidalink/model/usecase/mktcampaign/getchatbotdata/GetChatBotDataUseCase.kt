/*
 * Turns a campaign's URL into chatbot push data. A URL without "deeplink" is used directly as the
 * chat URL under the segment title "Vida". A deeplink URL that passes hasSegmentId yields segment
 * id, title and colour read from its query string, and any other deeplink URL gives null.
 */
package com.alsafen.vidalink.model.usecase.mktcampaign.getchatbotdata

import android.net.UrlQuerySanitizer
import com.alsafen.vidalink.model.domain.chatboot.ChatbotPushData
import com.alsafen.vidalink.model.domain.report.MktCampaign

class GetChatBotDataUseCase : IGetChatBotDataUseCase {
    override fun call(campaign: MktCampaign): ChatbotPushData? {
        return campaign.url.run {
            when {
                // Only this branch sets chatUrl; the segment branch below fills pillarId and
                // pillarColor instead.
                !this.contains("deeplink") -> {
                    ChatbotPushData(segmentTitle = "Vida", chatUrl = this)
                }
                hasSegmentId(this.split("=")) -> {
                    val urlSanitizer = UrlQuerySanitizer()
                    // Without allowing unregistered parameters the sanitizer keeps no values for
                    // names it was not told about, so every getValue below would return null;
                    // getAllButNulLegal keeps all characters except nul.
                    urlSanitizer.allowUnregisteredParamaters = true
                    urlSanitizer.unregisteredParameterValueSanitizer = UrlQuerySanitizer.getAllButNulLegal()
                    urlSanitizer.parseUrl(this)
                    // Any parameter missing from the URL becomes an empty string rather than null.
                    val segmentId = urlSanitizer.getValue("segmentId") ?: ""
                    val segmentTitle = urlSanitizer.getValue("segmentTitle") ?: ""
                    val color = urlSanitizer.getValue("segmentColor") ?: ""
                    ChatbotPushData(pillarId = segmentId, segmentTitle = segmentTitle, pillarColor = color)
                }
                else -> null
            }
        }
    }

    /**
     * Text between the first and second "=" must contain "segmentId", e.g. "x?a=1&segmentId=7"
     * splits into ["x?a", "1&segmentId", "7"], which passes.
     */
    private fun hasSegmentId(urlSplit: List<String>) =
        urlSplit.count() > 2 && urlSplit[1].contains("segmentId")
}
