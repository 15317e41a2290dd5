/*
 * Holds one map pin click: the tapped coordinates, an optional unselected pin string and an
 * optional SellerLocal.
 */
package com.alsafen.vidalink.ui.dashboard.searchlocation.map

import com.alsafen.vidalink.model.domain.dashboard.pharmacy.SellerLocal
import com.google.android.gms.maps.model.LatLng

class LocationClicked(val latLong: LatLng,
                      var unselectedPin: String? = null,
                      val local: SellerLocal?)
