/*
 * Hosts the affinity home screen: the user's card, a greeting title, and a map card with markers,
 * all driven by a presenter fetched from Koin. initViews registers a location callback that feeds
 * fixes to the presenter, wires the click listeners, and queues presenter.init(); later resumes
 * call init again. startMap asks for the map asynchronously, and onMapReady stores it and tells
 * the presenter. Until then, the marker, camera and my-location calls do nothing because
 * mGoogleMap is null. Clicks are forwarded to an optional Listener that the host sets through
 * setListener.
 */
package com.alsafen.vidalink.ui.dashboard.affinityhome.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.core.app.ActivityCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentAffinityHomeBinding
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.utils.androidutils.MyAnimationUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import org.koin.android.ext.android.getKoin

class AffinityHomeFragment :
    NewBaseFragment<AffinityHomeView, AffinityHomePresenter, FragmentAffinityHomeBinding>(),
    AffinityHomeView, View.OnClickListener, OnMapReadyCallback {

    companion object {
        const val TAG = "com.alsafen.vidalink.ui.dashboard.affinityhome.home.AffinityHomeFragment.TAG"
    }

    /**
     * The SYNCHRONIZED lazy ensures presenterInstance and this fragment's own calls share the one
     * instance resolved from Koin on first use.
     */
    private val mPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<AffinityHomePresenter>()
    }
    private var mGoogleMap: GoogleMap? = null
    /**
     * Lets the first onResume skip init, since initViews already queued it. Without this flag,
     * init would run twice on first display.
     */
    var isFirstTime: Boolean = true

    private var mListener: Listener? = null

    interface Listener {
        fun onNetworkClicked()
        fun onConfigurationClicked()
        fun onCardClicked()
    }

    override fun getBindingInflater(): (LayoutInflater) -> FragmentAffinityHomeBinding =
        FragmentAffinityHomeBinding::inflate

    override fun viewInstance(): AffinityHomeView = this

    override fun presenterInstance(): AffinityHomePresenter = mPresenter

    override fun initViews() {
        initializeLocation(object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                val location = locationResult.lastLocation
                // lastLocation can be null, so the presenter only ever receives a non-null fix.
                location?.let { mPresenter.onGetLocationIsReady(it) }
            }
        })

        binding.ibConfiguration.setOnClickListener(this)
        binding.iNetwork.vClickSearchLocation.setOnClickListener(this)
        binding.clHomeCard.setOnClickListener(this)

        // Posting defers init to the view's message queue, so it runs after initViews and the view
        // setup return rather than during them.
        binding.shimmerViewContainer.post {
            mPresenter.init()
        }
    }

    override fun onResume() {
        super.onResume()

        if (isFirstTime) {
            isFirstTime = false
            return
        }

        mPresenter.init()
    }

    override fun showCardData(cardNumberFormatted: String, customerName: String?, companyName: String?) {
        binding.tvHomeCardNumber.text = cardNumberFormatted
        customerName?.let { binding.tvHomeCardPersonName.text = it }
        companyName?.let { binding.tvHomeCardCompanyName.text = it }
        MyAnimationUtils.translateShow(binding.cvHomeCard, context)
    }

    override fun onClick(view: View?) {
        // A null mListener drops the click without any effect.
        when (view?.id) {
            binding.ibConfiguration.id -> mListener?.onConfigurationClicked()
            binding.iNetwork.vClickSearchLocation.id -> mListener?.onNetworkClicked()
            binding.clHomeCard.id -> mListener?.onCardClicked()
        }
    }

    override fun startMap() {
        // The map is a child fragment found by the included layout's view id. If it is missing,
        // getMapAsync is never called and onMapReady never fires.
        val mapFragment = childFragmentManager.findFragmentById(binding.iNetwork.mapFragment.id) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        // Storing the map here is what lets addMarker, animCameraToCurrentLocation and
        // enableMyLocation take effect afterwards.
        mGoogleMap = googleMap
        mPresenter.onMapReady()
    }

    override fun hasLocationPermission(): Boolean {
        val context = context

        // A detached fragment has no context and is treated as lacking permission.
        return context != null && ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    @SuppressLint("MissingPermission")
    override fun enableMyLocation() {
        // The fine-location permission is checked again here because enabling the my-location
        // layer without it throws a SecurityException.
        val context = context ?: return

        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        mGoogleMap?.isMyLocationEnabled = true
    }

    override fun animCameraToCurrentLocation(location: LatLng, currentZoomValue: Float) {
        // Zoom into the current location
        mGoogleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(location, currentZoomValue))
    }

    override val pharmacySearchName: String
        get() = getString(R.string.pharmacy_in_english_parameter)

    override val hello: String
        get() = getString(R.string.hello)

    override fun setTitle(title: String) {
        binding.tvPersonName.text = title
    }

    override fun addMarker(latitude: Double, longitude: Double) {
        createMarker(latitude, longitude)
    }

    override fun addCustomSelectedMarker(
        latitude: Double,
        longitude: Double,
        linkImage: Any
    ) {
        // linkImage is any model Glide accepts, decoded to a bitmap sized to 60×80. The marker is
        // created only when the load succeeds, so a failed load adds no marker. Binding Glide to
        // this fragment ties the request to its lifecycle.
        Glide.with(this)
            .asBitmap()
            .load(linkImage)
            .apply(RequestOptions().override(60, 80))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    createMarker(latitude, longitude, resource)
                }

                // No cleanup is needed here, since the marker keeps its own descriptor built from
                // the bitmap.
                override fun onLoadCleared(placeholder: Drawable?) {
                    //do nothing
                }
            })
    }

    /**
     * With no customIcon, the marker keeps the default pin. With no map yet, nothing is added.
     */
    private fun createMarker(latitude: Double, longitude: Double, customIcon: Bitmap? = null) {
        val location = LatLng(latitude, longitude)
        val marker = mGoogleMap?.addMarker(MarkerOptions().position(location))
        if (customIcon != null) {
            marker?.setIcon(BitmapDescriptorFactory.fromBitmap(customIcon))
        }
    }

    override fun showMap() {
        binding.iNetwork.root.isVisible = true
        MyAnimationUtils.translateShow(binding.iNetwork.root, context)
        MyAnimationUtils.translateShow(binding.iNetwork.mapFragment, context, duration = 200)
    }

    override fun hideMap() {
        // isInvisible keeps the views' layout space, unlike GONE.
        binding.iNetwork.mapFragment.isInvisible = true
        binding.iNetwork.root.isInvisible = true
    }

    override fun showMapLoading() {
        binding.shimmerViewContainer.visibility = View.VISIBLE
        binding.shimmerViewContainer.startShimmer()
    }

    override fun hideMapLoading() {
        binding.shimmerViewContainer.stopShimmer()
        binding.shimmerViewContainer.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()

        removeLocationListener()
    }

    override fun showMapCardWithLocationOff() {
        // The card itself is shown with the map hidden inside it, and the without-location panel
        // is shown in its place.
        binding.iNetwork.mapFragment.isInvisible = true
        binding.iNetwork.root.isVisible = true
        binding.iNetwork.iWithoutLocation.root.isVisible = true
    }

    override fun hideMapWithoutLocation() {
        binding.iNetwork.iWithoutLocation.root.isVisible = false
    }

    /**
     * Visibility is measured on the shimmer container, not on the map view.
     */
    override fun mapIsCompletelyVisibleToUser(): Boolean = binding.shimmerViewContainer.isCompletelyVisibleToUser()

    override fun getProgressBar(): ProgressBar? = null

    fun View.isCompletelyVisibleToUser(): Boolean {
        return this.getVisibilityPercents() == 100
    }

    /**
     * Returns how much of the view's height lies inside its local visible rect, as an integer
     * percent that truncates. For example, with height 200, a rect top of 50 gives
     * (200−50)*100/200 = 75, and a rect bottom of 120 gives 120*100/200 = 60.
     */
    private fun View?.getVisibilityPercents(): Int {
        if (this == null) {
            return 0 // When we don't have a view, we can consider it to be 0 percent visible
        }

        val currentVisibleRect = Rect()
        val isVisible = this.getLocalVisibleRect(currentVisibleRect)
        val heightOfView = this.height

        val percentageOfVisibility: Int
        if (!isVisible) {
            percentageOfVisibility = 0 // 0% when it is not visible
        } else {
            // A top clip is checked before a bottom clip, so a view cut at both ends is measured
            // by its top only.
            if (viewIsPartiallyHiddenTop(currentVisibleRect)) { // When the view is partially hidden at top
                val visibleHeight = heightOfView - currentVisibleRect.top
                percentageOfVisibility = visibleHeight * 100 / heightOfView
            } else if (viewIsPartiallyHiddenBottom(currentVisibleRect, heightOfView)) { // When the view is partially hidden at bottom
                val visibleHeight= currentVisibleRect.bottom
                percentageOfVisibility = visibleHeight * 100 / heightOfView
            } else { // When whole view is visible (100% visible)
                percentageOfVisibility = 100
            }
        }

        return percentageOfVisibility
    }

    /**
     * A bottom inside 1 until height means the lower rows are cut off. A bottom equal to the full
     * height is not treated as clipped.
     */
    private fun viewIsPartiallyHiddenBottom(currentVisibleRect: Rect, heightOfView: Int) =
        currentVisibleRect.bottom in 1 until heightOfView

    /**
     * A positive top means rows above it lie outside the visible area.
     */
    private fun viewIsPartiallyHiddenTop(currentVisibleRect: Rect) = currentVisibleRect.top > 0

    /**
     * Lets the host ask the presenter to refresh the displayed name.
     */
    fun onUpdateName() {
        mPresenter.onUpdateName()
    }
}
