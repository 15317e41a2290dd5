/*
 * Fetches the chat URL and checks chatbot notifications for a screen. It uses the bearer token and
 * customer held by the data helper. When a notification check succeeds, it stores the returned
 * landbot address in preferences before passing the response on unchanged.
 */
package com.alsafen.vidalink.model.usecase.chatbot

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.chatboot.ChatBotResponseBody
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import io.reactivex.Single

class ChatBotUseCase(
    private val apiHelper: ApiHelperContract,
    private val dataHelperContract: DataHelperContract,
    private val mPreferencesFactory: IPreferencesFactory
) : ChatbotUseCaseContract {

    override fun getChatUrl() = apiHelper.getChatUrl(bearerToken = dataHelperContract.bearerToken)

    /**
     * If there is no customer, or the customer has no socialId, no request is made and the Single
     * fails with a plain Exception.
     */
    override fun verifyNotifications(screen: String) =
        if (dataHelperContract.getCustomer()?.socialId == null)
            Single.error(Exception())
        else {
            apiHelper.verifyNotificationsChatBot(
                bearerToken = dataHelperContract.bearerToken, screen = screen,
                socialId = dataHelperContract.getCustomer()?.socialId!!
            ).map {
                // Saving happens inside map, so the URL is stored only when the request succeeds,
                // and only once the Single is subscribed.
                saveChatBotUrl(it)
                it
            }
        }

    /**
     * Preferences are written only when both data and its landbotAddress are non-null. Otherwise
     * the stored URL is left as it was.
     */
    private fun saveChatBotUrl(it: ChatBotResponseBody) {
        it.data?.let {
            it.landbotAddress?.let {
                mPreferencesFactory.setChatBotUrl(it)
            }
        }
    }

}
