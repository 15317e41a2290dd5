package com.alsafen.vidalink.model.usecase.authentication

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.updatePhone.ValidateTokenBody
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import io.reactivex.Single

class ValidateTokenUseCase(
    private val apiHelper: ApiHelperContract,
    private val preferencesFactory: IPreferencesFactory
) : IValidateTokenUseCase {

    /**
     * The phone goes as the number the code was sent to ("55" and digits only, as GetTokenUseCase
     * sends it); the stored e-mail goes along with it. A phone with no digits fails.
     */
    override fun execute(phone: String, token: String, socialId: String): Single<DefaultResponseBody> {
        val digits = phone.filter { it.isDigit() }
        val phoneNumber = "55$digits".toLongOrNull()
        if (digits.isEmpty() || phoneNumber == null) return Single.error(Exception())

        return apiHelper.validateToken(
            "Bearer ${VidalinkSession.uniqueToken?.access_token}",
            ValidateTokenBody(
                preferencesFactory.getEmail(),
                phoneNumber,
                token,
                socialId.replace(".", "").replace("-", "")
            )
        )
    }
}
