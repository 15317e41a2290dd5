/*
 * Defines both sides of the chat bot screen: the Presenter takes lifecycle and click events, and
 * the View offers the UI actions the presenter drives in return.
 */
package com.alsafen.vidalink.ui.dashboard.chatbot.activity

import com.alsafen.vidalink.mvp.Contract

interface ChatBotActivityContract {

    interface View : Contract.View {

        fun disableHelpButton()

        fun setUpToolbar(title: String?, color: String?)

        fun setUpHelpButton(segmentTitle: String?)

        fun sendLog(ct: String?, cardNumber: String?, event: String)

        fun isNetworkAvailable(): Boolean

        fun showNeedHelpActivity(screenName: String, url: String)
    }

    interface Presenter : Contract.Presenter<View> {

        fun init(segmentTitle: String?, segmentColor: String?)

        /**
         * With the default null title, the presenter uses a fixed screen name.
         */
        fun onNeedHelpClicked(segmentTitle: String? = null)

        fun onBackPressed()
    }
}
