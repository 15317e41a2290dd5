/*
 * Turns an autocomplete result Intent into the app's MyPlace model.
 */
package com.alsafen.vidalink.data.helper.googleautocomplete

import android.content.Intent
import com.alsafen.vidalink.model.domain.google.MyPlace

interface GoogleAutoCompleteHelperContract {
    fun getPlaceFromIntent(data: Intent) : MyPlace
}
