/*
 * Declares the lookup of pending store ratings for a card number, returning a Single.
 */
package com.alsafen.vidalink.model.usecase.dashboard.store

import com.alsafen.vidalink.model.domain.dashboard.PendingRatings
import io.reactivex.Single

interface IGetStoreEvaluationUseCase {

    fun execute(cardNumber: String): Single<PendingRatings>

}
