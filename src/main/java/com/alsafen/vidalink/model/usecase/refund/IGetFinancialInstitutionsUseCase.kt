/*
 * Contract for fetching the financial institutions list as one asynchronous result.
 */
package com.alsafen.vidalink.model.usecase.refund

import com.alsafen.vidalink.model.domain.refund.FinancialInstitutionsResponseBody
import io.reactivex.Single

interface IGetFinancialInstitutionsUseCase {
    fun execute() : Single<FinancialInstitutionsResponseBody>
}
