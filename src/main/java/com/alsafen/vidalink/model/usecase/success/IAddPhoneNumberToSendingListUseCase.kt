/*
 * Contract for adding a masked phone number to the sending list.
 */
package com.alsafen.vidalink.model.usecase.success

import com.alsafen.vidalink.model.domain.DefaultResponseBody

import io.reactivex.Single

interface IAddPhoneNumberToSendingListUseCase {
    fun execute(phone: String): Single<DefaultResponseBody>
}
