/*
 * Converts an Intent into a MyPlace by handing it to the autocomplete helper passed in. It adds no
 * handling of its own, so any exception from the helper reaches the caller.
 */
package com.alsafen.vidalink.model.usecase.dashboard.pharmacy.place

import android.content.Intent
import com.alsafen.vidalink.data.helper.googleautocomplete.GoogleAutoCompleteHelperContract
import com.alsafen.vidalink.model.domain.google.MyPlace

class GetPlaceFromIntentUseCase(val helper: GoogleAutoCompleteHelperContract) : GetPlaceFromIntentContract {
    override fun getPlaceFromIntent(data: Intent): MyPlace {
        return helper.getPlaceFromIntent(data)
    }

}
