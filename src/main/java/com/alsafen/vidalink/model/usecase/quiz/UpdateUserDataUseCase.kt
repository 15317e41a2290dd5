/*
 * Sends the stored user's birthdate, cleaned social id and email, together with the customer id,
 * to the API to update the user's data. Session values come from the data helper. The profile
 * comes from a JSON string in preferences, parsed with Gson.
 */
package com.alsafen.vidalink.model.usecase.quiz

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.alsafen.vidalink.model.domain.User
import com.alsafen.vidalink.model.domain.login.quiz.UpdateUserData
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.utils.CPFUtil
import com.google.gson.Gson

import io.reactivex.Single

class UpdateUserDataUseCase(private val apiHelper: ApiHelperContract,
	private val mPreferencesFactory: IPreferencesFactory,
	private val sessionHelper: DataHelperContract) : IUpdateUserDataUseCase {

	override fun execute(): Single<DefaultResponseBody> {
		val bearerToken = sessionHelper.bearerToken
		val customerId = sessionHelper.getCustomer()?.customerId?.id
		val cardNumber = sessionHelper.getCustomer()?.cardNumber
		// An empty token counts as missing, just as a null customer id or card number does.
		if (customerId == null || cardNumber == null || bearerToken.isEmpty()) {
			return Single.error(Exception())
		}
		val userJson = mPreferencesFactory.getUser()
		if (userJson == null || userJson.isEmpty()) {
			return Single.error(Exception())
		}
		// fromJson can yield null, and the user check on the next line handles that case.
		val user = Gson().fromJson(userJson, User::class.java)
		return if ((user != null) && (user.birthdate != null) && (!user.socialId.isNullOrEmpty()) && (!user.email.isNullOrEmpty())){
			// The social id goes through CPFUtil.clean before it is sent. The !! operators rely on
			// the null and empty checks just above.
			val cpf = CPFUtil.clean(user.socialId!!)
			apiHelper.updateUserData(bearerToken, cardNumber,
				UpdateUserData(customerId, user.birthdate!!, cpf, user.email))
		}else{
			Single.error(Exception())
		}
	}
}
