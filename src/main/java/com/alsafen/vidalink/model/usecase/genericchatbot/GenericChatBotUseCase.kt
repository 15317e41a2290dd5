/*
 * Passes a chatbot URL straight to the API helper and returns its raw response body as a Single,
 * without parsing or handling errors.
 */
package com.alsafen.vidalink.model.usecase.genericchatbot

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract

import io.reactivex.Single

import okhttp3.ResponseBody

class GenericChatBotUseCase(private val apiHelper: ApiHelperContract) :
    GenericChatBotUseCaseContract {

    override fun testUrl(chatBotUrl: String): Single<ResponseBody> {
        return apiHelper.testUrl(chatBotUrl)
    }
}
