/*
 * Splits one home banner page into a view that renders and navigates and a presenter that, on init
 * and on click, reads the banner back from the view and picks the action.
 */
package com.alsafen.vidalink.ui.dashboard.home.newHome.banner.page

import com.alsafen.vidalink.model.domain.life.pillars.Banner
import com.alsafen.vidalink.model.domain.life.pillars.SubTypeData
import com.alsafen.vidalink.mvp.Contract

interface BannerContract {
    interface View: Contract.View {
        fun loadBannerImage(imageUrl: String)
        fun getBanner(): Banner?
        fun callLifeScreen(url: String?, title: String, color: String?, segmentId: String?)
        fun showHighlightDialog(data: SubTypeData)
        fun callInternalWebView(url: String)
        fun showCustomDialog(msgId: Int)
        fun callAppScreen(screen: String)
        fun openExternalUrl(url: String)
    }

    interface Presenter: Contract.Presenter<View> {
        fun onInit()
        fun onBannerClicked()
    }

}
