/*
 * Defines the MVP contract for the location search screen. View lists what a presenter can ask of
 * the screen: loading and error popups, SellerLocal results shown as a list or on a map with pins,
 * tab layouts, and the place autocomplete component. Listener is a separate callback set for
 * geolocation search, hiding loading and returning home.
 */
package com.alsafen.vidalink.ui.dashboard.searchlocation

import android.location.Location
import com.alsafen.vidalink.model.domain.dashboard.pharmacy.SellerLocal
import com.alsafen.vidalink.model.domain.google.MyPlace
import com.alsafen.vidalink.model.domain.searchlocal.TabInformation
import com.alsafen.vidalink.model.domain.searchlocal.map.Pin
import com.alsafen.vidalink.mvp.Contract
import com.google.android.libraries.places.api.model.Place

interface SearchLocationContract {
    interface View : Contract.View{

        /**
         * This overload may return null, while the one that takes a value returns a non-null
         * formatted string.
         */
        fun getStringValue(msgId: Int): String?
        fun getStringValue(msgId: Int, value: String): String
        fun isNetworkAvailable(): Boolean
        fun showLoading()
        fun showToast(msgId: Int)
        fun hideLoading()
        fun callHome()
        fun showPopErrorAndCallHome(msgId: Int)
        fun setLocalsToList(locals: Array<SellerLocal>)
        fun setLocalsToMap(locals: Array<SellerLocal>, lastSearchedLocation: Location?)
        fun selectClickedItem(adapterPosition: Int)
        fun changeMapLocals(locals: Array<SellerLocal>, lastSearchedLocation: Location?, parameterToRequest: String)
        fun clearLocalList()
        /**
         * Both pin URLs default to an empty string, so callers may pass only the pins;
         * setMapInformation below has no defaults.
         */
        fun inflateMapByType(mPins : List<Pin>, selectedPinUrl: String? = "", unSelectedPinUrl: String? = ""  )
        fun setMapInformation(mPins : List<Pin>,selectedPinUrl: String?, unSelectedPinUrl: String?)
        fun getAllTabNameValue(): String
        fun getAllTabNameParameter(): String
        fun hideLocalsList()
        fun setNewLocationToMap(place: MyPlace)
        /**
         * Enabling takes a delay, but disabling takes none.
         */
        fun enableSearchLocalByScrollOnMapWithoutLocationWithDelay(delayMillis: Long)
        fun disableSearchLocalByScrollOnMapWithoutLocationWithDelay()
        fun showMenuToChangeScreenType()
        fun showConfirmPopup(msgId: Int, isCancelable: Boolean)
        fun setButtonIcon(resource: Int)
        fun localNotFoundPopUp(msg: String, isCancelable: Boolean)
        fun zoomOutOnMap()
        fun clearMapPins(searchedLocation: Location?)
        fun showPopUpToRetrySearch(msg: String, animationId: Int)
        fun hideLocalDetailsOnMap()
        fun hideMenuToChangeScreenType()
        fun setLayoutManagerFixed(information: List<TabInformation>)
        fun setLayoutManagerScrollable(information: List<TabInformation>)
        fun restoreZoomToNormal()
        /**
         * The Place.Field list chooses which place data the Places autocomplete returns, and the
         * request code marks the result that comes back.
         */
        fun callSearchLocalComponent(fields: List<Place.Field>, autocompleteRequestCode: Int)

    }

    /**
     * Listener does not extend Contract.View, so an implementer takes on only these three
     * callbacks.
     */
    interface Listener {

        fun getLocalByGeolocation(location: Location)
        fun hideLoadingAndShowChangeTypeOption()
        fun callHome()
    }
}
