/*
 * Contract for fetching medicines by optional search text, returned as an Rx Single wrapping the
 * list response.
 */
package com.alsafen.vidalink.model.usecase.medicine

import com.alsafen.vidalink.model.domain.NewDefaultResponseBody
import com.alsafen.vidalink.model.domain.medicine.MedicineResponse
import io.reactivex.Single

interface IGetMedicinesUseCase {
    fun execute(text: String?): Single<NewDefaultResponseBody<List<MedicineResponse>>>
}
