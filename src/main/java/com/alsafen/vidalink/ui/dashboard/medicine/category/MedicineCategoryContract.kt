/*
 * Declares both sides of a presenter and view pair for the medicine category screen. The presenter
 * receives user actions, location outcomes, paging and search requests, and company changes. The
 * view answers location permission and service checks and receives product lists, the loading
 * state, error outcomes and the company selector.
 */
package com.alsafen.vidalink.ui.dashboard.medicine.category

import android.location.Location

import com.alsafen.vidalink.model.domain.dashboard.medicine.Product
import com.alsafen.vidalink.mvp.Contract
import com.google.android.gms.maps.model.LatLng

interface MedicineCategoryContract {
    /**
     * The presenter is typed on this contract's View, so it can only call the methods declared
     * below.
     */
    interface Presenter : Contract.Presenter<View> {
        fun init()
        fun onSearchClick()
        fun onSubtitleClick()
        fun onBackButtonClick()
        fun onProductClick()
        fun onCompanyButtonClicked()
        fun onGrantedLocationRequest()
        fun prepareLocationDeniedRequest()
        /**
         * A null location reaches the presenter unchanged, so the presenter must handle it.
         */
        fun onGetLocationIsReady(lastLocation: Location?)
        fun getMoreProducts()
        fun firstProductPages()
        fun getCompanyPosition(): Int
        fun getLocation(): LatLng
        fun setSearch(search: String)
        fun changeCompany(companyPosition: Int)
        fun setCompanyPosition(popBackstackPosition: Int)
        fun registerAccessLogToInternalEvaluate()
    }

    interface View : Contract.View {
        fun startLocationService()
        fun verifyLocationIsTurnOn() : Boolean
        fun hasLocationPermission(): Boolean
        fun requestLocationPermission()
        fun showLocationPermissionDialog()
        fun getLastKnownLocation(): Location?
        fun requestUserLocation()
        fun removeLocationListener()
        fun onLoading(isLoading: Boolean)
        /**
         * Three separate entry points take a new product list, so the view can treat a fresh page,
         * a retained page and a company switch differently.
         */
        fun notifyNewItems(newList: List<Product>)
        fun keepPreviousItems(newList: List<Product>)
        fun newCompanyItems(newList: List<Product>)
        fun productsNotFound()
        fun productNotFound()
        fun errorInternalServerError()
        fun serviceUnvailable()
        fun genericError()
        /**
         * The position selects the current entry within companyList.
         */
        fun setCompanyList(companyList: List<String>, companyPosition: Int)
        fun prepareToChangeCompany(companyPosition: Int)
    }
}
