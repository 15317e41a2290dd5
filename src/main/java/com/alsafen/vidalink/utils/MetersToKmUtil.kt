package com.alsafen.vidalink.utils

import android.content.Context
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object MetersToKmUtil {

    /**
     * A distance for display: below one kilometre in whole metres, e.g. "850 m"; from there in
     * kilometres with one decimal, e.g. 1549 gives "1,5 km" and 12000 gives "12 km".
     */
    @Suppress("UNUSED_PARAMETER")
    fun convertMeterToKm(context: Context?, meters: Int): String {
        if (meters < 1000) return "$meters m"
        val format = DecimalFormat("#,##0.#", DecimalFormatSymbols(Locale("pt", "BR")))
        return "${format.format(meters / 1000.0)} km"
    }
}
