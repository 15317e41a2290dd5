/*
 * Shows seller locals as pins on a Google map, with a horizontally snapping list of their details,
 * and acts as the passive view of a presenter. Map taps, marker taps, camera stops, list scroll
 * stops and device location updates are forwarded to the presenter, which then calls back into the
 * view methods to draw markers, move the camera and fill the list. Pins and default pin image URLs
 * travel through the fragment arguments, set by newInstance or newParameters and read back through
 * getters. The map arrives asynchronously: startMap requests it, and the presenter hears
 * onMapReady once the map is delivered, or at once when Play services are unavailable. A host
 * listener, set with setListener, receives loading, home and geolocation search requests.
 */
package com.alsafen.vidalink.ui.dashboard.searchlocation.map

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.alsafen.vidalink.databinding.FragmentSearchLocationMapBinding
import com.alsafen.vidalink.model.domain.dashboard.pharmacy.SellerLocal
import com.alsafen.vidalink.model.domain.google.MyPlace
import com.alsafen.vidalink.model.domain.searchlocal.map.Pin
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.searchlocation.SearchLocationContract
import com.alsafen.vidalink.utils.androidutils.MyAnimationUtils
import com.alsafen.vidalink.utils.customViews.base.CommonBaseUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import org.koin.android.ext.android.inject

/**
 * Implements the presenter's view contract together with the map-ready and marker-click callbacks,
 * so this one instance is handed both to the presenter and to the map.
 */
class SearchLocationMapFragment : NewBaseFragment<SearchLocationMapView, SearchLocationMapPresenter, FragmentSearchLocationMapBinding>(), SearchLocationMapView, OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener {

    companion object {
        const val TAG = "SearchLocationMapFragment"

        /**
         * Null URLs are left out of the bundle, so getDefaultSelectedPin and
         * getDefaultUnselectedPin then return null.
         */
        fun newInstance(
            pins: ArrayList<Pin>,
            defaultSelectedPinUrl: String? = null,
            defaultUnselectedPinUrl: String? = null
        ) = SearchLocationMapFragment().apply {
            arguments = setNewArgument(pins, defaultSelectedPinUrl, defaultUnselectedPinUrl)
        }

        /**
         * Builds a fresh Bundle on each call, so values from earlier arguments never carry over.
         */
        private fun setNewArgument(pins: ArrayList<Pin>, defaultSelectedPinUrl: String?, defaultUnselectedPinUrl: String?): Bundle {
            return Bundle().apply {
                putParcelableArrayList(PINS_ARGUMENT, pins)
                defaultSelectedPinUrl?.let {
                    putString(DEFAULT_SELECTED_PIN_URL_ARGUMENT, defaultSelectedPinUrl)
                }
                defaultUnselectedPinUrl?.let {
                    putString(DEFAULT_UNSELECTED_PIN_URL_ARGUMENT, defaultUnselectedPinUrl)
                }
            }
        }
    }

    /**
     * Stays null until onMapReady, and every map call goes through ?., so calls made before then,
     * or without Play services, do nothing.
     */
    private var mGoogleMap: GoogleMap? = null
    /**
     * Null until setListener is called; until then the calls that forward to the host are silently
     * dropped.
     */
    private var mListener: SearchLocationContract.Listener? = null
    /**
     * Resolved lazily by Koin on first access.
     */
    private val mPresenter by inject<SearchLocationMapPresenter>()

    override fun getBindingInflater(): (LayoutInflater) -> FragmentSearchLocationMapBinding {
        return FragmentSearchLocationMapBinding::inflate
    }

    override fun presenterInstance() = mPresenter

    override fun getProgressBar(): ProgressBar? {
        return null
    }

