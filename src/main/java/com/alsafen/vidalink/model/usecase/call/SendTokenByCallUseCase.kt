/*
 * Requests a token by phone call. It cleans the phone number and the card number or social id,
 * then calls the API helper with the session's bearer token and session id. Both are read from
 * VidalinkSession on each call.
 */
package com.alsafen.vidalink.model.usecase.call

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.authentication.BodyToken
import com.alsafen.vidalink.model.domain.authentication.TokenByCallResponseBody
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import io.reactivex.Single

class SendTokenByCallUseCase(
    private val apiHelper: ApiHelperContract,
    private val mPreferencesFactory: IPreferencesFactory
) : ISendTokenByCallUseCase {

    override fun execute(phoneNumber: String, email: String?, cardNumberOrSocialId: String): Single<TokenByCallResponseBody> {
        val tokenGatewayResponse = VidalinkSession.uniqueToken
        val sessionId = VidalinkSession.sessionId

        // The phone number gets "55" prepended, then parentheses, dashes, plus signs and spaces
        // are stripped. For example, "(11) 98765-4321" becomes "5511987654321". The email is sent
        // as given, and "." and "-" are removed from the card number or social id.
        return apiHelper.getTokenByCall(
            BodyToken(
                PhoneNumber = ("55$phoneNumber")
                    .replace("(", "")
                    .replace(")", "")
                    .replace("-", "")
                    .replace("+", "")
                    .replace(" ", ""),
                Email = email,
                cardNumberOrSocialId = cardNumberOrSocialId.replace(".", "").replace("-", "")),
            bearerToken = "Bearer ${tokenGatewayResponse?.access_token}",
            sessionId = sessionId
        )
    }
}
