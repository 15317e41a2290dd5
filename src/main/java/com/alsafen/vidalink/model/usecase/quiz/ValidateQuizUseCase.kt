/*
 * Submits the quiz answers held in VidalinkSession to the API for validation, together with the
 * bearer token and the customer's card number.
 */
package com.alsafen.vidalink.model.usecase.quiz

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.login.quiz.ValidateQuizResponse

import io.reactivex.Single

class ValidateQuizUseCase(
    private val apiHelper: ApiHelperContract,
    private val mDataHelper: DataHelperContract
) : IValidateQuizUseCase {

    override fun execute(): Single<ValidateQuizResponse> {
        val bearerToken = mDataHelper.bearerToken
        val cardNumber = mDataHelper.getCustomer()?.cardNumber
        return if (cardNumber != null) {
            // Answers are read from the shared VidalinkSession object when execute runs, so they
            // must be filled in before this call.
            val answers = VidalinkSession.answers
            apiHelper.validateQuiz(
                bearerToken,
                cardNumber,
                answers
            )
        } else {
            // Without a card number, no request is made.
            Single.error(Exception())
        }
    }
}
