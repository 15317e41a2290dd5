/*
 * Pairs an optional map coordinate with an optional place name; either may be null.
 */
package com.alsafen.vidalink.model.domain.google

import com.google.android.gms.maps.model.LatLng

class MyPlace(
    val latLng: LatLng?,
    val name: String?
)
