/*
 * Passes a caller-supplied session id and bearer token straight to the API helper, with no lookup.
 * GetAuthenticationUseCase is the variant that reads both from the data helper.
 */
package com.alsafen.vidalink.model.usecase.authentication

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.authentication.AuthenticationResponseBody
import io.reactivex.Single

class AuthenticationUseCase(
    private val mApiHelper: ApiHelperContract
) : IAuthenticationUseCase {

    override fun execute(sessionId: String, bearerToken: String): Single<AuthenticationResponseBody> =
        mApiHelper.getAuthentication(sessionId, bearerToken)
}
