/*
 * Displays the medicine results for the search string passed in the "SEARCH" argument, as a
 * vertical product list with a horizontal, snapping company carousel above it. A Koin-injected
 * presenter does the loading and calls back into the view methods here: appending pages, switching
 * companies, showing errors and asking for location. Reaching the bottom of the list requests the
 * next page, and the countOneRequest flag allows only one request at a time. initViews must run
 * before anything that touches the lateinit adapters or the location client. setDashboardCallback
 * must run before any click that navigates.
 */
package com.alsafen.vidalink.ui.dashboard.medicine.category

import android.Manifest.permission
import android.app.AlertDialog
import android.app.Dialog
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentMedicineCategoryBinding
import com.alsafen.vidalink.model.domain.dashboard.medicine.Product
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.DashboardActivity
import com.alsafen.vidalink.ui.dashboard.DashboardContract
import com.alsafen.vidalink.ui.dashboard.affinityhome.dashboard.AffinityDashboardActivity
import com.alsafen.vidalink.ui.dashboard.medicine.CompanyAdapter
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.customViews.base.CommonBaseUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson

import org.koin.android.ext.android.inject

class MedicineCategoryFragment : NewBaseFragment<MedicineCategoryContract.View,
        MedicineCategoryContract.Presenter,
        FragmentMedicineCategoryBinding>(),
    MedicineCategoryContract.View,
    DashboardContract.DashboardFragment {

    /**
     * Keeps a second unauthorized-product dialog from opening while one is showing. The dialog's
     * dismiss listener sets it back to false.
     */
    var isCustomOpened: Boolean = false

    override fun viewInstance() = this
    override fun presenterInstance() = mPresenter
    private val mPresenter by inject<MedicineCategoryContract.Presenter>()

    override fun getBindingInflater(): (LayoutInflater) -> FragmentMedicineCategoryBinding = FragmentMedicineCategoryBinding::inflate

    private lateinit var companyAdapter: CompanyAdapter
    private lateinit var medicineAdapter: MedicineCategoryAdapter
    /**
     * Assigned only through setDashboardCallback. If a navigation click happens before that call,
     * the lateinit access throws UninitializedPropertyAccessException.
     */
    private lateinit var callback: DashboardContract.Fragments
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Filled from the "SEARCH" argument in initViews through !!, so a missing argument throws
     * there.
     */
    private lateinit var mSearch: String

    /**
     * Works as a 0/1 flag, and 1 means a page request is outstanding. Only notifyNewItems and
     * keepPreviousItems set it back to 0.
     */
    private var countOneRequest = 0

    companion object {
        const val TAG = "com.alsafen.vidalink.ui.dashboard.medicine.category.MedicineCategoryFragment.TAG"
        /**
         * Request code passed to requestPermissions, so the permission result can be matched to
         * this request.
         */
        const val CATEGORY_LOCATION_DENIED = 735
    }

    override fun setDashboardCallback(callback: DashboardContract.Fragments) {
        this.callback = callback
    }

    override fun initViews() {

        activity?.let {
            Logger.setScreenName(it, "BuscaMedicamentos_results")
            Logger.logEvent(it, "BuscaMedicamentos_results", null)
        }
        mPresenter.registerAccessLogToInternalEvaluate()

        shimmersVisibility(View.VISIBLE)
        setTransparentProgressDialog();

        // Starts empty. Every later list arrives through addItems, which appends, so pages and
        // companies build up in a single adapter.
        medicineAdapter = MedicineCategoryAdapter(arrayListOf(), object  : MedicineCategoryAdapter.Listener {
            override fun onProductClick(product: Product) {
                mPresenter.onProductClick()

                // Product details receive the product serialized as JSON, plus the search text and
                // the current company position from the presenter.
                val position = getCompanyPosition()
                val medicineName = getMedicineName()
                val bundle = Bundle()
                bundle.putString("PRODUCT", Gson().toJson(product))
                bundle.putString("MEDICINE_NAME", medicineName)
                bundle.putInt("COMPANYPOSITION", position)
                callback.changeFragment("MEDICINEDETAILS", bundle)
            }

            override fun onUnauthorizedClick() {
                // The first tap sets the flag and shows the dialog. Taps that come while it is
                // open do nothing until dismissal clears the flag.
                if (!isCustomOpened) {
                    isCustomOpened = true
                    showCustomDialog(
                        R.string.product_unauthorized_message,
                        R.string.ok_understood,
                        dismissListener = { isCustomOpened = false }
                    )
                }
            }
        })

        binding.rvMedicine.apply {
            adapter = medicineAdapter
            layoutManager = LinearLayoutManager(context)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Request the next page once the bottom is reached, one request at a time
                    if (!recyclerView.canScrollVertically(1) && countOneRequest == 0) {
                        // canScrollVertically(1) is false once the list cannot move further down.
                        // Take the first scroll-state change at the bottom with the flag at 0: it
                        // sets the flag to 1, asks for more and shows pbLoading. Later changes at
                        // the bottom are ignored until the flag is reset.
                        countOneRequest = 1
                        mPresenter.getMoreProducts()
                        onLoading(isLoading = true)
                    }
                }
            })
        }

        // The !! throws if the fragment has no activity when initViews runs.
        fusedLocationClient = activity?.let {
            LocationServices.getFusedLocationProviderClient(it)
        }!!


        val mSearchString = arguments?.getString("SEARCH")
        binding.btSearch.text = mSearchString
        mSearch = mSearchString!!

        // The search is handed to the presenter before init, so it is already set when init runs.
        mPresenter.setSearch(mSearchString)
        mPresenter.init()

        binding.btSearch.setOnClickListener {
            mPresenter.onSearchClick()
            callback.changeFragment("MEDICINESEARCH", null)
        }

        // Tapping the tooltip hides it together with its background overlay. The bottom-bar click
        // below shows both again.
        binding.iTooltipCategory.root.setOnClickListener {
            binding.iTooltipCategory.root.visibility = View.INVISIBLE
            binding.flBackground.visibility = View.INVISIBLE
        }

        binding.iBottomBar.tvNotSubsidy.visibility = View.GONE

        binding.iBottomBar.root.setOnClickListener {
            mPresenter.onSubtitleClick()
            binding.iTooltipCategory.root.visibility = View.VISIBLE
            binding.flBackground.visibility = View.VISIBLE
        }

        binding.ivBackButton.setOnClickListener {
            mPresenter.onBackButtonClick()
            callback.changeFragment("MEDICINESEARCH", null)
        }
    }

    /**
     * With no context the let gives null. null never equals PERMISSION_GRANTED, so the answer is
     * false.
     */
    override fun hasLocationPermission(): Boolean {
        return context?.let {
            ActivityCompat.checkSelfPermission(
                it,
                permission.ACCESS_FINE_LOCATION
            )
        } == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Asks only when the permission is not yet granted. With no activity attached it does nothing.
     */
    override fun requestLocationPermission() {
        activity?.let {
            if (
                ActivityCompat.checkSelfPermission(
                    it,
                    permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    it,
                    arrayOf(permission.ACCESS_FINE_LOCATION),
                    CATEGORY_LOCATION_DENIED
                )
            }
        }
    }

    override fun startLocationService() {
        initializeLocation(
            object : LocationCallback() {
                override fun onLocationResult(p0: LocationResult) {
                    super.onLocationResult(p0)

                    // lastLocation may be null. Only a non-null location is forwarded to the
                    // presenter.
                    val location: Location? = p0.lastLocation
                    location?.let {
                        mPresenter.onGetLocationIsReady(it)
                    }
                }
            }
        )
    }

    override fun showLocationPermissionDialog() {
        context?.let {
            CommonBaseUtils.showLocationPermissionDialog(null, it, layoutInflater = layoutInflater)
        }
    }

    /**
     * Moves the carousel to the new company and brings back the loading shimmer. The shimmer is
     * hidden again when notifyNewItems, newCompanyItems or keepPreviousItems delivers products.
     */
    override fun prepareToChangeCompany(companyPosition: Int) {
        binding.rvCompany.smoothScrollToPosition(companyPosition)
        shimmersVisibility(View.VISIBLE)
    }

    /**
     * If the host activity reports a popped back stack, its stored company position replaces the
     * given one and is also pushed to the presenter, so both agree. For example, the presenter
     * passes 0 and the activity holds 2: the carousel is built at 2 and the presenter is set to 2.
     * Other hosts keep the given position.
     */
    override fun setCompanyList(companyList: List<String>, companyPosition: Int) {
        var companyPosition = companyPosition
        if (activity is DashboardActivity) {
            if (((activity as DashboardActivity).getIsPopBackstack())) {
                companyPosition = (activity as DashboardActivity).getCompanyPosition()
                mPresenter.setCompanyPosition(companyPosition)
            }
        } else if (activity is AffinityDashboardActivity) {
            if (((activity as AffinityDashboardActivity).getIsPopBackstack())) {
                companyPosition = (activity as AffinityDashboardActivity).getCompanyPosition()
                mPresenter.setCompanyPosition(companyPosition)
            }
        }

        companyAdapter = CompanyAdapter(companyList, companyPosition, this, object  : CompanyAdapter.Listener {
            override fun onCompanyButtonClick() {
                mPresenter.onCompanyButtonClicked()
            }
        })

        binding.rvCompany.apply {
            adapter = companyAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // attachToRecyclerView throws IllegalStateException when a fling listener is already
            // set. The null check keeps a repeated call from attaching a second snap helper.
            if (onFlingListener == null)
                PagerSnapHelper().attachToRecyclerView(this)
        }

        binding.rvCompany.scrollToPosition(companyPosition)

        // Both lists are revealed after a fixed 3500 ms on the main looper, whether or not
        // products have arrived by then.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.rvMedicine.visibility = View.VISIBLE
            binding.rvCompany.visibility = View.VISIBLE
        }, 3500)
    }

    /**
     * Passes the chosen carousel position to the presenter, which does the switching.
     */
    fun changeCompany(position: Int) {
        mPresenter.changeCompany(position)
    }

    fun getCompanyPosition() = mPresenter.getCompanyPosition()

    /**
     * Returns the search text kept from the arguments, the same value the details bundle receives.
     */
    fun getMedicineName() = mSearch

    /**
     * Appends the page, then clears the one-request flag so the next bottom-of-list scroll can ask
     * again, and hides both loaders.
     */
    override fun notifyNewItems(newList: List<Product>) {
        medicineAdapter.addItems(newList)
        countOneRequest = 0
        shimmersVisibility(View.GONE)
        onLoading(isLoading = false)
    }

    /**
     * Appends like notifyNewItems but leaves countOneRequest and pbLoading as they are.
     */
    override fun newCompanyItems(newList: List<Product>) {
        medicineAdapter.addItems(newList)
        shimmersVisibility(View.GONE)
    }

    /**
     * Does the same as notifyNewItems: appends the list, clears the flag and hides both loaders.
     */
    override fun keepPreviousItems(newList: List<Product>) {
        medicineAdapter.addItems(newList)
        countOneRequest = 0
        shimmersVisibility(View.GONE)
        onLoading(isLoading = false)
    }

    override fun productsNotFound() {
        Toast.makeText(
            context,
            getString(R.string.products_not_found_error_message),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun productNotFound() {
        // The dialog uses a custom view with its own tvOk button, which dismisses the created
        // dialog.
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setMessage(R.string.product_not_found)
        alertDialog.setTitle("Atenção")
        val view = layoutInflater.inflate(R.layout.confirm_alert_dialog, null)
        val tvOk = view.findViewById<TextView>(R.id.tvOk)
        alertDialog.setView(view)
        val alertDialogCreated = alertDialog.create()

        tvOk.setOnClickListener {
            alertDialogCreated.dismiss()
        }
        alertDialogCreated.show()
    }

    override fun serviceUnvailable() {
        // Shows the list kept so far, scrolls it to its last item and removes the shimmer.
        binding.rvMedicine.visibility = View.VISIBLE
        binding.rvMedicine.scrollToPosition(medicineAdapter.itemCount - 1)
        binding.shimmerMedicineCategoryList.visibility = View.GONE
    }

    private lateinit var dialog: Dialog

    /**
     * Builds a full-screen loading dialog. It copies the window's current attributes and then
     * overrides only width and height with MATCH_PARENT. Nothing is built when no context is
     * attached.
     */
    private fun setTransparentProgressDialog() {

        context?.let { ctx ->
            dialog = Dialog(ctx, R.style.TransparentProgressDialog)
            dialog.setContentView(R.layout.loading)
            val window = dialog.window
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(window?.attributes)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            window?.attributes = lp
        }
    }

    override fun onLoading(isLoading: Boolean) {
        if (isLoading)
            binding.pbLoading.visibility = View.VISIBLE
        else
            binding.pbLoading.visibility = View.GONE
    }

    /**
     * Keeps the shimmer animation in step with visibility. Any value other than VISIBLE, such as
     * GONE or INVISIBLE, stops the animation.
     */
    private fun shimmersVisibility(visibility: Int) {
        binding.shimmerMedicineCategoryList.visibility = visibility

        if (visibility == View.VISIBLE)
            binding.shimmerMedicineCategoryList.startShimmerAnimation()
        else
            binding.shimmerMedicineCategoryList.stopShimmerAnimation()
    }

    /**
     * Reports a denied location request to the presenter, which decides what follows.
     */
    fun deniedLocationRequest() {
        mPresenter.prepareLocationDeniedRequest()
    }

    /**
     * Reports a granted location request to the presenter.
     */
    fun grantedLocationRequest() {
        mPresenter.onGrantedLocationRequest()
    }

    override fun errorInternalServerError() = showLongToast(R.string.error_on_server_please_try_again)

    override fun genericError() = showLongToast(R.string.connection_error)

    /**
     * No progress view is supplied here; this fragment shows loading through pbLoading in
     * onLoading.
     */
    override fun getProgressBar(): View? = null
}
