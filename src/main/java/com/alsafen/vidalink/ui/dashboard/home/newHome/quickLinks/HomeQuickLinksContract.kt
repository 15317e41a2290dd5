/*
 * Defines the MVP contract for the home quick links section. The presenter fetches the links,
 * handles retry and item taps, and drives the view. The view toggles loading, list, retry and
 * error states and exposes one navigation method per destination the presenter can choose for a
 * tapped link.
 */
package com.alsafen.vidalink.ui.dashboard.home.newHome.quickLinks

import com.alsafen.vidalink.model.domain.dashboard.QuickLink
import com.alsafen.vidalink.mvp.Contract

interface HomeQuickLinksContract {
    interface View : Contract.View {
        fun startLoading()
        fun stopLoading()
        fun showQuickLinks(quickLinks: ArrayList<QuickLink>)
        fun showTryAgain()
        fun showErrorDialog(msgId: Int, buttonMsgId: Int)
        fun isNetworkAvailable(): Boolean
        fun callExternalWebsite(url: String)
        fun callRecipes(primaryColor: String?)
        fun callChatBot(url: String)
        fun callSegment(segmentId: String, segmentTitle: String, pillarCollor: String)
        fun callReport()
        fun callRefill()
        fun callProducts()
        fun callRefund()
        fun callProfile()
        fun callCards()
        fun callNetwork()
        fun callNatue()
        fun callPillars(id: String, title: String, color: String, isFixed: Boolean)
    }

    interface Presenter : Contract.Presenter<View> {
        fun fetchQuickLinks()
        fun onTryAgainClicked()
        fun onQuickLinkClicked(quickLink: QuickLink)
    }
}
