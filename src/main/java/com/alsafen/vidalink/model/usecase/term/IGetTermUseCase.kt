/*
 * Contract for fetching the terms document as one server reply.
 */
package com.alsafen.vidalink.model.usecase.term

import com.alsafen.vidalink.model.domain.userTerm.TermResponseBody
import io.reactivex.Single

interface IGetTermUseCase {

    fun execute(): Single<TermResponseBody>
}
