/*
 * Shows one medicine's price and discount details together with a sortable list of pharmacies that
 * stock it, and acts as the view half of a presenter pair. initViews reads the product from the
 * fragment arguments, or relies on the presenter's barcode path, and wires the company rail, the
 * tooltip and the sort sheet. The presenter then pushes results back through
 * setProductInformation, setSearchStores, setPharmacyInfo and the error callbacks. The last
 * delivered pharmacy array is kept in mPharmacyList so the sort sheet can reorder it in place and
 * rebuild the list. Location permission checks and requests, plus location updates, are routed
 * between the presenter and the host activity.
 */
package com.alsafen.vidalink.ui.dashboard.medicine.details

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.BottomSheetDialogBinding
import com.alsafen.vidalink.databinding.FragmentMedicineDetailsBinding
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.dashboard.medicine.Coordinates
import com.alsafen.vidalink.model.domain.dashboard.medicine.Evaluation
import com.alsafen.vidalink.model.domain.dashboard.medicine.Pharmacy
import com.alsafen.vidalink.model.domain.dashboard.medicine.Product
import com.alsafen.vidalink.model.domain.dashboard.pharmacy.SellerLocal
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.DashboardActivity
import com.alsafen.vidalink.ui.dashboard.DashboardContract
import com.alsafen.vidalink.ui.dashboard.affinityhome.dashboard.AffinityDashboardActivity
import com.alsafen.vidalink.ui.dashboard.medicine.CompanyAdapter
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.androidutils.MoneySymbolUtil
import com.alsafen.vidalink.utils.customViews.base.CommonBaseUtils
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

import io.supercharge.shimmerlayout.ShimmerLayout

import org.koin.android.ext.android.inject

