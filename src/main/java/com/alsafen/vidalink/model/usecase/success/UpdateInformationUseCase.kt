/*
 * Sends a registration-update step to the API for the current session. Every request carries the
 * step name. The phone is attached only for the token-validated step, and the call is authorised
 * with the session's unique token.
 */
package com.alsafen.vidalink.model.usecase.success

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.alsafen.vidalink.model.domain.TokenGatewayResponse
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.domain.updatePhone.UpdatePhoneBody

import io.reactivex.Single

class UpdateInformationUseCase(
    private val apiHelper: ApiHelperContract
) : UpdateInformationUseCaseContract {

    /**
     * Read once when this instance is created, so a token replaced in the session afterwards is
     * not used by this instance.
     */
    val tokenGatewayResponse: TokenGatewayResponse? = VidalinkSession.uniqueToken

    override fun execute(step: String, phone: String): Single<DefaultResponseBody> {
        return apiHelper.updateRegisterInformation(
            VidalinkSession.sessionId,
            UpdatePhoneBody(step).apply {
                // Other steps, such as information_update, send only the step name and ignore the
                // phone argument.
                if (step == STEP_TOKEN_VALIDATED) {
                    custumer = Customer(phone = phone)
                }
            },
            "Bearer ${tokenGatewayResponse?.access_token}"
        )
    }

    companion object {
        const val STEP_INFORMATION_UPDATE = "information_update"
        const val STEP_TOKEN_VALIDATED = "token_validated"
    }
}
