package com.alsafen.vidalink.model.usecase

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.TokenGatewayRequest
import com.alsafen.vidalink.model.domain.TokenGatewayResponse
import com.alsafen.vidalink.model.domain.VidalinkSession
import io.reactivex.Single

class TokenGatewayUseCase(
    private val mApiHelper: ApiHelperContract
) : ITokenGatewayUseCase {

    /**
     * The token is stored in VidalinkSession, where every "Bearer" header is read from, as the
     * 401 retry in RetrofitConfig does. A failed request leaves the stored token unchanged.
     */
    override fun execute(): Single<TokenGatewayResponse> =
        mApiHelper.tokenGateway(TokenGatewayRequest(SERVICE_HASH))
            .doOnSuccess { VidalinkSession.uniqueToken = it }

    companion object {
        private const val SERVICE_HASH = "YOUR_CLIENT_SECRET"
    }
}
