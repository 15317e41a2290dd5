/*
 * Pages product search results for the selected company. init builds the company list from the
 * session's cards, publishes their names to VidalinkSession, then settles the location. With
 * permission and location on, it uses the last known or a requested fix; otherwise it searches
 * with NO_LOCATION. Every reset (first page, new location, company change) clears the accumulated
 * products and bumps a generation counter, so only the current run's responses are shown.
 * getMoreProducts adds the next page to the same list.
 */
package com.alsafen.vidalink.ui.dashboard.medicine.category

import android.location.Location
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.dashboard.medicine.Product
import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.usecase.dashboard.medicine.IGetProductPagesUseCase
import com.alsafen.vidalink.model.usecase.data.DataUseCaseContract
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationUseCaseContract
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.google.android.gms.maps.model.LatLng
import retrofit2.HttpException

/**
 * The products that match the search, page after page, priced for the selected company (one per
 * card of the logged member), near the member when the location is known.
 */
class MedicineCategoryPresenter(
    private val dataUseCase: DataUseCaseContract,
    private val getProductPagesUseCase: IGetProductPagesUseCase,
    private val internalEvaluationUseCase: InternalEvaluationUseCaseContract,
    private val logEventHelper: LogEventHelperContract,
    private val scheduler: SchedulerProvider
) : BasePresenter<MedicineCategoryContract.View>(), MedicineCategoryContract.Presenter {

    /**
     * Set through setSearch; it goes unchanged into every page request.
     */
    private var search = ""
    /**
     * Index into companies; setCompanyPosition can set it before init, which then clamps it.
     */
    private var companyPosition = 0
    private var companies: List<Customer> = emptyList()
    private var latitude = NO_LOCATION
    private var longitude = NO_LOCATION
    private var page = 1
    /**
     * Raised on every first-page load; a response whose request number differs belongs to a
     * superseded run and is dropped.
     */
    private var generation = 0
    /**
     * Every product of the current run, in page order; the view gets copies, not this list.
     */
    private val products = mutableListOf<Product>()

    override fun init() {
        val view = mView ?: return
        companies = companiesOf(dataUseCase)
        VidalinkSession.companyList = companies.map { it.customerId?.name.orEmpty() }
        // Keeps the index in range: 5 with three companies becomes 2, and with no companies it
        // becomes 0, so getOrNull later yields no company.
        companyPosition = companyPosition.coerceIn(0, (companies.size - 1).coerceAtLeast(0))
        view.setCompanyList(VidalinkSession.companyList, companyPosition)
        // Without permission this only asks for it; nothing loads here.
        if (!view.hasLocationPermission()) return view.requestLocationPermission()
        onGrantedLocationRequest()
    }

    override fun onGrantedLocationRequest() {
        val view = mView ?: return
        // Location turned off is treated like a denial, and the search runs without coordinates.
        if (!view.verifyLocationIsTurnOn()) return prepareLocationDeniedRequest()
        // A cached fix loads at once; otherwise the location service starts and the search waits
        // for onGetLocationIsReady.
        view.getLastKnownLocation()?.let { return onGetLocationIsReady(it) }
        view.startLocationService()
        view.requestUserLocation()
    }

    override fun prepareLocationDeniedRequest() {
        latitude = NO_LOCATION
        longitude = NO_LOCATION
        firstProductPages()
    }

    override fun onGetLocationIsReady(lastLocation: Location?) {
        // A null fix also falls back to searching without coordinates; a real fix stops location
        // updates first.
        val location = lastLocation ?: return prepareLocationDeniedRequest()
        mView?.removeLocationListener()
        latitude = location.latitude
        longitude = location.longitude
        firstProductPages()
    }

    override fun firstProductPages() {
        page = 1
        products.clear()
        load { mView?.notifyNewItems(it) }
    }

    override fun getMoreProducts() {
        // The page number moves before the request, and load steps it back if that page comes back
        // empty or fails, so the next call asks for the same page again.
        page++
        load { mView?.keepPreviousItems(it) }
    }

    /**
     * Same reset as firstProductPages, plus the view's own change; load raises the generation, so
     * answers still due for the old company are dropped.
     */
    override fun changeCompany(companyPosition: Int) {
        this.companyPosition = companyPosition
        mView?.prepareToChangeCompany(companyPosition)
        page = 1
        products.clear()
        load { mView?.notifyNewItems(it) }
    }

    /** One page for the selected company; [show] gets every product loaded so far. */
    private fun load(show: (List<Product>) -> Unit) {
        // An out-of-range position sends an empty customer id and card number.
        val company = companies.getOrNull(companyPosition)
        // Page one starts a new run; later pages reuse the current number.
        if (page == 1) generation++
        val request = generation
        addDisposable(
            getProductPagesUseCase.execute(
                search, latitude, longitude, company?.customerId?.id.orEmpty(), company?.cardNumber.orEmpty(), page, PAGE_SIZE
            )
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ response ->
                    if (request != generation) return@subscribe
                    val newProducts = response.data.orEmpty()
                    // An empty later page undoes its increment, so page 3 empty goes back to 2; an
                    // empty first page stays at 1.
                    if (newProducts.isEmpty() && page > 1) page--
                    products.addAll(newProducts)
                    // Passes a copy, so later pages do not change what the view already holds.
                    show(products.toList())
                    // Reported only when the whole run has nothing, not for an empty later page.
                    if (products.isEmpty()) mView?.productsNotFound()
                }, { error ->
                    if (request != generation) return@subscribe
                    // A failed later page is rolled back like an empty one.
                    if (page > 1) page--
                    mView?.let {
                        it.onLoading(false)
                        it.serviceUnvailable()
                        // HTTP 404 and 500 get their own messages; any other code, or a failure
                        // that is not HTTP, gets the generic one.
                        when ((error as? HttpException)?.code()) {
                            404 -> it.productNotFound()
                            500 -> it.errorInternalServerError()
                            else -> it.genericError()
                        }
                    }
                })
        )
    }

    override fun getCompanyPosition(): Int = companyPosition

    override fun setCompanyPosition(popBackstackPosition: Int) {
        companyPosition = popBackstackPosition
    }

    /**
     * Both values are NO_LOCATION while no fix is known.
     */
    override fun getLocation(): LatLng = LatLng(latitude, longitude)

    override fun setSearch(search: String) {
        this.search = search
    }

    override fun registerAccessLogToInternalEvaluate() {
        internalEvaluationUseCase.registerLocal(FEATURE_NAME)
    }

    override fun onSearchClick() = logEventHelper.registerLogEvent("produto_resultado_bt_buscar")

    override fun onSubtitleClick() = logEventHelper.registerLogEvent("produto_resultado_legenda")

    override fun onBackButtonClick() = logEventHelper.registerLogEvent("produto_resultado_bt_voltar")

    override fun onProductClick() = logEventHelper.registerLogEvent("produto_resultado_item")

    override fun onCompanyButtonClicked() = logEventHelper.registerLogEvent("produto_resultado_empresa")

    companion object {
        const val FEATURE_NAME = "medicine"
        const val PAGE_SIZE = 10
        /** What the product use cases read as "no location". */
        const val NO_LOCATION = -1.0

        /** The logged member's cards, one company each: the session's card first. */
        fun companiesOf(dataUseCase: DataUseCaseContract): List<Customer> {
            val customer = dataUseCase.getCustomer() ?: return emptyList()
            // The session customer comes first, then every stored customer with the same social
            // id. distinctBy keeps the first entry per card number, so the session card is not
            // repeated, and customers without a card number collapse into one.
            return (listOf(customer) + dataUseCase.getCustomers().filter { it.socialId == customer.socialId })
                .distinctBy { it.cardNumber }
        }
    }
}
