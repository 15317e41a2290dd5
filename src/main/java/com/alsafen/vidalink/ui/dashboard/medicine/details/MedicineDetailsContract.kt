/*
 * Declares the MVP contract of the medicine details screen. The View exposes product data, the
 * pharmacy list, loading and error states, and location permission and services. The Presenter
 * handles product and pharmacy lookups, location results, and dialog and company choices. The
 * Listener is what list rows call when a pharmacy is tapped.
 */
package com.alsafen.vidalink.ui.dashboard.medicine.details

import android.location.Location
import com.alsafen.vidalink.model.domain.dashboard.medicine.Coordinates
import com.alsafen.vidalink.model.domain.dashboard.medicine.Pharmacy
import com.alsafen.vidalink.model.domain.dashboard.medicine.Product
import com.alsafen.vidalink.model.domain.dashboard.pharmacy.SellerLocal
import com.alsafen.vidalink.mvp.Contract

interface MedicineDetailsContract {

	interface View : Contract.View {

		fun getProductEan(): String

		fun loadingPharmacyCard(onLoading: Boolean)

		fun hideShimmerMedicineCategoryList()

		fun requestPermission()

		fun productNotFound()

		fun productFromBarcodeNotFound()

		fun isFromBarcode(): Boolean

		fun errorOnGetProduct()

		fun errorOnGetStoreData()

		fun setProductInformation(product: Product)

		fun setPharmacyInfo(sellerLocal: SellerLocal)

		fun onLoading(isLoading: Boolean)

		fun setSearchStores(pharmacyList: Array<Pharmacy>)

		fun checkLocationPermissionIsGranted(): Boolean?

		fun getLastKnownLocation(): Location?

		fun showLocationPermissionDialog()

		fun requestUserLocation()

		fun startLocation()

		fun removeLocationListener()

		fun verifyLocationIsTurnOn(): Boolean

		fun hasLocationPermission(): Boolean

		fun prepareToChangeCompany(companyPosition: Int)


	}

	interface Presenter : Contract.Presenter<View> {

		var companyPosition: Int

		fun init()

		fun onGetLocationIsReady(lastLocation: Location?)

		/**
		 * from and limit page the product search. They are sent together with the search text, the
		 * user's latitude and longitude, and the customer and card identifiers.
		 */
		fun getProductPages(
			search: String,
			latitude: Double,
			longitude: Double,
			customerId: String,
			cardNumber: String,
			from: Int,
			limit: Int
		)

		fun setProduct(product: Product)

		fun getPharmacyCardInfo(customerId: String, id: Long, registrationNumber: String)

		fun onTraceRouteClick()

		fun onItemClicked()

		fun onCloseDetailsClick()

		fun changeCompany(position: Int)

		fun onCompanyButtonClicked()

		fun onConfirmDialog()

		fun onDialogClickDistance()

		fun onDialogClickBestPrice()

		fun onDialogClickRating()

		fun onDialogClickClose()

		fun searchProduct(ean: String)
	}

	/**
	 * Implemented by whoever builds MedicineDetailsAdapter. Each row tap calls getPharmacyInfo
	 * once with the tapped item's id, coordinates and registration number.
	 */
	interface Listener {

		fun getPharmacyInfo(id: Long, coordinates: Coordinates, registrationNumber: String)
	}

}
