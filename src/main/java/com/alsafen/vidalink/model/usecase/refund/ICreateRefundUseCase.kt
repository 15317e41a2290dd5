/*
 * Contract for creating a refund from a motive id, medicine strings and the customer.
 */
package com.alsafen.vidalink.model.usecase.refund

import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.domain.refund.CreateRefundResponse
import io.reactivex.Single

interface ICreateRefundUseCase {
    fun execute(
        motiveId: Int?, 
        medicinesList: List<String>?,
        customer: Customer?
    ) : Single<CreateRefundResponse>
}
