/*
 * Saves the logged customer's payment method. The customer's social id is encrypted with an IV
 * generated from the backend default date, then sent to the API with that date and the bearer
 * token. Each missing piece along the way ends in Single.error, so callers see failures only
 * through the returned Single, never as a thrown exception.
 */
package com.alsafen.vidalink.model.usecase.paymentMethod

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.cryptography.CryptographyHelperContract
import com.alsafen.vidalink.data.helper.date.DateHelper
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory

import io.reactivex.Single

class PaymentMethodUseCase(private val apiHelper: ApiHelperContract,
                           private val dataHelperContract: DataHelperContract,
                           private val cryptographyHelper: CryptographyHelperContract,
                           private val preferencesFactory: IPreferencesFactory,
                           private val mDateHelper: DateHelper): IPaymentMethodUseCase {
	override fun savePaymentMethod(paymentMethod: Int): Single<DefaultResponseBody> {
		// This one date value is used both to generate the IV and as the date sent to the API.
		val defaultDate = mDateHelper.getBackEndDefaultDate()
		val customer = preferencesFactory.getLoggedCustomer2()
		customer?.let { currentCustomer ->
			val socialId = currentCustomer.socialId
			socialId?.let {
				val iv = cryptographyHelper.generateIv(true, "PaymentMethodPresenter", defaultDate)
				iv?.let {
					val cpfEncrypted =  cryptographyHelper.encrypt(socialId, it, "ENCRYPTION_KEY_PLACEHOLDER")
					cpfEncrypted?.let { cpfEncrypted->
						return apiHelper.savePaymentMethod(cpfEncrypted,
							defaultDate,
							dataHelperContract.bearerToken,
							paymentMethod)
					}
					// The fallback errors cover a null encrypted value, IV, social id and
					// customer, from the innermost case outward. None carries a message, so a
					// caller cannot tell which step failed.
					return Single.error(Exception())
				}
				return Single.error(Exception())
			}
			return Single.error(Exception())
		}
		return Single.error(Exception())
	}
}
