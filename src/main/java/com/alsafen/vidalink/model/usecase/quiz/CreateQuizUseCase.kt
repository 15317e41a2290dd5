/*
 * Starts a quiz for the current customer by sending the customer's card number and the bearer
 * token to the API.
 */
package com.alsafen.vidalink.model.usecase.quiz

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.login.CreateQuizResponse

import io.reactivex.Single

class CreateQuizUseCase(private val apiHelper: ApiHelperContract,
                        private val mDataHelper: DataHelperContract) : ICreateQuizUseCase {

	override fun execute(): Single<CreateQuizResponse> {
		// With no customer or no card number, the elvis branch returns an error Single without
		// calling the API.
		mDataHelper.getCustomer()?.cardNumber?.let {
			return apiHelper.createQuiz(it, mDataHelper.bearerToken)
		} ?: return Single.error(Exception())
	}
}
