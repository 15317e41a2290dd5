package com.alsafen.vidalink.ui.dashboard.card.basecard

import com.alsafen.vidalink.model.domain.dashboard.card.Card
import com.alsafen.vidalink.mvp.Contract

/**
 * A digital card: the member's name and company, the card number or its time-limited token, and
 * the countdown shown while the token nears its end.
 */
interface BaseCardContract {

    interface View : Contract.View {
        fun getCard(): Card?
        fun callInitInUiThread()
        fun setCardNumber(formattedCardNumber: String)
        fun setCopyButtonVisibility(isVisible: Boolean)
        fun hideTimer()
        fun updatePercentTimer(percentTimer: Int)
        fun showTimer()
        fun updateTimerLabel(label: String)
        fun setPersonName(personName: String)
        fun setCompanyName(companyName: String)
        /** A drawable resource id. */
        fun setBackgroundResource(background: Int)
        /** ARGB colours of the gradient. */
        fun setBackgroundResource(vararg colors: Int)
        fun errorOnLoadCardNumber()
        /** A colour resource id. */
        fun onLoading(color: Int)
        fun initializePingToShowTimer()
        fun cancelPingToShowTimer()
        fun setCardClick(cardNumber: String)
        fun onCopyTextToClipboard(text: String)
        fun setCopyButtonClick()
    }

    interface Presenter : Contract.Presenter<View> {
        fun init()
        fun onResumeView()
        /** Runs once a second, off the main thread. */
        fun pingToShowTimerRun()
        fun copyTextClicked(text: String)
        fun logCardCLick()
        fun setBackgroundResource(isHolder: Boolean)
    }
}
