/*
 * Drives a map screen of seller locals. When the map is ready it either asks the view for the
 * user's location or falls back to a fixed location, then moves the camera and asks the view to
 * load locals around that point. Loaded locals are passed in through setNewLocals or
 * changeMapLocals, which record the searched location, drop one pin per local and fill the detail
 * list. Marker clicks, list scrolls and map clicks share mLastPositionClicked so the previously
 * highlighted pin is redrawn unselected before a new one is highlighted.
 */
package com.alsafen.vidalink.ui.dashboard.searchlocation.map

import android.location.Location
import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.domain.dashboard.pharmacy.SellerLocal
import com.alsafen.vidalink.model.domain.google.MyPlace
import com.alsafen.vidalink.model.domain.searchlocal.map.Pin
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.utils.LocationUtils
import com.google.android.gms.maps.model.LatLng

class SearchLocationMapPresenter : BasePresenter<SearchLocationMapView>() {

    companion object {
        /**
         * Zoom used for camera moves; zoomOutOnMap lowers it by one per call (14 -> 13 -> 12) and
         * restoreZoomToNormal resets it to this value.
         */
        const val INITIAL_ZOOM = 14F
        /**
         * Compared against getDistanceBetweenToLocals: a camera move must exceed it from the last
         * search, and from the last scroll search if there was one, before a new search runs.
         */
        const val MIN_DISTANCE_TO_SEARCH = 2000
    }

    private var currentZoomValue = INITIAL_ZOOM

    /**
     * Currently highlighted pin; unselectLastPin redraws it unselected, and addPin stores its
     * unselected image here when a custom selected pin is drawn.
     */
    private var mLastPositionClicked: LocationClicked? = null
    /**
     * Set by setLocals and cleared by clearMapClicked; while null, a camera move searches only
     * when the one-shot flag below is set.
     */
    private var mLastSearchedLocation: Location? = null
    /**
     * Camera location of the last scroll-triggered search; nothing in this class clears it.
     */
    private var mLastScrollLocation: Location? = null
    /**
     * Set by addScrollPin; onMarkerClicked ignores clicks at exactly these coordinates.
     */
    private var mMarkedNewSearchLocation: Location? = null

    /**
     * Set by onMarkerClicked so that onChangeMapPosition swallows the next camera change once.
     */
    private var isLocalDetailClick: Boolean = false
    /**
     * One-shot flag letting a single camera move search when there is no last searched location;
     * cleared after that search.
     */
    private var isEnableSearchLocalByScrollOnMapWithoutLocation: Boolean = false

    fun init() {
        mView?.startMap()
    }

    /**
     * Without permission it searches at once around LocationUtils.saoPauloLocation; with
     * permission the search waits for onGetLocationIsReady.
     */
    fun onMapReady() {
        mView?.let {
            it.parametrizationMap()

            if (it.hasLocationPermission()) {
                it.requestUserLocation()
                it.enableMyLocation()
            } else {
                searchLocalByGeoLocation(LocationUtils.saoPauloLocation)
            }
        }
    }

    /**
     * Searches at the first fix, then removes the listener when permission is held so later fixes
     * don't start new searches.
     */
    fun onGetLocationIsReady(location: Location) {
        mView?.let {
            searchLocalByGeoLocation(location)
            if (it.hasLocationPermission())
                it.removeLocationListener()
        }
    }

    /**
     * Moves the camera at the current zoom, then asks the view to fetch locals near the location.
     */
    private fun searchLocalByGeoLocation(location: Location) {
        mView?.let {
            it.animCameraToCurrentLocation(LatLng(location.latitude, location.longitude), currentZoomValue)
            it.getLocalByGeolocation(location)
        }
    }

    /**
     * A place without coordinates shows an invalid-address popup instead; this pin is not stored
     * in mMarkedNewSearchLocation, so clicks on it are not ignored.
     */
    fun onNewLocationMap(place: MyPlace) {
        mView?.let {
            place.latLng?.let { latLng ->
                it.animCameraToCurrentLocation(latLng, currentZoomValue)
                it.addCustomSelectedMarker(latLng.latitude, latLng.longitude, /* linkImage = */ R.drawable.ic_pin_new_location,
                        /* needStopLoading = */ false)
            } ?: it.showConfirmPopUp(R.string.invalid_address_please_try_again, true, null)
        }
    }

