/*
 * Saves a customer's bank account. The given id, agency, account number and bank code go into a
 * BankAccountDetails, which is paired with the session customer's id in a UserBankDetails. That
 * object is sent to the API helper together with the customer's card number, the session id and
 * the bearer token.
 */
package com.alsafen.vidalink.model.usecase.refund

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.refund.BankAccountDetails
import com.alsafen.vidalink.model.domain.refund.UserBankDetails
import io.reactivex.Single

class UpdateUserBankDetailsUseCase(private val apiHelper: ApiHelperContract): IUpdateUserBankDetailsUseCase {

    override fun execute(
        id: Int,
        Agency: String,
        AccountNumber: String,
        bankCode: String?
    ): Single<DefaultResponseBody> {
        val uniqueToken = VidalinkSession.uniqueToken
        val bearerToken = "Bearer ${uniqueToken?.access_token}"
        // VidalinkSession.sessionId must be set, and so must the session customer with its
        // customerId and id. Otherwise these !! throw synchronously, before any Single exists.
        val sessionId = VidalinkSession.sessionId!!
        val bankAccountDetails = BankAccountDetails(
            id,
            Agency,
            AccountNumber,
            bankCode
        )
        val userBankDetails = UserBankDetails(
            customerId = VidalinkSession.customer!!.customerId!!.id!!,
            bank = bankAccountDetails
        )

        val cpf = VidalinkSession.customer!!.cardNumber
        
        return apiHelper.updateUserBankDetails(
            cpf,
            sessionId,
            bearerToken,
            userBankDetails
        )
    }
}
