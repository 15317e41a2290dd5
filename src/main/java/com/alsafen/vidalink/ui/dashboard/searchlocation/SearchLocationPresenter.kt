/*
 * Keeps the pharmacy search state between requests: the tab list, the type parameter sent with
 * each search, the last searched location and the last results. init sets up a single selected
 * "all" tab and a loading state. A location given to getLocalByGeolocation, a tab click or a retry
 * runs search again for the stored location and parameter. Results rebuild the tabs while "all" is
 * selected, then feed the list, the pins and the map, and changeVisibilityType switches between
 * list and map using the stored results.
 */
package com.alsafen.vidalink.ui.dashboard.searchlocation

import android.content.Intent
import android.location.Location
import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.domain.dashboard.pharmacy.SellerLocal
import com.alsafen.vidalink.model.domain.searchlocal.TabInformation
import com.alsafen.vidalink.model.domain.searchlocal.map.Pin
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.dashboard.pharmacy.IGetPharmacyByGeolocationUseCase
import com.alsafen.vidalink.model.usecase.dashboard.pharmacy.place.GetPlaceFromIntentContract
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationUseCaseContract
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.google.android.libraries.places.api.model.Place
import io.reactivex.disposables.Disposable

/**
 * The accredited network: the pharmacies around the searched place (the member's location or an
 * address chosen in the place search), filtered by the selected store-type tab, on the map and
 * in the list.
 */