    /**
     * The location callback is registered before the presenter starts, and is removed again in
     * onDestroy. Results whose lastLocation is null are dropped.
     */
    override fun initViews() {
        initializeLocation(object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                locationResult.lastLocation?.let {
                    mPresenter.onGetLocationIsReady(it)
                }
            }
        })
        mPresenter.init()
    }

    override fun viewInstance() = this

    /**
     * getMapAsync answers later through onMapReady. If Play services are available but the child
     * map fragment isn't found, the presenter never gets onMapReady.
     */
    override fun startMap() {
        super.onResume()
        val mapFragment = childFragmentManager
            .findFragmentById(binding!!.mapFragment.id) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
        // Without Google Play services no map comes: the stores are searched and listed all the same.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext()) != ConnectionResult.SUCCESS) {
            mPresenter.onMapReady()
        }
    }

    /**
     * The map is stored before the presenter is told, so any view method the presenter calls in
     * response already sees a non-null map.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        mPresenter.onMapReady()
    }

    /**
     * Enabling the my-location layer needs the fine location permission, so without it the method
     * returns silently and the layer stays off.
     */
    override fun enableMyLocation() {
        context?.let { ctx ->
            if (ActivityCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return
            }
            mGoogleMap?.isMyLocationEnabled = true
        }
    }

    /**
     * The camera-idle listener fires after every finished camera move, including the animations
     * started by this class, so onChangeMapPosition also runs after programmatic moves.
     */
    override fun parametrizationMap() {
        mGoogleMap?.let {
            it.uiSettings.isZoomControlsEnabled = true
            it.setOnMarkerClickListener(this)
            it.setOnMapClickListener {
                mPresenter.onMapClicked()
            }
            it.setOnCameraIdleListener {
                mPresenter.onChangeMapPosition()
            }
        }
    }

    /**
     * Returning true consumes the click, so the map does not centre on the marker or open its info
     * window; the presenter decides what happens.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val latLong = marker.position
        mPresenter.onMarkerClicked(latLong)
        return true
    }

    override fun addMarker(latitude: Double, longitude: Double) {
        createMarker(latitude, longitude)
    }

    /**
     * The marker is first added with the default icon; the custom bitmap replaces that icon only
     * when one is given and the marker was created.
     */
    private fun createMarker(latitude: Double, longitude: Double, customIcon: Bitmap? = null) {
        val poiMarker = mGoogleMap?.addMarker(MarkerOptions().position(LatLng(latitude, longitude)))
        if (customIcon != null && poiMarker != null) {
            poiMarker.setIcon(BitmapDescriptorFactory.fromBitmap(customIcon))
        }
    }

    /**
     * Glide loads linkImage, which can be any model Glide accepts, as a bitmap sized to 60 by 80
     * px. The marker is added only in onResourceReady, so markers can appear out of request order,
     * and a failed load adds no marker.
     */
    override fun addCustomSelectedMarker(latitude: Double, longitude: Double, linkImage: Any, needStopLoading: Boolean) {
        Glide.with(this)
            .asBitmap()
            .load(linkImage)
            .apply(RequestOptions().override(60, 80))
            .into(object : CustomTarget<Bitmap>(){

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    createMarker(latitude, longitude, resource)
                    if(needStopLoading)
                        hideActivityLoading()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Moves the camera and zooms in one animation.
     */
    override fun animCameraToCurrentLocation(location: LatLng, currentZoomValue: Float) {
        mGoogleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(location, currentZoomValue))
    }

    /**
     * defaultMarker accepts only a hue, so the hex colour is converted to HSV and hsv[0] is used,
     * a hue in degrees from 0 to 360.
     */
    override fun addSelectedMarker(latLong: LatLng) {
        val hsv = FloatArray(3)
        Color.colorToHSV(Color.parseColor("#ef9422"), hsv)
        mGoogleMap?.addMarker(MarkerOptions().position(latLong).icon(BitmapDescriptorFactory.defaultMarker(hsv[0])))
    }

    /**
     * The offset is applied in screen pixels, so it stays the same at any zoom. For example, a
     * position projected to (500, 300) becomes (500, 700); the camera is centred there, which
     * leaves the position 400 px above the centre.
     */
    override fun changeMapGeoLocation(position: LatLng) {
        mGoogleMap?.let { googleMap ->
            // Centers the camera 400 px below the given position on screen
            val p = googleMap.projection.toScreenLocation(position)
            p?.let {
                p.set(p.x, p.y + 400)
                val finalMarkerLocation = googleMap.projection.fromScreenLocation(p)
                googleMap.animateCamera(CameraUpdateFactory.newLatLng(finalMarkerLocation))
            }
        }
    }

    /**
     * Stops the location updates registered in initViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        removeLocationListener()
    }

    /**
     * Turns the camera centre into a Location so it can be passed to getDistanceBetweenToLocals;
     * returns null before the map is ready.
     */
    override fun getCurrentCameraPositionLocation(): Location? {
        val cameraPosition: LatLng? = mGoogleMap?.cameraPosition?.target
        return if (cameraPosition != null) {
            val l = Location("")
            l.latitude = cameraPosition.latitude
            l.longitude = cameraPosition.longitude
            l
        } else null
    }

    fun setNewLocationToMap(place: MyPlace) {
        mPresenter.onNewLocationMap(place)
    }

    /**
     * Only delegates to the presenter; the map itself is wiped in clearMapPins.
     */
    override fun clearMap(searchedLocation: Location?) {
        mPresenter.clearMapClicked(searchedLocation)
    }

    override fun clearMapPins() {
        // Removes every marker on the map, including the selected and custom ones.
        mGoogleMap?.clear()
    }

    override fun showLocalDetails() {
        MyAnimationUtils.translateShow(binding!!.rvLocalDetails, activity)
    }

    override fun hideLocalDetails() {
        if (binding!!.rvLocalDetails.visibility == View.VISIBLE) {
            MyAnimationUtils.fadeOut(binding!!.rvLocalDetails)
        }
    }

    /**
     * Each call installs a new adapter, replacing the previous list. Trace route opens a geo URI,
     * so coordinates 10.5 and 20.25 give "geo:?q=10.5,20.25", which an installed maps app handles.
     */
    override fun setLocalsToListDetail(locals: Array<SellerLocal>) {
        binding!!.rvLocalDetails.adapter = PharmacyAdapter(locals, object: PharmacyAdapter.Listener {
            override fun onTraceRouteClick(pharmacy: SellerLocal) {
                val intent = Intent(Intent.ACTION_VIEW,
                    Uri.parse("geo:?q=" + pharmacy.address.geolocation.latitude + ","
                            + pharmacy.address.geolocation.longitude))
                activity?.startActivity(intent)
            }

        })

    }

    /**
     * Returns null until setLocalsToListDetail has installed a PharmacyAdapter.
     */
    override fun getLocals(): Array<SellerLocal>? {
        return if (binding!!.rvLocalDetails.adapter !is PharmacyAdapter) {
            null
        } else {
            val pharmacyAdapter = binding!!.rvLocalDetails.adapter as PharmacyAdapter
            pharmacyAdapter.sellerLocalList
        }
    }

    override fun scrollListToPosition(index: Int) {
        binding!!.rvLocalDetails.scrollToPosition(index)
    }

    /**
     * attachToRecyclerView throws if the list already has a fling listener, so the snap helper is
     * attached only once. Removing the scroll listener before adding it keeps a single
     * registration across repeated calls.
     */
    override fun setControlToScrollList() {
        if (binding!!.rvLocalDetails.onFlingListener == null) {
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(binding!!.rvLocalDetails)
        }
        binding!!.rvLocalDetails.removeOnScrollListener(scrollListener)
        binding!!.rvLocalDetails.addOnScrollListener(scrollListener)
    }

    /**
     * Returns null unless the layout manager is a LinearLayoutManager.
     * findFirstVisibleItemPosition gives RecyclerView.NO_POSITION (-1) when no item is visible.
     */
    override fun getVisiblePositionList(): Int? {
        return if (binding!!.rvLocalDetails.layoutManager !is LinearLayoutManager) {
            null
        } else {
            val linearLayoutManager = binding!!.rvLocalDetails.layoutManager as LinearLayoutManager
            linearLayoutManager.findFirstVisibleItemPosition()
        }
    }

    /**
     * Reacts only when scrolling comes to rest after the snap settles, not on dragging or settling
     * changes, so the presenter gets one call per finished scroll.
     */
    private var scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                mPresenter.onListScrolled()
            }
        }
    }

    /**
     * Returns the current arguments, which newParameters may have replaced since creation.
     */
    override fun getPins(): ArrayList<Pin>? {
        return arguments?.getParcelableArrayList(PINS_ARGUMENT)
    }

    override fun hideActivityLoading() {
        mListener?.hideLoadingAndShowChangeTypeOption()
    }

    fun setListener(listener: SearchLocationContract.Listener) {
        this.mListener = listener
    }

    override fun getDefaultSelectedPin(): String? {
        return arguments?.getString(DEFAULT_SELECTED_PIN_URL_ARGUMENT)
    }

    override fun getDefaultUnselectedPin(): String? {
        return arguments?.getString(DEFAULT_UNSELECTED_PIN_URL_ARGUMENT)
    }

    override fun getLocalByGeolocation(location: Location) {
        mListener?.getLocalByGeolocation(location)
    }

    fun setLocals(locals: Array<SellerLocal>, newSearchLocation: Location?) {
        mPresenter.setNewLocals(locals, newSearchLocation)
    }

    /**
     * Replaces the whole arguments bundle; the presenter sees the new pins and URLs the next time
     * it calls the getters.
     */
    fun newParameters(pins: ArrayList<Pin>, defaultSelectedPinUrl: String?, defaultUnselectedPinUrl: String?) {
        arguments = setNewArgument(pins, defaultSelectedPinUrl, defaultUnselectedPinUrl)
    }

    fun enableSearchLocalByScrollOnMapWithoutLocation() {
        mPresenter.enableSearchLocalByScrollOnMapWithoutLocation()
    }

    fun changeMapLocals(locals: Array<SellerLocal>, lastSearchedLocation: Location?) {
        mPresenter.changeMapLocals(locals, lastSearchedLocation)
    }

    /**
     * Distance in metres.
     */
    override fun getDistanceBetweenToLocals(lastDistance: Location, newDistance: Location): Float {
        return lastDistance.distanceTo(newDistance)
    }

    /**
     * Returns false while the fragment is detached and has no context.
     */
    override fun hasLocationPermission(): Boolean {
        return context?.let { context ->
            ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        } ?: false
    }

    /**
     * Only confirming the dialog sends the host home.
     */
    override fun showConfirmPopUpAndGoHome(msgId: Int, isCancelable: Boolean) {
        showConfirmPopUp(msgId, isCancelable, object : CommonBaseUtils.DialogLocationListener {
            override fun onConfirmDialog() {
                mListener?.callHome()
            }
        })
    }

    fun zoomOutOnMap() {
        mPresenter.zoomOutOnMap()
    }

    /**
     * Changes only the zoom and keeps the current camera centre.
     */
    override fun setZoom(zoom: Float) {
        mGoogleMap?.animateCamera(CameraUpdateFactory.zoomTo(zoom))
    }

    fun restoreZoomToNormal() {
        mPresenter.restoreZoomToNormal()
    }

    fun disableSearchLocalByScrollOnMapWithoutLocationWithDelay() {
        mPresenter.disableSearchLocalByScrollOnMapWithoutLocationWithDelay()
    }

}
