/*
 * Declares the one call for checking a chatbot URL, which returns the raw response body.
 */
package com.alsafen.vidalink.model.usecase.genericchatbot

import io.reactivex.Single

import okhttp3.ResponseBody

interface GenericChatBotUseCaseContract {
    fun testUrl(chatBotUrl: String): Single<ResponseBody>
}
