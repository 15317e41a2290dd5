/*
 * Declares the view and presenter contract for the chat bot screen. The presenter asks the view to
 * show loading, dialogs or a hosted chat page. It reads from the view the launch URL, segment,
 * push type and network state.
 */
package com.alsafen.vidalink.ui.dashboard.chatbot.fragment

import com.alsafen.vidalink.mvp.Contract
import com.alsafen.vidalink.utils.customViews.genericMessageDialog.GenericMessageDialog

interface ChatBotContract {

    interface View : Contract.View {

        fun reloadChatbot()

        fun showLongToast(errorMessageId: Int)

        /**
         * Returns an Android view visibility constant for the loading indicator, not a boolean.
         */
        fun loadingVisibility(): Int

        fun verifyUrl(url: String)

        fun showCustomDialogTitle(
            titleId: Int,
            errorMessageId: Int,
            closeButtonId: Int,
            listener: GenericMessageDialog.Listener
        )

        fun showCustomDialog(
            errorMessageId: Int,
            listener: GenericMessageDialog.Listener
        )

        fun showCustomDialog(
            errorMessageId: Int
        )

        fun stopLoading()

        fun showLoading()

        fun setChatLog()

        /**
         * Returns the visibility constant of the error image, so callers compare it with the View
         * visibility values.
         */
        fun verifyIfErrorImageAlreadyShowed(): Int?

        fun hideChatBot()

        fun showWebView()

        fun closeScreen()

        fun getChatBootUrl(): String?

        fun getSegmentId(): String?

        fun getPushType(): String?

        fun erasePushUrl()

        fun isNetworkAvailable(): Boolean

        fun needToReload()

        fun getScreenName(): String
    }

    interface Presenter : Contract.Presenter<View> {
        fun startView()
        fun onWebViewLoaded()
        fun needToReload()
        fun registerAccessLogToInternalEvaluate()

        fun onResume()
    }


}