class SearchLocationPresenter(
    private val preferences: IPreferencesFactory,
    private val getPlaceFromIntent: GetPlaceFromIntentContract,
    private val internalEvaluationUseCase: InternalEvaluationUseCaseContract,
    private val getPharmacyByGeolocationUseCase: IGetPharmacyByGeolocationUseCase,
    private val scheduler: SchedulerProvider,
    private val logFactory: LogFactoryContract
) : BasePresenter<SearchLocationContract.View>() {

    /**
     * Its first entry is the "all" tab from init, which showLocals keeps when it rebuilds the
     * others.
     */
    private val tabs = mutableListOf<TabInformation>()
    /**
     * Sent as the type filter with every search; it starts as the view's "all" parameter and
     * becomes the code of a clicked tab.
     */
    private var parameterToRequest = ""
    /**
     * Null until the first location arrives; until then search does nothing, retries included.
     */
    private var lastSearchedLocation: Location? = null
    /**
     * The pending search, disposed when a new one starts so that a late answer cannot overwrite
     * newer results.
     */
    private var searchDisposable: Disposable? = null
    /**
     * False until the first result list is drawn: the first drawing uses setLocalsToMap, later
     * ones changeMapLocals.
     */
    private var mapInflated = false
    private var isListVisible = false
    private var lastLocals = emptyArray<SellerLocal>()

    fun init() {
        val view = mView ?: return
        // Being offline at start leaves the screen through the view's error popup and skips the
        // whole setup.
        if (!view.isNetworkAvailable()) return view.showPopErrorAndCallHome(R.string.you_are_offline_please_try_again)
        internalEvaluationUseCase.registerLocal("pharmacy")
        parameterToRequest = view.getAllTabNameParameter()
        tabs.clear()
        tabs.add(TabInformation(_selected = true, _title = view.getAllTabNameValue(), _parameterToRequest = parameterToRequest, _isEnable = true))
        view.setLayoutManagerFixed(tabs)
        // The map starts with no pins; in this presenter, only a search response hides the loading
        // shown next.
        view.inflateMapByType(emptyList())
        view.showLoading()
    }

    fun getLocalByGeolocation(location: Location) {
        lastSearchedLocation = location
        search()
    }

    private fun search() {
        val view = mView ?: return
        val location = lastSearchedLocation ?: return
        // Being offline here only shows a toast and keeps the previous results on screen.
        if (!view.isNetworkAvailable()) return view.showToast(R.string.you_are_offline_please_try_again)
        view.showLoading()
        searchDisposable?.dispose()
        addDisposable(
            getPharmacyByGeolocationUseCase.execute(location.latitude, location.longitude, RADIUS, parameterToRequest)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ response ->
                    mView?.let {
                        it.hideLoading()
                        // A null data array is treated as an empty result: the list and pins are
                        // cleared and the not-found popup is shown.
                        val locals = response.data ?: emptyArray()
                        lastLocals = locals
                        if (locals.isEmpty()) {
                            it.clearLocalList()
                            it.clearMapPins(location)
                            it.localNotFoundPopUp(it.getStringValue(R.string.no_pharmacy_found).orEmpty(), true)
                        } else {
                            showLocals(it, locals, location)
                        }
                    }
                }, { error ->
                    mView?.let {
                        it.hideLoading()
                        it.showPopUpToRetrySearch(it.getStringValue(R.string.connection_error).orEmpty(), R.drawable.ic_login_erro)
                    }
                    logFactory.generalLog(
                        errorLog = error.stackTraceToString(),
                        errorDescription = "Erro ao buscar farmácias",
                        screenOrMethod = "SearchLocationPresenter",
                        hasInternet = true
                    ).subscribeOn(scheduler.io()).subscribe({}, {})
                }).also { searchDisposable = it }
        )
    }

    private fun showLocals(view: SearchLocationContract.View, locals: Array<SellerLocal>, location: Location) {
        // Around a new place, under "all", a tab for each store type found there.
        if (tabs.first().isSelected) {
            // Tabs are rebuilt only while "all" is selected; a search under a type tab keeps the
            // current tabs.
            val all = tabs.first()
            tabs.clear()
            tabs.add(all)
            locals.map { it.type }.distinctBy { it.code }.sortedBy { it.code }.forEach {
                tabs.add(TabInformation(_title = it.description, _parameterToRequest = it.code.toString(), _isEnable = true))
            }
            // Example: store types with codes 3, 1 and 3 give the tabs all, 1, 3, which is three
            // tabs and within MAX_FIXED_TABS, so the fixed layout is used; four types make five
            // tabs and the scrollable layout.
            if (tabs.size <= MAX_FIXED_TABS) view.setLayoutManagerFixed(tabs) else view.setLayoutManagerScrollable(tabs)
        }
        val selected = tabs.firstOrNull { it.isSelected }
        isListVisible = true
        view.setLocalsToList(locals)
        // One pin for each distinct type code in the results, each using the selected tab's pin
        // images.
        view.setMapInformation(
            locals.map { it.type.code }.distinct().map { Pin(it, selected?.selectedPinUrl, selected?.unSelectedPinUrl) },
            selected?.selectedPinUrl,
            selected?.unSelectedPinUrl
        )
        if (mapInflated) view.changeMapLocals(locals, location, parameterToRequest)
        else view.setLocalsToMap(locals, location)
        mapInflated = true
        view.showMenuToChangeScreenType()
    }

    fun onTabClicked(tabInformation: TabInformation, adapterPosition: Int) {
        val view = mView ?: return
        // A disabled tab ignores clicks and leaves the selection and the search as they are.
        if (!tabInformation.isEnable) return
        // Tabs are compared by identity, so only the clicked instance stays selected, even when
        // another tab equals it.
        tabs.forEach { it.isSelected = it === tabInformation }
        tabInformation.isSelected = true
        parameterToRequest = tabInformation.parameterToRequest
        view.selectClickedItem(adapterPosition)
        view.hideLocalDetailsOnMap()
        search()
    }

    fun onSearchLocalClicked() {
        mView?.callSearchLocalComponent(listOf(Place.Field.NAME, Place.Field.LAT_LNG), AUTOCOMPLETE_REQUEST_CODE)
    }

    /** The place chosen in the place search; nothing when the search was left without one. */
    fun onSearchLocalResult(result: Intent?) {
        val data = result ?: return
        val place = getPlaceFromIntent.getPlaceFromIntent(data)
        // A place without coordinates cannot be searched around, so it is ignored.
        if (place.latLng == null) return
        mView?.setNewLocationToMap(place)
    }

    /** Switches between the map and the list of the last search, which a new search shows. */
    fun changeVisibilityType() {
        val view = mView ?: return
        // Each new result sets isListVisible to true, so the first toggle after a search hides the
        // list.
        isListVisible = !isListVisible
        if (isListVisible) {
            view.setLocalsToList(lastLocals)
            view.hideLocalDetailsOnMap()
            view.setButtonIcon(R.drawable.ic_place)
        } else {
            view.hideLocalsList()
            view.setButtonIcon(R.drawable.ic_vt_local_default)
        }
    }

    fun onConfirmLocalNotFoundPopup() {
        mView?.zoomOutOnMap()
    }

    fun retrySearchLocal() {
        search()
    }

    fun retrySearchLocalCanceled() {
        mView?.callHome()
    }

    companion object {
        const val AUTOCOMPLETE_REQUEST_CODE = 1
        private const val RADIUS = 5
        private const val MAX_FIXED_TABS = 4
    }
}
