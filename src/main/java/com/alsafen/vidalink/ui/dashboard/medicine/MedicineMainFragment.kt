/*
 * Runs the medicine dashboard tab. On setup it tells the presenter the screen opened, shows a
 * shimmer placeholder, asks for fine location and passes the last known coordinates to the
 * presenter, using -1.0, -1.0 when there are none. The presenter then calls back into the view
 * methods to fill the horizontal recent-purchases list, mark an empty result, or show errors and
 * dialogs. Navigation to the search, barcode and product-detail screens goes through the dashboard
 * callback, so setDashboardCallback must run before any of those clicks or presenter callbacks.
 * The shimmer is hidden either by setShoppingList or by noPurchaseFound(true).
 */
package com.alsafen.vidalink.ui.dashboard.medicine

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentMedicineMainBinding
import com.alsafen.vidalink.model.domain.dashboard.medicine.LastPurchase
import com.alsafen.vidalink.model.domain.dashboard.medicine.Product
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.DashboardContract
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.customViews.base.CommonBaseUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson

import org.koin.android.ext.android.inject

class MedicineMainFragment :
    NewBaseFragment<MedicineMainContract.View, MedicineMainContract.Presenter, FragmentMedicineMainBinding>(),
    MedicineMainContract.View, DashboardContract.DashboardFragment {
    //region VARIABLES
    private val mPresenter: MedicineMainContract.Presenter by inject()
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var callback: DashboardContract.Fragments

    companion object {
        /**
         * Request code sent with the fine-location permission request, so the permission result
         * can be matched to this request.
         */
        const val MEDICINE_MAIN_LOCATION_DENIED = 435
    }
    //endregion
    override fun viewInstance(): MedicineMainContract.View = this
    override fun presenterInstance(): MedicineMainContract.Presenter = mPresenter

    override fun getBindingInflater(): (LayoutInflater) -> FragmentMedicineMainBinding {
        return FragmentMedicineMainBinding::inflate
    }

    //region Initial Methods
    override fun initViews() {
        Logger.setScreenName(activity, "produto")
        mPresenter.onOpenScreen()
        binding.shimmerShoppingList.visibility = View.VISIBLE
        binding.shimmerShoppingList.startShimmerAnimation()
        // The client is tied to the hosting activity and must be assigned before getLocation reads
        // it.
        fusedLocationClient = activity?.let { LocationServices.getFusedLocationProviderClient(it) }!!
        getLocation()
        var btnClickListItem = arrayListOf<String>(
            "Diabetes", "Ressaca", "Hipertensão", "Contusão"
        )

        binding.tvLastShopping.setOnClickListener {
            context?.let {
                binding.tvLastShopping.setTextColor(ContextCompat.getColor(it, R.color.colorPrimary))
                binding.tvLastShopping.alpha = 1F
                // translationX sets an absolute offset, so repeated clicks leave the indicator
                // in place.
                binding.vSelected.animate()
                    .translationX(-binding.vSelected.width.toFloat())
                    .setDuration(500L)

            }
        }

        binding.btnScanBarcode.setOnClickListener {
            mPresenter.openScanner()
        }


        binding.btSearchMedicine.setOnClickListener {
            mPresenter.onSearchClick()
            // The string key picks the target screen in the dashboard callback, and null means no
            // arguments are passed.
            callback.changeFragment("MEDICINESEARCH", null)
        }
    }

    override fun productNotFound() {
        // The dialog uses a custom layout, and its tvOk view is the only control wired to dismiss
        // it.
        val builder = AlertDialog.Builder(context)
        builder.setMessage(R.string.product_not_found)
        builder.setTitle("Atenção")

        val dialogLayout = layoutInflater.inflate(R.layout.confirm_alert_dialog, null)
        val tvOk = dialogLayout.findViewById<TextView>(R.id.tvOk)
        builder.setView(dialogLayout)

        val dialog = builder.create()
        tvOk.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    override fun errorGeneric() {
        showLongToast(R.string.connection_error)
    }

    override fun errorOnGetProduct() {
        showLongToast(R.string.error_on_get_product_data)
    }

    override fun openScannerFragment() {
        callback.changeFragment("BARCODE", null)
    }

    override fun showLocationDialog() {
        val context = requireContext()
        val inflater = LayoutInflater.from(requireContext())
        CommonBaseUtils.showDialogConfirm(R.string.location_necessary_find_products, context, inflater, false)
    }

    //region GET LAST LOCATION
    private fun getLocation() {
        // This only starts the permission request and does not wait for the user's answer. If
        // permission is missing when lastLocation is read, the SecurityException branch below
        // reports -1.0, -1.0.
        requestPermission()
        try {
            fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                location?.let {
                    mPresenter.setLocation(it.latitude, it.longitude)
                } ?: kotlin.run {
                    // A successful query can still return a null location, for example when the
                    // device has no cached fix. The presenter then gets the same -1.0 pair as in
                    // the error paths.
                    mPresenter.setLocation(-1.0, -1.0)
                }
            }.addOnFailureListener {
                // Without Google Play services the device's own last fix stands in.
                val location = try { getLastKnownLocation() } catch (e: SecurityException) { null }
                mPresenter.setLocation(location?.latitude ?: -1.0, location?.longitude ?: -1.0)
            }
        } catch (e: SecurityException) {
            mPresenter.setLocation(-1.0, -1.0)
        }
    }
    //endregion

    //region  ADD LAST RECENT PURCHASES INTO LIST
    override fun setShoppingList(productList: MutableList<LastPurchase>, hasEconomy: Boolean) {
        val width = Point()
        activity?.windowManager?.defaultDisplay?.getSize(width)
        // Half the display width in pixels, for example 1080 gives 540. The adapter gives each
        // card this width, so two cards fill the screen.
        val widthScreen = width.x / 2

        binding.shimmerShoppingList.visibility = View.GONE
        binding.shimmerShoppingList.stopShimmerAnimation()
        binding.rvShoppingList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvShoppingList.adapter = ShoppingListAdapter(context, widthScreen, productList, callback,
            hasEconomy, object : ShoppingListAdapter.Listener {
                override fun onCardClick(product: Product) {
                    mPresenter.onCardClick(product)

                    var bundle = Bundle()
                    // The product is sent to the detail screen as a JSON string. COMPANYPOSITION
                    // is always 0 from this list.
                    bundle.putString("PRODUCT", Gson().toJson(product))
                    bundle.putInt("COMPANYPOSITION", 0)
                    callback.changeFragment("MEDICINEDETAILS", bundle)
                }
            })
        binding.rvShoppingList.visibility = View.VISIBLE
    }
    //endregion

    //region REQUEST LOCATION PERMISSION
    fun requestPermission() {
        // If activity is null, the check short-circuits to true, but activity?.let below then does
        // nothing. A request is therefore made only while the fragment is attached and permission
        // is not yet granted.
        if (activity == null || ActivityCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            activity?.let {
                ActivityCompat.requestPermissions(
                    it,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    MEDICINE_MAIN_LOCATION_DENIED
                )
            }
        }
    }

    fun deniedLocationRequest() {
        mPresenter.prepareLocationDeniedRequest()
    }
    //endregion

    override fun setDashboardCallback(callback: DashboardContract.Fragments) {
        this.callback = callback
    }

    override fun getProgressBar(): View? = null

    /**
     * When condition is true, the shimmer is hidden and the empty-state text is shown. When it is
     * false, only the text is hidden, using INVISIBLE, so it still takes up layout space and the
     * shimmer state is left as it is.
     */
    override fun noPurchaseFound(condition: Boolean) {
        if (condition){
            binding.shimmerShoppingList.visibility = View.GONE
            binding.shimmerShoppingList.stopShimmerAnimation()
            binding.tvNoPurchaseFound.visibility = View.VISIBLE
        }else{
            binding.tvNoPurchaseFound.visibility = View.INVISIBLE
        }
    }

}
