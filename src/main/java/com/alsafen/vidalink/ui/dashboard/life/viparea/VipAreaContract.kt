/*
 * Declares, inside VipAreaContract, what a VIP area screen's view must provide: its pillar, push
 * data and push type, network and screen checks, loading, retry and toast feedback, delivery of
 * loaded segments, and navigation to a life screen or back to pillars.
 */
package com.alsafen.vidalink.ui.dashboard.life.viparea

import com.alsafen.vidalink.model.domain.chatboot.ChatbotPushData
import com.alsafen.vidalink.model.domain.life.pillars.Pillar
import com.alsafen.vidalink.model.domain.life.segments.LifeSegment
import com.alsafen.vidalink.mvp.Contract

interface VipAreaContract {

    interface View : Contract.View {

        val parameterChatbotPushData: ChatbotPushData?

        val pillar: Pillar

        fun isNetworkAvailable(): Boolean

        /**
         * Segments arrive together with a list of Int image values, and the flag tells the view
         * whether to animate the notification.
         */
        fun onLoadSegmentsSuccess(segments: List<LifeSegment>, steepImages: List<Int>, needAnimateNotification: Boolean)

        /**
         * The result is a nullable Boolean, so callers must handle null as well as true and false.
         */
        fun isMedScreen(): Boolean?

        fun showLoading()

        fun hideLoading()

        fun hideLoadingWithDelay()

        fun showTryAgain()

        fun showMenu()

        fun reload()

        fun callLifeScreen(segment: LifeSegment?, url: String?, pillar: Pillar, pushType: String?, segmentTitle: String)

        fun updateList()

        fun reloadPillars()

        fun backToPillars()

        fun hideSegmentList()

        fun segmentsIsVisible(): Boolean

        fun showToast(msgId: Int)

        fun triggerListAnimation()

        fun cleanUrlParameter()

        val pushType: String?
    }
}
