/*
 * Registers a phone number on a sending list. The masked phone is turned into digits with the 55
 * prefix. The name and card number or social id come from the session customer, and the email
 * comes from the user JSON in preferences. The request is authorised with the session's unique
 * token.
 */
package com.alsafen.vidalink.model.usecase.success

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.alsafen.vidalink.model.domain.User
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.updatePhone.AddToSendingListBody
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.google.gson.Gson

import io.reactivex.Single

class AddPhoneNumberToSendingListUseCase(
    private val apiHelper: ApiHelperContract,
    private val mPreferencesFactory: IPreferencesFactory
) : IAddPhoneNumberToSendingListUseCase {

    override fun execute(phone: String): Single<DefaultResponseBody> {
        val response = VidalinkSession.uniqueToken
        return apiHelper.addToSendingList(
            AddToSendingListBody(
                // prefix "55" and strip the mask characters
                ("55$phone").replace("(", "").replace(")", "").replace("-", ""),
                VidalinkSession.customer?.name,
                Gson().fromJson<User>(mPreferencesFactory.getUser(), User::class.java)?.email ?: "",
                VidalinkSession.customer?.cardNumber?.let {
                    VidalinkSession.customer?.cardNumber
                } ?: VidalinkSession.customer?.socialId?.let {
                    VidalinkSession.customer?.socialId
                }
            ),

            "Bearer ${response?.access_token}"
        )
    }
}
