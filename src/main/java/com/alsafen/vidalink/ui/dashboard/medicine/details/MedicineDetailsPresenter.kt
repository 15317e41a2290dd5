/*
 * Finds one product's store prices near the member. The store search needs both a location fix and
 * a product, and whichever arrives second starts it. The location is the last known fix, or a
 * fresh one requested after permission. The product comes from the screen, or from a one-item
 * lookup by the scanned code that then feeds setProduct. Every query carries the selected
 * company's customer id and card number, read at request time through companyPosition, so
 * changeCompany reruns the lookup for the new company. Results arrive on the UI scheduler, and
 * each request is tracked with addDisposable.
 */
package com.alsafen.vidalink.ui.dashboard.medicine.details

import android.location.Location
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.domain.dashboard.medicine.Product
import com.alsafen.vidalink.model.usecase.dashboard.medicine.IGetProductPagesUseCase
import com.alsafen.vidalink.model.usecase.dashboard.medicine.IGetSearchStoresUseCase
import com.alsafen.vidalink.model.usecase.dashboard.pharmacy.IGetPharmacyDetails
import com.alsafen.vidalink.model.usecase.data.DataUseCaseContract
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationUseCaseContract
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.medicine.category.MedicineCategoryPresenter
import io.reactivex.Completable
import retrofit2.HttpException

/**
 * One product's price in each accredited store near the member, cheapest first, for the selected
 * company; a store's card on tap. From the scanner the product is first looked up by its code.
 */
