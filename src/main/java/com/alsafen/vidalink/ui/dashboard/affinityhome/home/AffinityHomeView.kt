/*
 * Screen contract driven by AffinityHomePresenter: card and title text, the map's lifecycle and
 * markers, and the loading and no-location states around the map.
 */
package com.alsafen.vidalink.ui.dashboard.affinityhome.home

import com.alsafen.vidalink.mvp.Contract
import com.google.android.gms.maps.model.LatLng

/** The affinity home: greeting, the member's card and the map of nearby pharmacies. */
interface AffinityHomeView : Contract.View {
    fun showCardData(cardNumberFormatted: String, customerName: String?, companyName: String?)
    fun startMap()
    fun hasLocationPermission(): Boolean
    fun enableMyLocation()
    fun requestUserLocation()
    fun removeLocationListener()
    fun animCameraToCurrentLocation(location: LatLng, currentZoomValue: Float)
    /**
     * The name passed to the pharmacy search; hello is the greeting prefix of the title.
     */
    val pharmacySearchName: String
    val hello: String
    fun setTitle(title: String)
    fun addMarker(latitude: Double, longitude: Double)
    fun addCustomSelectedMarker(latitude: Double, longitude: Double, linkImage: Any)
    fun showMap()
    fun hideMap()
    fun showMapLoading()
    fun hideMapLoading()
    fun showMapCardWithLocationOff()
    fun hideMapWithoutLocation()
    fun mapIsCompletelyVisibleToUser(): Boolean
}
