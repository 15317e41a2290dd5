/*
 * Carries a pharmacy's latitude, longitude and integer distance, read from the same-named JSON
 * keys.
 */
package com.alsafen.vidalink.model.domain.dashboard.medicine

import com.google.gson.annotations.SerializedName

class Coordinates(
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("distance") val distance: Int,
)
