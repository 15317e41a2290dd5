// Stand-in for the Places SDK's com.google.android.libraries.places.api.model.Place, not the real
// library.
package com.google.android.libraries.places.api.model

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

/**
 * A place picked in the autocomplete screen: its name and coordinates.
 */
@Parcelize
class Place(val name: String?, val latLng: LatLng?) : Parcelable {

    /** The data of a place that a search asks for. */
    enum class Field {
        NAME,
        LAT_LNG
    }
}
