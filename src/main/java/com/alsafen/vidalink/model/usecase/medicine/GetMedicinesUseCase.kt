/*
 * Passes the medicine search text to the API helper and returns its Rx Single unchanged, with no
 * filtering, mapping or threading added here.
 */
package com.alsafen.vidalink.model.usecase.medicine

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.NewDefaultResponseBody
import com.alsafen.vidalink.model.domain.medicine.MedicineResponse
import io.reactivex.Single

class GetMedicinesUseCase(private val apiHelper: ApiHelperContract) :
    IGetMedicinesUseCase {
    /**
     * A null text is forwarded as null, so the API helper decides what a missing search means.
     */
    override fun execute(text: String?): Single<NewDefaultResponseBody<List<MedicineResponse>>> =
        apiHelper.fetchMedicinesList(text)
}
