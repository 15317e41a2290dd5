/*
 * Sends an opt-out value to the API with a bearer token. A given token gets "Bearer " prefixed,
 * and otherwise the data helper's bearerToken is used exactly as stored.
 */
package com.alsafen.vidalink.model.usecase.optout

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.alsafen.vidalink.model.domain.optout.CreateOptoutValueBody
import io.reactivex.Single

class CreateOptoutValueUseCase(
    private val mApiHelper: ApiHelperContract,
    private val mDataHelper: DataHelperContract
) : ICreateOptoutValueUseCase{

    override fun addOptoutValue(valueId: String, optoutId: String, token: String?): Single<DefaultResponseBody> {
        // With token "abc" the header value is "Bearer abc"; with a null token no prefix is added
        // here.
        val bearerToken = "Bearer ".run {
            token?.let{
                this + it
            } ?: mDataHelper.bearerToken
        }
        // The value and opt-out ids go in the request body, while the token travels separately to
        // the API helper.
        return mApiHelper.addOptoutValue(CreateOptoutValueBody(valueId, "$optoutId"), bearerToken)

    }

}
