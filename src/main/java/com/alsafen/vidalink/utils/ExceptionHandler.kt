/*
 * Turns a Retrofit HttpException that has an error body into ErrorDefaultResponseBody by parsing
 * the body with Gson and setting code to the HTTP status. Anything else, or any failure while
 * reading or parsing, gives null.
 */
package com.alsafen.vidalink.utils

import com.alsafen.vidalink.model.domain.ErrorDefaultResponseBody
import com.google.gson.Gson
import retrofit2.HttpException

object ExceptionHandler {

    fun handleException(e: Throwable?): ErrorDefaultResponseBody? {
        return try {
            if (e is HttpException && e.response()?.errorBody() != null) {
                val gson = Gson()
                val bodyError = gson.fromJson(e.response()?.errorBody()?.string(), ErrorDefaultResponseBody::class.java)
                bodyError.code = e.code()
                return bodyError
            } else null
        } catch (ignored: Exception) {
            null
        }
    }

}
