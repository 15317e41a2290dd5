/*
 * Ignores the Intent and always returns one fixed test place, so autocomplete flows can run
 * without the Places SDK.
 */
package com.alsafen.vidalink.data.helper.googleautocomplete

import android.content.Intent
import com.alsafen.vidalink.model.domain.google.MyPlace
import com.google.android.gms.maps.model.LatLng

class GoogleAutoCompleteHelperHelperMocked : GoogleAutoCompleteHelperContract {

    override fun getPlaceFromIntent(data: Intent): MyPlace {
        return MyPlace(
            latLng = LatLng(-23.62306, -46.55111),
            name = "Local de teste"
        )
    }
}
