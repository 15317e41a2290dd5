package com.alsafen.vidalink.utils

import android.location.Location

object LocationUtils {

    private const val SAO_PAULO_LATITUDE = -23.5505
    private const val SAO_PAULO_LONGITUDE = -46.6333

    /** The centre of São Paulo, used where the user's own location is not known. */
    val saoPauloLocation: Location
        get() = Location("").apply {
            latitude = SAO_PAULO_LATITUDE
            longitude = SAO_PAULO_LONGITUDE
        }
}
