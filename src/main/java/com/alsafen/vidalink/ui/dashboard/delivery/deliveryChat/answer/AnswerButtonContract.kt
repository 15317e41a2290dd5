/*
 * MVP contract for answer buttons: the presenter's onInit reads the view's message, which may be
 * null, and returns its options through showOptions.
 */
package com.alsafen.vidalink.ui.dashboard.delivery.deliveryChat.answer

import com.alsafen.vidalink.model.domain.delivery.DeliveryMessage
import com.alsafen.vidalink.model.domain.delivery.DeliveryOptions
import com.alsafen.vidalink.mvp.Contract

interface AnswerButtonContract {
    interface View : Contract.View {
        fun getMessage() : DeliveryMessage?
        fun showOptions(options : List<DeliveryOptions>)
    }

    interface Presenter : Contract.Presenter<View> {
        fun onInit()
    }
}
