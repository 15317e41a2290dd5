/*
 * Contract for submitting a purchase rating with an optional option and comment.
 */
package com.alsafen.vidalink.model.usecase.rating

import io.reactivex.Completable

interface ISendEvaluationUseCase {
    fun execute(purchaseId: String, rating: Int, selectedOption: Int?, comment: String?): Completable
}
