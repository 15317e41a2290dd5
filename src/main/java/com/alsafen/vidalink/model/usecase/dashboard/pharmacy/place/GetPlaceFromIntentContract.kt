/*
 * Declares how an Intent result is turned into a MyPlace value.
 */
package com.alsafen.vidalink.model.usecase.dashboard.pharmacy.place

import android.content.Intent
import com.alsafen.vidalink.model.domain.google.MyPlace

interface GetPlaceFromIntentContract {

    fun getPlaceFromIntent(data: Intent): MyPlace

}
