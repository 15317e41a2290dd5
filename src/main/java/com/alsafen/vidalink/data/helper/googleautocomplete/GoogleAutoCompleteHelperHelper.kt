/*
 * Extracts the place chosen in the Places Autocomplete screen from the result Intent and copies
 * only its latLng and name into a MyPlace. The Intent must carry an autocomplete result.
 */
package com.alsafen.vidalink.data.helper.googleautocomplete

import android.content.Intent
import com.alsafen.vidalink.model.domain.google.MyPlace
import com.google.android.libraries.places.widget.Autocomplete

class GoogleAutoCompleteHelperHelper : GoogleAutoCompleteHelperContract {
    override fun getPlaceFromIntent(data: Intent) : MyPlace {
        Autocomplete.getPlaceFromIntent(data).run {
            return MyPlace(latLng, name)
        }
    }
}
