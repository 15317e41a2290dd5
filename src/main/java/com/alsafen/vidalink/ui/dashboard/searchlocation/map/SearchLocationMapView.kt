/*
 * Callbacks the map presenter uses on its screen: map setup, location permission and listener,
 * markers, camera and zoom, the locals list and detail panel, and lookups for locals, pins,
 * default pin images, camera location and distance. The presenter reads state through the getters
 * and pushes its decisions through the rest.
 */
package com.alsafen.vidalink.ui.dashboard.searchlocation.map

import android.location.Location
import com.alsafen.vidalink.model.domain.dashboard.pharmacy.SellerLocal
import com.alsafen.vidalink.model.domain.searchlocal.map.Pin
import com.alsafen.vidalink.mvp.Contract
import com.alsafen.vidalink.utils.customViews.base.CommonBaseUtils
import com.google.android.gms.maps.model.LatLng

interface SearchLocationMapView : Contract.View {

    fun showLoading()

    fun hideLoading()

    fun showConfirmPopUp(msgId: Int, isCancelable: Boolean, listener: CommonBaseUtils.DialogLocationListener?)

    fun showConfirmPopUpAndGoHome(msgId: Int, isCancelable: Boolean)

    fun startMap()

    /**
     * The presenter indexes this with list positions and matches marker coordinates against its
     * entries.
     */
    fun getLocals(): Array<SellerLocal>?

    fun getPins(): ArrayList<Pin>?

    fun setControlToScrollList()

    fun parametrizationMap()

    fun enableMyLocation()

    fun requestUserLocation()

    /**
     * Decides whether the presenter waits for a user fix or searches at its fallback location.
     */
    fun hasLocationPermission(): Boolean

    fun getLocalByGeolocation(location: Location)

    fun removeLocationListener()

    /**
     * The presenter calls this after the last plain marker; custom markers get needStopLoading
     * instead.
     */
    fun hideActivityLoading()

    fun addMarker(latitude: Double, longitude: Double)

    fun addSelectedMarker(latLong: LatLng)

    /**
     * The presenter passes a drawable resource id or a pin string as linkImage, and
     * needStopLoading true only for the last local's pin.
     */
    fun addCustomSelectedMarker(latitude: Double, longitude: Double,
                                linkImage: Any, needStopLoading: Boolean)

    fun animCameraToCurrentLocation(location: LatLng, currentZoomValue: Float)

    fun setZoom(zoom: Float)

    fun clearMap(searchedLocation: Location?)

    fun clearMapPins()

    fun setLocalsToListDetail(locals: Array<SellerLocal>)

    /**
     * Null or out-of-range results make onListScrolled do nothing.
     */
    fun getVisiblePositionList(): Int?

    fun scrollListToPosition(index: Int)

    fun changeMapGeoLocation(position: LatLng)

    fun hideLocalDetails()

    fun showLocalDetails()

    /**
     * A non-empty value here overrides the type-specific pins in the presenter's addPin.
     */
    fun getDefaultUnselectedPin(): String?

    fun getDefaultSelectedPin(): String?

    fun getCurrentCameraPositionLocation(): Location?

    fun getDistanceBetweenToLocals(lastDistance: Location, newDistance: Location): Float

}
