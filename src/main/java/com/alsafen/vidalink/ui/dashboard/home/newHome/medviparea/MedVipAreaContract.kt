/*
 * Defines the two sides of the medical area screen: the presenter receives lifecycle and user
 * events, and the view offers display commands plus getPillar and isNetworkAvailable for the
 * presenter to query.
 */
package com.alsafen.vidalink.ui.dashboard.home.newHome.medviparea

import com.alsafen.vidalink.model.domain.life.pillars.Pillar
import com.alsafen.vidalink.model.domain.medviparea.MedLink
import com.alsafen.vidalink.mvp.Contract

interface MedVipAreaContract {

    interface Presenter : Contract.Presenter<View> {
        fun onInit()

        fun onTryAgainClicked()

        fun onMedLinkClicked(medLink: MedLink)

        /**
         * Reported by the view when the sheet opened through showPaymentMethodsDialog closes.
         */
        fun onPaymentBottomSheetDismissed()
    }

    interface View : Contract.View {
        fun onLoadServices(links: List<MedLink>)

        fun showLoading()

        fun hideLoading()

        fun showTryAgain()

        fun processLinkClick(medLink: MedLink)

        fun showCustomDialog(msgId: Int, buttonMsgId: Int)

        fun showPaymentMethodsDialog()

        fun isNetworkAvailable(): Boolean

        fun getPillar(): Pillar?

        fun onLinksEmpty()
    }

}
