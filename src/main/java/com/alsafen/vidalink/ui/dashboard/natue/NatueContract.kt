package com.alsafen.vidalink.ui.dashboard.natue

import com.alsafen.vidalink.mvp.Contract

/** The partner's promotion pages and the way to its discount. */
interface NatueContract {
    interface View : Contract.View {
        val partnerUrl: String?
        fun showPromotions(pages: Int)
        fun setAccessDiscountVisible(isVisible: Boolean)
        fun openPartner(url: String)
    }

    interface Presenter : Contract.Presenter<View> {
        fun init()
        fun onAccessDiscountClicked()
    }
}