class MedicineDetailsFragment :
    NewBaseFragment<MedicineDetailsContract.View, MedicineDetailsContract.Presenter, FragmentMedicineDetailsBinding>(),
    MedicineDetailsContract.View, DashboardContract.DashboardFragment,
    MedicineDetailsContract.Listener {

    companion object {
        /**
         * Tag string for this fragment, built from its fully qualified name.
         */
        const val TAG = "com.alsafen.vidalink.ui.dashboard.medicine.details.MedicineDetailsFragment.TAG"
        /**
         * Request code passed to requestPermissions, so the permission result for this screen can
         * be matched by that code.
         */
        const val DETAILS_LOCATION_DENIED = 736
    }

    /**
     * Resolved lazily through Koin on first access and returned as this view's presenter.
     */
    private val mPresenter: MedicineDetailsContract.Presenter by inject()
    /**
     * Set only by setDashboardCallback; the back button, productFromBarcodeNotFound and
     * loadingPharmacyCard throw UninitializedPropertyAccessException if they run before it is set.
     */
    private lateinit var callback: DashboardContract.Fragments
    /**
     * Null until the presenter first calls setSearchStores; the sort options use null to mean data
     * is still loading.
     */
    private var mPharmacyList: Array<Pharmacy>? = null
    private lateinit var medicineDetailsAdapter: MedicineDetailsAdapter
    /**
     * Assigned in setPharmacyInfo just before createPharmacyCard reads it.
     */
    private lateinit var sellerLocal: SellerLocal
    /**
     * Assigned in getPharmacyInfo, which has to run before createPharmacyCard, or the card build
     * throws.
     */
    private lateinit var currentCoordinates: Coordinates
    private var listSellerLocal: ArrayList<SellerLocal>? = null
    /**
     * Read once from the BARCODE argument in initViews, and returned to the presenter through
     * isFromBarcode.
     */
    private var fromBarcode = false

    override fun viewInstance(): MedicineDetailsContract.View = this

    override fun presenterInstance(): MedicineDetailsContract.Presenter = mPresenter

    override fun getBindingInflater(): (LayoutInflater) -> FragmentMedicineDetailsBinding =
        { FragmentMedicineDetailsBinding.inflate(it) }


    override fun setDashboardCallback(callback: DashboardContract.Fragments) {
        this.callback = callback
    }

    override fun initViews() {
        activity?.let {
            Logger.setScreenName(it,"BuscaMedicamentos_EAN")
        }
        activity?.let {
            Logger.logEvent(it,"BuscaMedicamentos_EAN",null)
        }
        // Starts with the pharmacy shimmer running, until setSearchStores stops it.
        listSellerLocal = arrayListOf()
        showHideShimmers(View.VISIBLE)
        activity?.let {
            Logger.logEvent(it,"BuscaMedicamento_clicks_EAN",null)
        }

        mPresenter.init()
        // A missing BARCODE argument counts as false. In that case the product comes as JSON in
        // PRODUCT and the selected company index in COMPANYPOSITION.
        fromBarcode = arguments?.getBoolean("BARCODE") ?: false
        if (!fromBarcode) {
            // Gson returns null for a null or empty string, so a missing PRODUCT argument skips
            // the let block below.
            val product = Gson().fromJson(
                arguments?.getString("PRODUCT"),
                Product::class.java
            )
            product?.let {
                setProductInformation(it)
                mPresenter.setProduct(it)
            }
            arguments?.run {
                mPresenter.companyPosition = getInt("COMPANYPOSITION")
            }
        }

        // All three triggers open the same tooltip and dim background; tapping the tooltip itself
        // hides both again.
        binding.icDoubt.setOnClickListener {
            binding.iTooltip.root.visibility = View.VISIBLE
            binding.flBackground.visibility = View.VISIBLE
        }
        binding.icDoubtDetail.setOnClickListener {
            binding.iTooltip.root.visibility = View.VISIBLE
            binding.flBackground.visibility = View.VISIBLE
        }
        binding.iBottomBar.root.setOnClickListener {
            binding.iTooltip.root.visibility = View.VISIBLE
            binding.flBackground.visibility = View.VISIBLE
        }
        binding.iTooltip.root.setOnClickListener {
            binding.iTooltip.root.visibility = View.INVISIBLE
            binding.flBackground.visibility = View.INVISIBLE
        }
        binding.iTooltip.tvListEstablishmentsText.visibility = View.VISIBLE
        binding.iTooltip.tvListEstablishments.visibility = View.VISIBLE
        binding.iBottomBar.tvNotSubsidy.visibility = View.GONE
        binding.iBottomBar.tvDisclaimer.visibility = View.VISIBLE
        binding.iBottomBar.tvDisclaimer.text =
            getString(R.string.list_of_displayed_establishments)
        binding.ivBackButton.setOnClickListener {
            // Hands the presenter's company position to whichever dashboard activity hosts this
            // fragment before navigation, so the chosen company survives leaving this screen.
            if (activity is DashboardActivity) {
                (activity as DashboardActivity).setCompanyPosition(mPresenter.companyPosition)
            } else if (activity is AffinityDashboardActivity) {
                (activity as AffinityDashboardActivity).setCompanyPosition(mPresenter.companyPosition)
            }
            // When a MEDICINE_NAME argument exists, back goes to the category screen with that
            // name passed as SEARCH; otherwise it goes to the plain medicine screen with no
            // arguments.
            val bundle = arguments?.getString("MEDICINE_NAME")
            if (bundle == null) {
                callback.changeFragment(
                    "MEDICINE",
                    null
                )
            } else {
                val bundle = Bundle().apply {
                    putString("SEARCH", bundle)
                }
                callback.changeFragment(
                    "MEDICINECATEGORY",
                    bundle
                )
            }

        }

        val position = mPresenter.companyPosition
        // The company rail starts on the presenter's company position, and taps on its button are
        // forwarded to the presenter.
        binding.rvCompany.setAdapter(
            CompanyAdapter(
                VidalinkSession.companyList, position , this,
                object : CompanyAdapter.Listener {
                    override fun onCompanyButtonClick() {
                        mPresenter.onCompanyButtonClicked()
                    }
                })
        )
        binding.rvCompany.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCompany.isNestedScrollingEnabled = false
        binding.rvCompany.scrollToPosition(position)

        binding.textViewSortBy.text =
            HtmlCompat.fromHtml(
                "<u>" + getString(R.string.sort_by_best_price) + "</u>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

        // Builds a new bottom sheet on every tap. Inside this lambda, binding is the sheet's
        // binding, so this.binding is used for the fragment's own views.
        binding.textViewSortBy.setOnClickListener {

            val binding = BottomSheetDialogBinding.inflate(
                layoutInflater
            )
            val dialog = BottomSheetDialog(requireContext())
            binding.root.setOnClickListener {
                dialog.dismiss()
            }

            binding.llItemBestPrice.setOnClickListener {
                mPresenter.onDialogClickBestPrice()

                // Sorts the stored array in place by store price. Kotlin's sortBy orders null keys
                // first, so pharmacies without pricing come before priced ones. Example: prices
                // 12.0, null, 9.5 become null, 9.5, 12.0.
                if (mPharmacyList != null) {
                    val pharmacyList = mPharmacyList
                    pharmacyList?.let {
                        if (it.size > 1) {
                            it.sortBy { it.pricing?.store }
                        }
                        setSearchStores(it)
                    }
                    medicineDetailsAdapter.notifyDataSetChanged()
                    this.binding.textViewSortBy.text =
                        HtmlCompat.fromHtml(
                            "<u>" + getString(R.string.sort_by_best_price) + "</u>",
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    dialog.dismiss()
                } else {
                    // No list has been delivered yet, so the sheet only shows a loading message
                    // and closes.
                    showLongToast(R.string.loading_data)
                    dialog.dismiss()
                }
            }

            binding.llItemDistance.setOnClickListener {
                mPresenter.onDialogClickDistance()

                if (mPharmacyList != null) {
                    val mPharmacyList = mPharmacyList
                    mPharmacyList?.let {
                        if (it.size > 1) {
                            // Same in-place pattern as the price sort, ordered by ascending
                            // distance from the coordinates.
                            it.sortBy { it.coordinates.distance }
                        }
                        setSearchStores(it)
                    }
                    medicineDetailsAdapter.notifyDataSetChanged()
                    this.binding.textViewSortBy.text =
                        HtmlCompat.fromHtml(
                            "<u>" + getString(R.string.sort_by_distance) + "</u>",
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    dialog.dismiss()
                } else {
                    showLongToast(R.string.loading_data)
                    dialog.dismiss()
                }
            }

            binding.llItemRating.setOnClickListener {
                mPresenter.onDialogClickRating()

                if (mPharmacyList != null) {
                    val mPharmacyList = mPharmacyList
                    // Each pharmacy with no evaluation first gets a new Evaluation built from its
                    // id with zeros and false, and a null rating becomes 0. That way the
                    // descending sort sees no null keys and unrated pharmacies end up last.
                    // Example: ratings 4, null, 5 become 5, 4, 0.
                    mPharmacyList?.let { pharmacyList ->
                        pharmacyList.forEach {
                            if (it.evaluation == null) {
                                it.evaluation =
                                    Evaluation(
                                        it.id,
                                        0, 0,
                                        false
                                    )
                            }
                            it.evaluation!!.rating = it.evaluation!!.rating ?: 0
                        }
                        if (pharmacyList.size > 1)
                            pharmacyList.sortByDescending { it.evaluation?.rating }
                        setSearchStores(pharmacyList)
                    }
                    medicineDetailsAdapter.notifyDataSetChanged()
                    this.binding.textViewSortBy.text =
                        HtmlCompat.fromHtml(
                            "<u>" + getString(R.string.sort_by_rating) + "</u>",
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    dialog.dismiss()
                } else {
                    showLongToast(R.string.loading_data)
                    dialog.dismiss()
                }
            }

            binding.btnCloseBottomSheet.setOnClickListener {
                mPresenter.onDialogClickClose()
                dialog.dismiss()
            }
            dialog.setContentView(binding.root)
            dialog.show()
        }
    }

    override fun isFromBarcode(): Boolean {
        return fromBarcode
    }

    override fun getProductEan(): String {
        // The !! throws NullPointerException when no SEARCH argument was passed, so callers must
        // only use this on the barcode path, where that argument is present.
        return arguments?.getString("SEARCH")!!
    }

    override fun startLocation() {
        initializeLocation(object : LocationCallback() {
            // Updates that carry no last location are dropped; only a real location is passed to
            // the presenter.
            override fun onLocationResult(locationresult: LocationResult) {
                super.onLocationResult(locationresult)
                locationresult.lastLocation?.let {
                    mPresenter.onGetLocationIsReady(it)
                }
            }
        })
    }

    override fun productNotFound() {
        // Tapping OK on the custom view both dismisses the dialog and navigates back through
        // productFromBarcodeNotFound.
        val dialogBuilder = AlertDialog.Builder(context)
        // set message of alert dialog
        dialogBuilder.setMessage(R.string.product_not_found)
        dialogBuilder.setTitle("Atenção")
        val dialogView = layoutInflater.inflate(
            R.layout.confirm_alert_dialog,
            null
        )
        val okButton =
            dialogView.findViewById<TextView>(R.id.tvOk)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        okButton.setOnClickListener {
            productFromBarcodeNotFound()
            alertDialog.dismiss()
        }
        alertDialog.show()

    }

    override fun setProductInformation(product: Product) {
        binding.productGroup.visibility = View.VISIBLE
        binding.tvSku.text = product.information.sku
        binding.tvCompany.text = product.information.maker
        binding.tvMedicineNameDetail.text = product.name
        var average = product.information.pricing

        // Both the subsidy and the store price must be non-null, or the !! throws. The subsidy is
        // a fraction: 0.25 means 25 percent.
        val subsidy = average.subsidy!!
        val originalPrice = average.store!!
        if (originalPrice == 0.0) {
            binding.tvOriginalPrice.visibility = View.INVISIBLE
            binding.tvDiscount.visibility = View.INVISIBLE
        } else {
            binding.tvOriginalPrice.text =
                MoneySymbolUtil.prepareMoneyToShow(originalPrice)
            binding.tvOriginalPrice.paintFlags =
                binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // toInt truncates, so a subsidy of 0.129 shows as -12% rather than -13%.
            val discount = (subsidy * 100).toInt()
            binding.tvDiscount.text = "-${discount}%"
        }
        // A zero subsidy hides the strike-through price and the discount label, even when a store
        // price exists.
        if (subsidy == 0.0) {
            binding.tvDiscount.visibility = View.INVISIBLE
            binding.tvOriginalPrice.visibility = View.INVISIBLE
        }

        // Example: a store price of 40.0 with a subsidy of 0.25 gives 40.0 × 0.75 = 30.0. A store
        // price of 0 or a subsidy of 1.0 gives 0.0, which is shown as "--".
        val discountedPricing = originalPrice * (1 - subsidy)

        if (discountedPricing == 0.0) {
            binding.tvDiscountPrice.text =
                "--"
        } else {
            binding.tvDiscountPrice.text =
                MoneySymbolUtil.prepareMoneyToShow(discountedPricing)
        }

        product.information.attributes?.let {
            if (it.contains("COBERTO")) {
                binding.ivSubsidyDetail.visibility = View.VISIBLE
            }
            if (it.contains("FOLHA")) {
                binding.ivFolhaDetail.visibility = View.VISIBLE
            }
            // This check runs after the COBERTO one, so when both attributes are present the
            // subsidy icon ends invisible and the has-discount label replaces the percent.
            if (it.contains("TEM DESCONTO")) {
                binding.ivSubsidyDetail.visibility = View.INVISIBLE
                binding.tvDiscount.visibility = View.INVISIBLE
                binding.tvHasDiscount.visibility = View.VISIBLE
            }
        } ?: let {
            binding.ivSubsidyDetail.visibility = View.GONE
            binding.ivFolhaDetail.visibility = View.GONE
        }

        // The generic and interchangeable icons are only ever switched on here; a product without
        // the flag leaves them as the layout set them.
        if (product.information.classification.isGeneric == true)
            binding.ivGeneric.visibility = View.VISIBLE

        if (product.information.classification.isInterchangeable == true)
            binding.ivinter.visibility = View.VISIBLE

    }

    /**
     * Replaces the whole list each time it is called, whether by the presenter or after a sort. It
     * keeps the array so later sorts reorder this same instance.
     */
    override fun setSearchStores(pharmacyList: Array<Pharmacy>) {
        this.mPharmacyList = pharmacyList
        medicineDetailsAdapter = MedicineDetailsAdapter(pharmacyList, this)
        binding.rvMedicineDetails.adapter = MedicineDetailsAdapter(pharmacyList, this)
        binding.rvMedicineDetails.layoutManager = LinearLayoutManager(context)
        binding.rvMedicineDetails.isNestedScrollingEnabled = false
        showHideShimmers(View.INVISIBLE)
        showViews(View.VISIBLE)
    }

    /**
     * Entry point for a company selection made outside this fragment; the presenter answers
     * through prepareToChangeCompany and then a new setSearchStores.
     */
    fun changeCompany(position: Int) {
        mPresenter.changeCompany(position)
    }

    /**
     * Hides the current pharmacy list behind the shimmer while data for the newly selected company
     * loads.
     */
    override fun prepareToChangeCompany(companyPosition: Int) {
        binding.rvCompany.smoothScrollToPosition(companyPosition)
        showHideShimmers(View.VISIBLE)
        showViews(View.INVISIBLE)
    }

    override fun hasLocationPermission(): Boolean {
        // A null context makes the left side null, which never equals PERMISSION_GRANTED, so the
        // result is false.
        return context?.let {
            ActivityCompat.checkSelfPermission(
                it,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } == PackageManager.PERMISSION_GRANTED
    }

    override fun requestPermission() {
        val activity: Activity? = activity
        // Asks for fine location only when an activity is attached and the permission is not yet
        // granted; with no activity nothing happens.
        if (activity == null || ActivityCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            activity?.let {
                ActivityCompat.requestPermissions(
                    it,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    DETAILS_LOCATION_DENIED
                )
            }
        }
    }

    /**
     * The sort and label views are made visible whatever the argument is. Any value other than
     * VISIBLE stops the shimmer animation and applies that visibility.
     */
    private fun showHideShimmers(visibility: Int) {
        binding.tvSortedByLabel.visibility = View.VISIBLE
        binding.textViewSortBy.visibility = View.VISIBLE
        binding.MaximumPrice.visibility = View.VISIBLE
        binding.tvFromRv.visibility = View.VISIBLE

        if (visibility == View.VISIBLE) {
            binding.shimmerMedicineDetailsPharmacyList.startShimmerAnimation()
            binding.shimmerMedicineDetailsPharmacyList.visibility = visibility
        } else {
            binding.shimmerMedicineDetailsPharmacyList.stopShimmerAnimation()
            binding.shimmerMedicineDetailsPharmacyList.visibility = visibility
        }
    }

    /**
     * Restores the company position on the host activity and returns to the plain medicine screen.
     */
    override fun productFromBarcodeNotFound() {
        if (activity is DashboardActivity) {
            (activity as DashboardActivity).setCompanyPosition(mPresenter.companyPosition)
        } else if (activity is AffinityDashboardActivity) {
            (activity as AffinityDashboardActivity).setCompanyPosition(mPresenter.companyPosition)
        }
        callback.changeFragment(
            "MEDICINE",
            null
        )
    }

    /**
     * Only the pharmacy list follows the argument; the four header views are always forced
     * visible.
     */
    private fun showViews(visibility: Int) {
        binding.rvMedicineDetails.visibility = visibility
        binding.tvSortedByLabel.visibility = View.VISIBLE
        binding.textViewSortBy.visibility = View.VISIBLE
        binding.MaximumPrice.visibility = View.VISIBLE
        binding.tvFromRv.visibility = View.VISIBLE
    }

    /**
     * Restarts the presenter's flow after location permission has been granted.
     */
    fun locationAcceptedRequest() {
        mPresenter.init()
    }

    override fun getPharmacyInfo(
        id: Long,
        coordinates: Coordinates,
        registrationNumber: String,
    ) {
        // The coordinates are kept for the detail card. Card data is requested only when the
        // session has a customer id, while onItemClicked is reported in every case.
        currentCoordinates = coordinates
        VidalinkSession.customer?.customerId?.id?.let {
            mPresenter.getPharmacyCardInfo(it, id, registrationNumber)
        }
        mPresenter.onItemClicked()
    }

    /**
     * Called with the fetched store data; it relies on getPharmacyInfo having stored
     * currentCoordinates first.
     */
    override fun setPharmacyInfo(sellerLocal: SellerLocal) {
        this.sellerLocal = sellerLocal
        createPharmacyCard()
    }

    override fun loadingPharmacyCard(onLoading: Boolean) {
        callback.loadingDashboard(onLoading)
    }

    /**
     * Returns null, so this fragment supplies no progress bar view of its own.
     */
    override fun getProgressBar(): View? {
        return null
    }

    /**
     * Skipped when the fragment has no context. The dialog's close and trace-route actions are
     * forwarded to the presenter.
     */
    private fun createPharmacyCard() {
        context?.let {
            val listener = object : PharmacyDetailDialog.Listener {
                override fun onCloseClick() {
                    mPresenter.onCloseDetailsClick()
                }

                override fun onTraceRouteClick() {
                    mPresenter.onTraceRouteClick()
                }
            }

            PharmacyDetailDialog(it, sellerLocal, currentCoordinates, listener).show(
                layoutInflater
            )
        }
    }

    override fun errorOnGetProduct() {
        showLongToast(R.string.error_on_get_product_data)
    }

    override fun errorOnGetStoreData() {
        showLongToast(R.string.error_on_get_store_data)
    }

    /**
     * Unlike hasLocationPermission, this returns null rather than false when there is no context,
     * so callers can tell "unknown" apart from "denied".
     */
    override fun checkLocationPermissionIsGranted(): Boolean? {
        return context?.let {
            ActivityCompat.checkSelfPermission(
                it,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    override fun hideShimmerMedicineCategoryList() {
        // Searches the host activity's view tree, not this fragment's binding; requireActivity
        // throws if the fragment is detached.
        requireActivity().findViewById<ShimmerLayout>(R.id.shimmerMedicineCategoryList)
            ?.let {
                it.visibility = View.GONE
            }
    }

    override fun showLocationPermissionDialog() {
        context?.let {
            CommonBaseUtils.showLocationPermissionDialog(
                object : CommonBaseUtils.DialogLocationListener {
                    // Confirming stops and removes the pharmacy shimmer before the presenter
                    // reacts, so the placeholder does not keep running after the dialog.
                    override fun onConfirmDialog() {
                        binding.shimmerMedicineDetailsPharmacyList.stopShimmerAnimation()
                        binding.shimmerMedicineDetailsPharmacyList.visibility = View.GONE
                        mPresenter.onConfirmDialog()
                    }
                },
                it,
                layoutInflater = layoutInflater
            )
        }
    }

    /**
     * Left empty; loading here is shown through the shimmers and loadingPharmacyCard.
     */
    override fun onLoading(isLoading: Boolean) {
    }
}
