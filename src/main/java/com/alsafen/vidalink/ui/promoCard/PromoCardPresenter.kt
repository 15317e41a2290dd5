package com.alsafen.vidalink.ui.promoCard

import com.alsafen.vidalink.model.domain.promoCard.PromoCard
import com.alsafen.vidalink.mvp.BasePresenter

/**
 * The card the server offers a CPF that is not a member: its images, texts and two buttons, each
 * opening its page, the SAC/FAQ chat, or closing the card.
 */
class PromoCardPresenter : BasePresenter<PromoCardContract.View>(), PromoCardContract.Presenter {

    override fun onInit() {
        val view = mView ?: return
        val card = view.promoCard ?: return view.close()
        card.headerImage?.let { view.setHeaderImage(it) }
        card.title?.let { view.setTitle(it) }
        card.description?.let { view.setSubtitle(it) }
        card.firstButtonName?.let { view.setFirstButtonText(it) }
        card.secondButtonName?.let { view.setSecondButtonText(it) }
        card.centralImage?.let {
            if (card.centralImageType == PromoCard.STATIC_IMAGE) view.setCenterImage(it) else view.setCenterGif(it)
        }
    }

    override fun onFirstButtonClick() {
        val card = mView?.promoCard ?: return
        act(card.firstButtonAction, card.firstUrl)
    }

    override fun onSecondButtonClick() {
        val card = mView?.promoCard ?: return
        act(card.secondButtonAction, card.secondUrl)
    }

    /** A card whose art can't be loaded is not shown. */
    override fun onGlideError() {
        mView?.close()
    }

    private fun act(action: String?, url: String?) {
        val view = mView ?: return
        when (action) {
            PromoCard.INTERNALY_ACTION, PromoCard.INTERNALLY_ACTION -> url?.let { view.openUrlInternally(it) } ?: view.close()
            PromoCard.SAC_FAQ_ACTION -> view.openSacFaq()
            else -> view.close()
        }
    }
}
