/*
 * Contract for getting the chatbot URL and checking chatbot notifications per screen.
 */
package com.alsafen.vidalink.model.usecase.chatbot

import com.alsafen.vidalink.model.domain.chatboot.ChatBotResponseBody
import io.reactivex.Single

interface ChatbotUseCaseContract {
    fun getChatUrl(): Single<ChatBotResponseBody>
    fun verifyNotifications(screen: String): Single<ChatBotResponseBody>
}
