/*
 * Shows PROMOTION_PAGES promotion pages and shows the discount button only for a non-blank partner
 * URL. Tapping the button opens that URL; a blank or missing URL makes the tap do nothing.
 */
package com.alsafen.vidalink.ui.dashboard.natue

import com.alsafen.vidalink.mvp.BasePresenter

class NatuePresenter : BasePresenter<NatueContract.View>(), NatueContract.Presenter {

    override fun init() {
        mView?.let {
            it.showPromotions(PROMOTION_PAGES)
            it.setAccessDiscountVisible(!it.partnerUrl.isNullOrBlank())
        }
    }

    override fun onAccessDiscountClicked() {
        mView?.let { view -> view.partnerUrl?.takeIf { it.isNotBlank() }?.let { view.openPartner(it) } }
    }

    companion object {
        const val PROMOTION_PAGES = 2
    }
}
