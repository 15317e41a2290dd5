/*
 * Declares the presenter and view pair for the VIP area holder screen. The view reports init, help
 * and back events to the presenter. The presenter drives the view back through screen setup,
 * toolbar, help button and logging calls.
 */
package com.alsafen.vidalink.ui.dashboard.home.newHome.vipareaholder

import com.alsafen.vidalink.model.domain.life.pillars.Pillar
import com.alsafen.vidalink.mvp.Contract

interface VipAreaHolderContract {
    interface Presenter : Contract.Presenter<View> {
        fun onNeedHelpClicked()
        fun onInit()
        fun onBackClick()
    }
    interface View : Contract.View {
        /**
         * Nullable, so implementations may have no pillar to supply.
         */
        val pillar: Pillar?
        fun initMedScreen(pillar: Pillar)
        fun initPillarScreen(pillar: Pillar, isMedScreen: Boolean)
        fun setPillarTopMargin(dpMargin: Float)
        fun backToHome()
        fun showNeedHelpActivity(screenName: String, url: String)
        fun sendLog(ct: String?, cardNumber: String?, event: String)
        fun showToolbarColor(hexColor: String)
        fun showToolbarTitle(title: String)
        fun disableHelpButton()
        fun enableHelpButton()
        fun isNetworkAvailable(): Boolean
    }
}
