/*
 * Loads partner promotions using the stored session id and a bearer token built from the session's
 * unique token. It fails early, with a fixed message, when no session id is stored.
 */
package com.alsafen.vidalink.model.usecase.home

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.home.PartnerPromotionResponse

import io.reactivex.Single

class GetPartnerPromotionsUseCase(
    private val apiHelper: ApiHelperContract,
    private val mDataHelper: DataHelperContract
) : IGetPartnerPromotionsUseCase {

    override fun execute(): Single<PartnerPromotionResponse> {

        val userGrant = VidalinkSession.uniqueToken

        val bearerToken = "Bearer ${userGrant?.access_token}"

        val sessionId = mDataHelper.sessionId

        // No request is made without a session id. The error message is the companion constant, so
        // callers can compare against it.
        return if (sessionId != null)
            apiHelper.getPartnerPromotions(sessionId, bearerToken)
        else
            Single.error(
                Exception(
                    ERROR_SESSION_ID_IS_NULL
                )
            )
    }

    companion object{
        const val ERROR_SESSION_ID_IS_NULL = "ERROR_SESSION_ID_IS_NULL"
    }
}
