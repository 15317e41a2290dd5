/*
 * Contract for fetching the term status that belongs to one card.
 */
package com.alsafen.vidalink.model.usecase.term

import com.alsafen.vidalink.model.domain.userTerm.UserTermResponseBody
import io.reactivex.Single

interface IGetUserTermUseCase {

    fun execute(cardNumber: String): Single<UserTermResponseBody>
}
