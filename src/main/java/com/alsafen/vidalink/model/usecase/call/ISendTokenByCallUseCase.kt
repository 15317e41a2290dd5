/*
 * Contract for requesting a token by phone call, answered asynchronously as a Single.
 */
package com.alsafen.vidalink.model.usecase.call

import com.alsafen.vidalink.model.domain.authentication.TokenByCallResponseBody
import io.reactivex.Single

interface ISendTokenByCallUseCase {
    fun execute(phoneNumber: String, email: String?, cardNumberOrSocialId: String): Single<TokenByCallResponseBody>
}
