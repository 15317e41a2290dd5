/*
 * Checks the logged session on the server. The session id and bearer token are taken from the data
 * helper when execute is called.
 */
package com.alsafen.vidalink.model.usecase.authentication

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.authentication.AuthenticationResponseBody
import io.reactivex.Single

class GetAuthenticationUseCase(
    private val mApiHelper: ApiHelperContract,
    private val mDataHelper: DataHelperContract
) : IGetAuthenticationUseCase {

    override fun execute(): Single<AuthenticationResponseBody> {
        // Without a session id, the Single fails at once with a plain Exception and no request is
        // made.
        val sessionId = mDataHelper.sessionId ?: return Single.error(Exception())
        return mApiHelper.getAuthentication(sessionId, mDataHelper.bearerToken)
    }
}
