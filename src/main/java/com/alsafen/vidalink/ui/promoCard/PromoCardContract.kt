/*
 * Declares the promo-card view and presenter. The view exposes the card, setters for its header,
 * texts, buttons and center image or GIF, and actions to close, open a URL internally or open the
 * SAC FAQ. The presenter receives init, both button clicks and Glide load errors.
 */
package com.alsafen.vidalink.ui.promoCard

import com.alsafen.vidalink.model.domain.promoCard.PromoCard
import com.alsafen.vidalink.mvp.Contract

interface PromoCardContract : Contract {
    interface View : Contract.View {
        /**
         * Nullable, so a presenter must handle a view with no card.
         */
        val promoCard: PromoCard?
        fun setHeaderImage(src: String)
        fun setTitle(title: String)
        fun setSubtitle(subtitle: String)
        fun setFirstButtonText(text: String)
        fun setSecondButtonText(text: String)
        fun setCenterImage(img: String)
        fun setCenterGif(gif: String)
        fun close()
        fun openUrlInternally(url: String)
        fun openSacFaq()
    }

    interface Presenter : Contract.Presenter<View> {
        fun onInit()
        fun onFirstButtonClick()
        fun onSecondButtonClick()
        fun onGlideError()
    }
}