    /**
     * Example: last search at A; a move 1500 from A does nothing; 2500 from A with no scroll
     * search yet searches; a later move still 2500 from A but only 1000 from that scroll location
     * does nothing.
     */
    fun onChangeMapPosition() {
        mView?.let {

            // Consumes the camera change caused by a marker click, so selecting a local doesn't
            // search again.
            if (isLocalDetailClick) {
                isLocalDetailClick = false
                return
            }

            // No camera location means there is nothing to compare, so the move is ignored.
            val currentCameraPositionLocation = it.getCurrentCameraPositionLocation() ?: return

            mLastSearchedLocation?.let { lastSearchedLocation ->

                val distanceBetween = it.getDistanceBetweenToLocals(lastSearchedLocation, currentCameraPositionLocation)
                if (distanceBetween > MIN_DISTANCE_TO_SEARCH) {
                    mLastScrollLocation?.let { lastScrollLocation ->
                        if (it.getDistanceBetweenToLocals(lastScrollLocation, currentCameraPositionLocation) > MIN_DISTANCE_TO_SEARCH) {
                            searchLocalByScroll(currentCameraPositionLocation)
                        }
                    } ?: run {
                        searchLocalByScroll(currentCameraPositionLocation)
                    }
                }
            } ?: apply {
                if (isEnableSearchLocalByScrollOnMapWithoutLocation) {
                    searchLocalByScroll(currentCameraPositionLocation)
                    isEnableSearchLocalByScrollOnMapWithoutLocation = false
                }
            }
        }
    }

    /**
     * Records the location before searching so the next camera move is also measured against it.
     */
    private fun searchLocalByScroll(currentCameraPositionLocation: Location) {
        mLastScrollLocation = currentCameraPositionLocation
        searchLocalByGeoLocation(currentCameraPositionLocation)
    }

    fun enableSearchLocalByScrollOnMapWithoutLocation() {
        isEnableSearchLocalByScrollOnMapWithoutLocation = true
    }

    fun setNewLocals(locals: Array<SellerLocal>, newSearchLocation: Location?) {
        setLocals(locals, newSearchLocation)
    }

    /**
     * Unlike setNewLocals, skips redrawing when the new location equals the stored one; a null
     * stored location always redraws.
     */
    fun changeMapLocals(locals: Array<SellerLocal>, newSearchLocation: Location?) {
        if (mLastSearchedLocation == null || newSearchLocation != mLastSearchedLocation) {
            setLocals(locals, newSearchLocation)
        }
    }

    /**
     * Stores the search location before drawing pins and filling the list.
     */
    private fun setLocals(sellerLocalList: Array<SellerLocal>, newSearchLocation: Location?) {
        mLastSearchedLocation = newSearchLocation
        markLocalsOnMap(sellerLocalList)
        setLocalsToListDetail(sellerLocalList)
    }

    private fun setLocalsToListDetail(sellerLocalList: Array<SellerLocal>) {
        mView?.let {
            it.setLocalsToListDetail(sellerLocalList)
            it.setControlToScrollList()
        }
    }

    /**
     * Only the last local gets isLastPosition true, so loading stops after the final pin; an empty
     * array adds no pins and never stops loading from here.
     */
    private fun markLocalsOnMap(sellerLocalList: Array<SellerLocal>) {
        var isLastPosition: Boolean
        sellerLocalList.forEachIndexed { index, sellerLocal ->
            isLastPosition = index == sellerLocalList.size - 1
            addPin(sellerLocal.address.geolocation.latitude, sellerLocal.address.geolocation.longitude,
                    sellerLocal.type.code, false, isLastPosition)
        }
    }

    /**
     * Highlights the clicked marker, moves the map to it, opens the details and scrolls the list
     * to its local if one matches.
     */
    fun onMarkerClicked(latLong: LatLng?) {
        mView?.let {

            // Clicks on the new-search-location pin are ignored
            if (latLong != null && (mMarkedNewSearchLocation == null ||
                            !(latLong.latitude == mMarkedNewSearchLocation!!.latitude &&
                                    latLong.longitude == mMarkedNewSearchLocation!!.longitude))) {

                isLocalDetailClick = true

                // A marker matching no local is still highlighted with a null local, and the list
                // is not scrolled.
                val locationPosition = getLocalByLocation(latLong!!)
                changeMarkerClicked(latLong, locationPosition?.local)

                it.changeMapGeoLocation(latLong)
                it.showLocalDetails()

                locationPosition?.let { position ->
                    it.scrollListToPosition(position.position)
                }
            }
        }
    }

    /**
     * Linear search of the view's locals by exact coordinate equality; returns the first match
     * with its list index, or null.
     */
    private fun getLocalByLocation(latLong: LatLng): LocationPosition? {
        mView?.let {
            it?.getLocals()?.let { sellerLocalList ->
                sellerLocalList.forEachIndexed { index, sellerLocal ->
                    if (latLong == LatLng(sellerLocal.address.geolocation.latitude,
                                    sellerLocal.address.geolocation.longitude)) {
                        return LocationPosition(sellerLocal, index)
                    }
                }
            }
        }

        return null
    }

