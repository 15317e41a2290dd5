/*
 * Contract for accepting one term for a card and returning the server reply.
 */
package com.alsafen.vidalink.model.usecase.term

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import io.reactivex.Single

interface IAcceptUserTermUseCase {

    fun execute(cardNumber: String, termId: Int): Single<DefaultResponseBody>
}
