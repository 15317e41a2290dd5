package com.alsafen.vidalink.model.usecase

import com.alsafen.vidalink.model.domain.TokenGatewayResponse
import io.reactivex.Single

interface ITokenGatewayUseCase {

    /**
     * Asks the gateway for a new access token; on success it is the session's token.
     */
    fun execute(): Single<TokenGatewayResponse>
}
