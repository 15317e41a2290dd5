/*
 * Checks how GetChatBotDataUseCase turns a marketing campaign's link into the chat to open. A
 * plain link is kept as the chat URL, a deep link carries its segment in the query, and a deep
 * link without a segment yields null.
 */
package com.alsafen.vidalink.model.usecase.mktcampaign

import android.app.Application
import com.alsafen.vidalink.model.domain.report.MktCampaign
import com.alsafen.vidalink.model.usecase.mktcampaign.getchatbotdata.GetChatBotDataUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A campaign's button opens the life chat: DashboardActivity.initializeChatBoot reads chatUrl,
 * segmentTitle, pillarColor and pillarId (as the segment id).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetChatBotDataUseCaseTest {

    /**
     * Builds a campaign whose fields are all fixed except its link.
     */
    private fun campaign(url: String) = MktCampaign("", "", "", "", "", "Lifechat", url, 1, "pillar")

    @Test
    fun campaignLinksBecomeTheChatToOpen() {
        val link = GetChatBotDataUseCase().call(campaign("https://chat.example/start"))!!
        assertEquals("https://chat.example/start", link.chatUrl)
        // A plain link gets the default segment title "Vida".
        assertEquals("Vida", link.segmentTitle)

        val segment = GetChatBotDataUseCase()
            .call(campaign("https://app.example/deeplink?screen=lifechat&segmentId=7&segmentTitle=Sono&segmentColor=112233"))!!
        assertEquals("7", segment.pillarId)
        assertEquals("Sono", segment.segmentTitle)
        assertEquals("112233", segment.pillarColor)

        // screen=lifechat alone names no segment, so there is nothing to open and the result is
        // null.
        assertNull(GetChatBotDataUseCase().call(campaign("https://app.example/deeplink?screen=lifechat")))
    }
}
