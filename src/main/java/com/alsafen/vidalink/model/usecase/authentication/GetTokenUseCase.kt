/*
 * Wraps the API helper's calls for sending and checking validation codes. execute takes the
 * gateway access token and the session id from VidalinkSession when it is called, so
 * TokenGatewayUseCase must have stored a token first. The other two methods pass their arguments
 * through unchanged.
 */
package com.alsafen.vidalink.model.usecase.authentication

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.authentication.BodyToken
import com.alsafen.vidalink.model.domain.authentication.TokenResponseBody
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import io.reactivex.Completable
import io.reactivex.Single

class GetTokenUseCase(
    private val apiHelper: ApiHelperContract,
    private val mPreferencesFactory: IPreferencesFactory
) : IGetTokenUseCase {

    /**
     * Formats phone and social id as SendTokenByCallUseCase does: "(11) 9999-0000" is sent as
     * "551199990000", the social id without dots and dashes.
     */
    override fun execute(phone: String, email: String?, socialId: String): Single<TokenResponseBody> =
        apiHelper.getToken(
            BodyToken(
                ("55$phone").replace("(", "").replace(")", "").replace("-", "")
                    .replace("+", "").replace(" ", ""),
                email,
                socialId.replace(".", "").replace("-", "")
            ),
            "Bearer ${VidalinkSession.uniqueToken?.access_token}",
            VidalinkSession.sessionId
        )

    /**
     * Unlike execute, this adds no "55" prefix and strips no punctuation: phone and social id go
     * to the API exactly as given.
     */
    override fun sendValidationToken(email: String?, phone: String?, socialId: String): Completable =
        apiHelper.sendValidationToken(email, phone, socialId)

    /**
     * The code is checked with email, phone and socialId unformatted. They must therefore match
     * what was passed to sendValidationToken.
     */
    override fun validateToken(email: String?, phone: String?, token: String, socialId: String): Completable =
        apiHelper.validateToken(email, phone, token, socialId)
}
