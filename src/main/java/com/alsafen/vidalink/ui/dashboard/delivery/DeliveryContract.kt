/*
 * Defines the view and presenter pair for the delivery screen. The presenter drives the view: it
 * hands over the message list once, then refers to rows by index, shows answer buttons and
 * pop-ups, and opens other screens. The view reports init, option clicks and returning screens
 * back to the presenter.
 */
package com.alsafen.vidalink.ui.dashboard.delivery

import com.alsafen.vidalink.model.domain.delivery.DeliveryMessage
import com.alsafen.vidalink.model.domain.delivery.DeliveryOptions
import com.alsafen.vidalink.mvp.Contract

interface DeliveryContract {

    interface View : Contract.View {

        fun isNetworkAvailable(): Boolean

        fun showLongToast(resId: Int)

        /**
         * The list given here is the one the adapter wraps, so the indexes passed later to
         * addMessage and updateMessageByPosition refer to it.
         */
        fun initializeList(messages: MutableList<DeliveryMessage>)

        fun addMessage(messageIndex: Int)

        fun updateMessageByPosition(messageIndex: Int)

        fun showAnswerButtons(deliveryMessage: DeliveryMessage)

        fun hideAnswer()

        fun hideChatList()

        fun showFirstTimePopUp()

        fun openDeliveryChatBot(options: DeliveryOptions)

        fun openDeliveryChatBotForResult(url: String)

        fun openPrescription()

        /**
         * Returns the URL the screen was started with, paired with cleanUrlToInitialize so the
         * same URL is not used twice.
         */
        fun getUrlToInitialize(): String?

        fun cleanUrlToInitialize()

        fun closeScreen()

        /**
         * msgId is a string resource id, which the view resolves with getString.
         */
        fun showLifeMessagePopUp(msgId: Int)
    }

    interface Presenter : Contract.Presenter<View> {

        fun onInit()

        fun registerAccessLogToInternalEvaluate()

        /**
         * Only the request code is passed on, not the result code or data.
         */
        fun onActivityResult(requestCode: Int)

        fun onOptionDeliveryClicked(options: DeliveryOptions)
    }
}
