/*
 * Builds the products tab's recent-purchases list. setLocation, or prepareLocationDeniedRequest
 * with no location, stores coordinates and runs generateReportFamily. That method requests a
 * purchase report for the session customer's card over the last DAYS days and turns its rows into
 * purchases. It then looks up each distinct barcode's product near the stored location, one at a
 * time, and hands the view the products found. The other entry points only log taps, register the
 * screen access or open the scanner.
 */
package com.alsafen.vidalink.ui.dashboard.medicine

import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.domain.dashboard.medicine.LastPurchase
import com.alsafen.vidalink.model.domain.dashboard.medicine.Product
import com.alsafen.vidalink.model.domain.report.UserMonthlyOverview
import com.alsafen.vidalink.model.usecase.dashboard.medicine.IGetProductUseCase
import com.alsafen.vidalink.model.usecase.data.DataUseCaseContract
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationUseCaseContract
import com.alsafen.vidalink.model.usecase.report.ICreateReportUseCase
import com.alsafen.vidalink.model.usecase.report.IGenerateItemsReportUseCase
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Maybe
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The products tab: the products the family bought lately (from the purchase report), each with
 * what it costs now near the member; the search and the scanner open from here.
 */
class MedicineMainPresenter(
    private val dataUseCase: DataUseCaseContract,
    private val createReportUseCase: ICreateReportUseCase,
    private val generateItemsReportUseCase: IGenerateItemsReportUseCase,
    private val getProductUseCase: IGetProductUseCase,
    private val internalEvaluationUseCase: InternalEvaluationUseCaseContract,
    private val logEventHelper: LogEventHelperContract,
    private val scheduler: SchedulerProvider
) : BasePresenter<MedicineMainContract.View>(), MedicineMainContract.Presenter {

    /**
     * Both stay NO_LOCATION until setLocation is called; each product lookup reads them when it
     * runs.
     */
    private var latitude = NO_LOCATION
    private var longitude = NO_LOCATION

    override fun onOpenScreen() {
        internalEvaluationUseCase.registerLocal("medicine")
    }

    /**
     * Each new location rebuilds the whole list.
     */
    override fun setLocation(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
        generateReportFamily()
    }

    override fun prepareLocationDeniedRequest() {
        // The dialog is shown and the list still loads, priced without a location.
        mView?.showLocationDialog()
        setLocation(NO_LOCATION, NO_LOCATION)
    }

    /** The last [DAYS] days of the family's (a dependent's own) purchases, newest product first. */
    override fun generateReportFamily() {
        // With no session customer the view gets the empty state and no report is requested.
        val customer = dataUseCase.getCustomer() ?: run { mView?.noPurchaseFound(true); return }
        val card = UserMonthlyOverview(
            values = null, name = customer.name, customerName = customer.customerId?.name, userId = customer.userId,
            isHolder = customer.isHolder, label = null, cardNumber = customer.cardNumber, isFamily = customer.isHolder,
            familyId = customer.familyGroupId, customerId = customer.customerId?.id,
            clientId = customer.customerId?.client, clientGroupId = customer.customerId?.clientGroup
        )
        // A fixed locale keeps the date format independent of the device settings. The range ends
        // now and starts DAYS (90) days earlier, both written as yyyy-MM-dd.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val end = Calendar.getInstance()
        val start = (end.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -DAYS) }
        // Captured once, so every item in this list records the location in force when the report
        // started.
        val location = LatLng(latitude, longitude)
        // Items without a barcode are dropped, and only the first pair per barcode is kept, so a
        // product bought twice appears once with the date of the first pair in report order.
        // concatMapMaybe runs the lookups one after another and keeps that order.
        addDisposable(
            createReportUseCase.execute(format.format(start.time), format.format(end.time), card)
                .map { response -> generateItemsReportUseCase.purchaseItems(response.data.columns, response.data.rows) }
                .flatMapObservable { purchases ->
                    Observable.fromIterable(purchases.flatMap { purchase -> purchase.purchaseItems.map { purchase to it } }
                        .filter { it.second.ean != null }.distinctBy { it.second.ean })
                }
                .concatMapMaybe { (purchase, item) ->
                    getProductUseCase.execute(item.ean!!, latitude, longitude, customer.customerId?.id.orEmpty(), customer.cardNumber.orEmpty())
                        .flatMapMaybe { response ->
                            val product = response.data.firstOrNull { it.identification.code == item.ean }
                            // A response with no product whose code equals this barcode yields
                            // nothing, and onErrorComplete does the same for a failed lookup, so
                            // one bad item does not fail the list. paidValue is cash plus payroll
                            // discount and economyValue is subsidy plus seller discount, with
                            // nulls counted as zero; for example, cash 30.0 with no payroll gives
                            // 30.0.
                            if (product == null) Maybe.empty()
                            else Maybe.just(LastPurchase(
                                name = product.name, ean = item.ean, maker = product.information.maker,
                                attributes = product.information.attributes, date = purchase.date,
                                paidValue = (item.cashPayment ?: 0.0) + (item.payrollDiscount ?: 0.0),
                                economyValue = (item.vidalinkSubsidy ?: 0.0) + (item.sellerDiscount ?: 0.0),
                                averageValue = product.information.pricing.store ?: 0.0, currentLocation = location,
                                identification = product.identification, type = product.type, information = product.information
                            ))
                        }
                        .onErrorComplete()
                }
                .toList()
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ lastPurchases ->
                    mView?.let {
                        // An empty result shows the empty state; otherwise the flag tells the view
                        // whether any item saved money.
                        it.noPurchaseFound(lastPurchases.isEmpty())
                        if (lastPurchases.isNotEmpty()) it.setShoppingList(lastPurchases, lastPurchases.any { p -> (p.economyValue ?: 0.0) > 0.0 })
                    }
                }, {
                    // Product lookup errors never reach here because they complete empty; a
                    // failing report or a failure converting it does reach here.
                    mView?.let {
                        it.noPurchaseFound(true)
                        it.errorOnGetProduct()
                    }
                })
        )
    }

    /**
     * Only the tap is logged, not which product was tapped.
     */
    override fun onCardClick(product: Product) = logEventHelper.registerLogEvent("produto_ultimas_compras_item")

    override fun onSearchClick() = logEventHelper.registerLogEvent("produto_bt_buscar")

    override fun openScanner() {
        logEventHelper.registerLogEvent("produto_bt_escanear")
        mView?.openScannerFragment()
    }

    override fun onSubtitleClick() = logEventHelper.registerLogEvent("produto_legenda")

    companion object {
        const val DAYS = 90
        /** What the product use cases read as "no location". */
        const val NO_LOCATION = -1.0
    }
}
