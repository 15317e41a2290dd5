/*
 * Fills the affinity home with a greeting title, the first stored card's formatted number with its
 * name and company, and, when location is allowed, a map of nearby pharmacies. onMapReady must
 * come before onGetLocationIsReady: a location fix that arrives before the map is ready is
 * ignored. mapReady and pharmaciesLoaded gate the pharmacy search so it runs once per successful
 * fix. A successful search stops location updates; a failed search re-arms it for the next fix.
 */
package com.alsafen.vidalink.ui.dashboard.affinityhome.home

import android.location.Location
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.factory.user.UserFactoryContract
import com.alsafen.vidalink.model.usecase.dashboard.pharmacy.IGetPharmacyByGeolocationUseCase
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.card.basecard.BaseCardPresenter
import com.google.android.gms.maps.model.LatLng

/**
 * Greets the member, shows the member's card and, with location allowed, the pharmacies around
 * the member on the map.
 */
class AffinityHomePresenter(
    private val preferences: IPreferencesFactory,
    private val scheduler: SchedulerProvider,
    private val logFactory: LogFactoryContract,
    private val getPharmacyByGeolocationUseCase: IGetPharmacyByGeolocationUseCase,
    private val userFactory: UserFactoryContract
) : BasePresenter<AffinityHomeView>() {

    private var mapReady = false
    private var pharmaciesLoaded = false

    fun init() {
        val view = mView ?: return
        onUpdateName()
        // With no card, no card data is shown. The presentation number is preferred over the card
        // number.
        userFactory.getCards().firstOrNull()?.let { card ->
            view.showCardData(
                BaseCardPresenter.formatNumber(card.presentationCardNumber ?: card.cardNumber.orEmpty()),
                card.name,
                card.company
            )
        }
        if (view.hasLocationPermission()) {
            // With permission, the no-location card is hidden and the map loads; without it, only
            // that card is shown.
            view.hideMapWithoutLocation()
            view.showMapLoading()
            view.startMap()
        } else {
            view.showMapCardWithLocationOff()
        }
    }

    fun onUpdateName() {
        val view = mView ?: return
        val name = userFactory.getGreetingName()
        // A null or blank name leaves the bare greeting; otherwise the name follows a comma, as in
        // "<hello>, <name>".
        view.setTitle(if (name.isNullOrBlank()) view.hello else "${view.hello}, $name")
    }

    fun onMapReady() {
        val view = mView ?: return
        mapReady = true
        if (view.hasLocationPermission()) {
            view.requestUserLocation()
            view.enableMyLocation()
        }
    }

    fun onGetLocationIsReady(location: Location) {
        val view = mView ?: return
        if (!mapReady || pharmaciesLoaded) return
        // Set before the request so later fixes do not start a second search while this one runs.
        pharmaciesLoaded = true
        view.animCameraToCurrentLocation(LatLng(location.latitude, location.longitude), ZOOM)
        addDisposable(
            getPharmacyByGeolocationUseCase.execute(location.latitude, location.longitude, RADIUS, view.pharmacySearchName)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ response ->
                    mView?.let {
                        // One fix is enough: the pharmacies around it stay on the map.
                        it.removeLocationListener()
                        response.data?.forEach { store ->
                            it.addMarker(store.address.geolocation.latitude, store.address.geolocation.longitude)
                        }
                        it.hideMapLoading()
                        it.showMap()
                    }
                }, { error ->
                    pharmaciesLoaded = false
                    mView?.hideMapLoading()
                    mView?.hideMap()
                    // The log is sent on its own, and both its result and its errors are ignored.
                    logFactory.generalLog(
                        errorLog = error.stackTraceToString(),
                        errorDescription = "Erro ao buscar farmácias próximas",
                        screenOrMethod = "AffinityHomePresenter",
                        hasInternet = true
                    ).subscribeOn(scheduler.io()).subscribe({}, {})
                })
        )
    }

    companion object {
        private const val ZOOM = 14f
        private const val RADIUS = 5
    }
}