    /**
     * Image precedence: a non-empty default pin from the view, then the pin for typeId, then plain
     * markers. Only the plain-marker branch hides loading itself; custom markers pass
     * isLastPosition as needStopLoading.
     */
    private fun addPin(latitude: Double, longitude: Double, typeId: Int?, isSelected: Boolean,
                       isLastPosition: Boolean) {
        mView?.let {
            val _currentPin = if (isSelected) it.getDefaultSelectedPin() else it.getDefaultUnselectedPin()
            if (!_currentPin.isNullOrEmpty()) {
                it.addCustomSelectedMarker(latitude, longitude, _currentPin, isLastPosition)
            } else {
                val pin = getPinByLocation(typeId)

                val currentPin = if (isSelected) pin?.selectedPin else pin?.unselectedPin

                if (currentPin.isNullOrEmpty()) {
                    if (isSelected) {
                        it.addSelectedMarker(LatLng(latitude, longitude))
                    } else {
                        it.addMarker(latitude, longitude)
                    }

                    if (isLastPosition) {
                        it.hideActivityLoading()
                    }

                } else {
                    // changeMarkerClicked has just stored mLastPositionClicked, so this saves the
                    // unselected image that unselectLastPin uses later.
                    if (isSelected) {
                        mLastPositionClicked?.let {
                            it.unselectedPin = pin?.unselectedPin
                        }
                    }
                    it.addCustomSelectedMarker(latitude, longitude, currentPin, isLastPosition)
                }
            }
        }
    }

    /**
     * The old pin must be unselected before mLastPositionClicked is replaced, otherwise it would
     * stay highlighted.
     */
    private fun changeMarkerClicked(latLong: LatLng, local: SellerLocal?) {
        unselectLastPin(local)

        mLastPositionClicked = LocationClicked(latLong = latLong, local = local)
        addPin(latLong.latitude, latLong.longitude, local?.type?.code, true, false)
    }

    /**
     * Redraws the stored pin with its saved unselected image or, lacking one, through addPin;
     * mLastPositionClicked stays set, so repeated calls redraw the same pin.
     */
    private fun unselectLastPin(local: SellerLocal?) {
        mLastPositionClicked?.let { locationClicked ->
            if (locationClicked.unselectedPin != null) {
                mView?.let {
                    it.addCustomSelectedMarker(locationClicked.latLong.latitude, locationClicked.latLong.longitude,
                            /* linkImage = */ locationClicked.unselectedPin!!, false)
                }

            } else {
                addPin(locationClicked.latLong.latitude, locationClicked.latLong.longitude,
                        locationClicked.local?.type?.code, false, false)
            }
        }
    }

    /**
     * Returns the first pin whose typeId matches; a null typeId or pin list gives null.
     */
    private fun getPinByLocation(typeId: Int?): Pin? {
        mView?.let { view ->
            val pins = view.getPins()
            typeId?.let { typeId_ ->
                pins?.let {
                    pins.forEach { pin ->
                        if (pin.typeId == typeId_)
                            return pin
                    }
                }
            }
        }

        return null
    }

    /**
     * Positions that are null or outside the locals array are ignored. This move doesn't set
     * isLocalDetailClick, so the camera change can trigger a scroll search.
     */
    fun onListScrolled() {
        mView?.let {
            val position = it.getVisiblePositionList()
            val sellerLocalList = it.getLocals()

            if (position == null || sellerLocalList == null || position >= sellerLocalList.size || position < 0) {
                return
            }

            val latLong = LatLng(sellerLocalList[position].address.geolocation.latitude,
                    sellerLocalList[position].address.geolocation.longitude)
            it.changeMapGeoLocation(latLong)

            val location = getLocalByLocation(latLong)

            changeMarkerClicked(latLong, location?.local)
        }
    }

    /**
     * Closes the details and draws the last highlighted pin unselected.
     */
    fun onMapClicked() {
        mView?.hideLocalDetails()
        unselectLastPin(mLastPositionClicked?.local)
    }

    /**
     * Resets selection and last search so the next camera move takes the one-shot-flag path in
     * onChangeMapPosition.
     */
    fun clearMapClicked(searchedLocation: Location?) {
        mView?.let {
            it.clearMapPins()

            addScrollPin(searchedLocation)

            mLastPositionClicked = null
            mLastSearchedLocation = null
        }
    }

    /**
     * A null location adds no pin and leaves mMarkedNewSearchLocation unchanged.
     */
    private fun addScrollPin(location: Location?) {
        location?.let {
            mMarkedNewSearchLocation = location
            mView?.addCustomSelectedMarker(it.latitude, it.longitude, R.drawable.ic_pin_new_location, false)
        }
    }

    fun zoomOutOnMap() {
        currentZoomValue -= 1F
        mView?.setZoom(currentZoomValue)
    }

    fun restoreZoomToNormal() {
        currentZoomValue = INITIAL_ZOOM
        mView?.setZoom(currentZoomValue)
    }

    /**
     * Clears the one-shot flag immediately.
     */
    fun disableSearchLocalByScrollOnMapWithoutLocationWithDelay() {
        isEnableSearchLocalByScrollOnMapWithoutLocation = false
    }
}
