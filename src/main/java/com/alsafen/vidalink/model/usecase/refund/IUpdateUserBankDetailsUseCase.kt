/*
 * Contract for saving bank details: id, agency, account number and optional bank code.
 */
package com.alsafen.vidalink.model.usecase.refund

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import io.reactivex.Single

interface IUpdateUserBankDetailsUseCase {
    fun execute(id: Int, Agency: String, AccountNumber: String, bankCode: String?) : Single<DefaultResponseBody>
}