class MedicineDetailsPresenter(
    private val dataUseCase: DataUseCaseContract,
    private val getProductPagesUseCase: IGetProductPagesUseCase,
    private val getSearchStoresUseCase: IGetSearchStoresUseCase,
    private val getPharmacyDetails: IGetPharmacyDetails,
    private val internalEvaluationUseCase: InternalEvaluationUseCaseContract,
    private val logEventHelper: LogEventHelperContract,
    private val scheduler: SchedulerProvider
) : BasePresenter<MedicineDetailsContract.View>(), MedicineDetailsContract.Presenter {

    /**
     * Index into the list from MedicineCategoryPresenter.companiesOf. It is set from outside and
     * by changeCompany.
     */
    override var companyPosition: Int = 0
    /**
     * Set by setProduct, either from the screen or from a barcode lookup. While it is null, a
     * location fix starts a search only when the screen came from the scanner.
     */
    private var product: Product? = null
    /**
     * Holds the first non-null fix. Once it is set, a product that arrives later is searched at
     * once.
     */
    private var location: Location? = null

    /**
     * Recomputed on every read, so a changed companyPosition applies to the next request. A
     * position outside the list yields null, and orEmpty then fills both ids.
     */
    private val company get() = MedicineCategoryPresenter.companiesOf(dataUseCase).getOrNull(companyPosition)

    override fun init() {
        val view = mView ?: return
        internalEvaluationUseCase.registerLocal(MedicineCategoryPresenter.FEATURE_NAME)
        // Without permission nothing else starts. The dialog's confirm reaches onConfirmDialog,
        // which asks for the permission.
        if (!view.hasLocationPermission()) return view.showLocationPermissionDialog()
        view.startLocation()
        // The screen hands its product (or scanned code) right after this call: the last known
        // fix is taken on the next turn of the main loop, a fresh one when there is none.
        addDisposable(Completable.complete().observeOn(scheduler.ui()).subscribe {
            // Uses the last known fix when there is one. Otherwise it calls requestUserLocation,
            // whose result is expected back through onGetLocationIsReady.
            mView?.let { it.getLastKnownLocation()?.let(::onGetLocationIsReady) ?: it.requestUserLocation() }
        })
    }

    override fun onGetLocationIsReady(lastLocation: Location?) {
        val view = mView ?: return
        // A null fix is ignored and the listener stays registered, so the next fix is still
        // received.
        location = lastLocation ?: return
        view.removeLocationListener()
        val product = product
        // If the product is already set, the search starts now. From the scanner, the code is
        // looked up first. Otherwise setProduct starts the search when the product arrives.
        if (product != null) searchStores(product)
        else if (view.isFromBarcode()) searchProduct(view.getProductEan())
    }

    override fun setProduct(product: Product) {
        this.product = product
        // Before the first fix this only stores the product, and onGetLocationIsReady searches
        // later.
        if (location != null) searchStores(product)
    }

    override fun searchProduct(ean: String) {
        // Without a fix nothing is requested. This also makes changeCompany do nothing until a
        // location exists.
        val location = location ?: return
        // Asks for a single item, from 1 with limit 1.
        getProductPages(ean, location.latitude, location.longitude, company?.customerId?.id.orEmpty(), company?.cardNumber.orEmpty(), 1, 1)
    }

    override fun getProductPages(search: String, latitude: Double, longitude: Double, customerId: String, cardNumber: String, from: Int, limit: Int) {
        addDisposable(
            getProductPagesUseCase.execute(search, latitude, longitude, customerId, cardNumber, from, limit)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ response ->
                    val found = response.data.orEmpty().firstOrNull { it.identification.code == search }
                    // An item counts as found only if its code equals the searched text exactly. A
                    // null list, or a first hit with another code, goes to productNotFound.
                    mView?.let {
                        if (found == null) {
                            it.hideShimmerMedicineCategoryList()
                            it.productNotFound()
                        } else {
                            it.setProductInformation(found)
                            // A location is known here, so setProduct goes straight on to the
                            // store search.
                            setProduct(found)
                        }
                    }
                }, { error ->
                    mView?.let { if ((error as? HttpException)?.code() == 404) it.productNotFound() else it.errorOnGetProduct() }
                })
        )
    }

    private fun searchStores(product: Product) {
        val location = location ?: return
        // A product without a code is skipped, and no request or message follows.
        val ean = product.identification.code ?: return
        addDisposable(
            getSearchStoresUseCase.execute(ean, location.latitude, location.longitude, company?.customerId?.id.orEmpty(), company?.cardNumber.orEmpty())
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ response ->
                    val stores = response.data
                    // Sorts the response list in place by pricing?.store in ascending order.
                    // Stores with no pricing come first, because nulls compare lowest.
                    stores.sortBy { it.pricing?.store }
                    mView?.setSearchStores(stores)
                }, { error ->
                    mView?.let { if ((error as? HttpException)?.code() == 404) it.productNotFound() else it.errorOnGetStoreData() }
                })
        )
    }

    override fun getPharmacyCardInfo(customerId: String, id: Long, registrationNumber: String) {
        // The loading flag is turned off on every outcome, whether success or failure.
        mView?.loadingPharmacyCard(true)
        addDisposable(
            getPharmacyDetails.execute(customerId, id, registrationNumber)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ response ->
                    mView?.let { view ->
                        view.loadingPharmacyCard(false)
                        // A null or empty data list shows the same store error as a failed
                        // request.
                        response.data?.firstOrNull()?.let { view.setPharmacyInfo(it) } ?: view.errorOnGetStoreData()
                    }
                }, {
                    mView?.let { view ->
                        view.loadingPharmacyCard(false)
                        view.errorOnGetStoreData()
                    }
                })
        )
    }

    /** The stores again, priced for the chosen company. */
    override fun changeCompany(position: Int) {
        // Stored before the lookup, so the company getter reads the new position for the request.
        companyPosition = position
        mView?.prepareToChangeCompany(position)
        // Looks the product up again by its code for the new company, which leads through
        // setProduct to searchStores. The inner return leaves changeCompany when the code is null.
        product?.let { searchProduct(it.identification.code ?: return) }
    }

    override fun onConfirmDialog() {
        // Reached from the permission dialog that init shows.
        mView?.requestPermission()
    }

    /**
     * This handler and the ones below only record an analytics event under a fixed name, and the
     * view is untouched.
     */
    override fun onTraceRouteClick() = logEventHelper.registerLogEvent("produto_detalhe_tracar_rota")

    override fun onItemClicked() = logEventHelper.registerLogEvent("produto_detalhe_farmacia")

    override fun onCloseDetailsClick() = logEventHelper.registerLogEvent("produto_detalhe_fechar_farmacia")

    override fun onCompanyButtonClicked() = logEventHelper.registerLogEvent("produto_detalhe_empresa")

    override fun onDialogClickDistance() = logEventHelper.registerLogEvent("produto_detalhe_ordenar_distancia")

    override fun onDialogClickBestPrice() = logEventHelper.registerLogEvent("produto_detalhe_ordenar_preco")

    override fun onDialogClickRating() = logEventHelper.registerLogEvent("produto_detalhe_ordenar_avaliacao")

    override fun onDialogClickClose() = logEventHelper.registerLogEvent("produto_detalhe_ordenar_fechar")
}
