/*
 * Sends the refund as a chain. start creates the request with the data stored by setupData, upload
 * then sends each picture one after another, and fail ends either stage. The running flag is set
 * in start and cleared on completion or failure, so a second start cannot send a duplicate
 * request. Each callback is observed on the UI scheduler and checks the view for null, so a
 * detached view just misses the updates.
 */
package com.alsafen.vidalink.ui.dashboard.refund.loading

import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.model.usecase.refund.ICreateRefundUseCase
import com.alsafen.vidalink.model.usecase.refund.IDeleteRefundUseCase
import com.alsafen.vidalink.model.usecase.refund.IUploadFileUseCase
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import io.reactivex.Observable
import java.io.File

/**
 * Creates the refund, then uploads each invoice and prescription picture; when an upload fails the
 * half-made refund is deleted, so no request stays without its pictures.
 */
class RefundLoadingPresenter(
    private val scheduler: SchedulerProvider,
    private val createRefundUseCase: ICreateRefundUseCase,
    private val uploadFileUseCase: IUploadFileUseCase,
    private val deleteRefundUseCase: IDeleteRefundUseCase,
    private val logFactory: LogFactoryContract
) : BasePresenter<RefundLoadingContract.View>(), RefundLoadingContract.Presenter {

    private var invoiceFiles: List<String> = emptyList()
    private var prescriptionFiles: List<String> = emptyList()
    private var customer: Customer? = null
    private var reason: Int = -1
    private var medicines: List<String> = emptyList()
    /**
     * True from start until the upload completes or fail runs.
     */
    private var running = false

    override fun setupData(invoiceFiles: List<String>, prescriptionFiles: List<String>, selectedCustomer: Customer?, selectedReason: Int, medicines: List<String>) {
        this.invoiceFiles = invoiceFiles
        this.prescriptionFiles = prescriptionFiles
        this.customer = selectedCustomer
        this.reason = selectedReason
        this.medicines = medicines
    }

    override fun start() {
        if (running) return
        running = true
        // Invoices go first, each path tagged with its type: two invoices and one prescription
        // give three uploads in that order.
        val files = invoiceFiles.map { TYPE_INVOICE to it } + prescriptionFiles.map { TYPE_PRESCRIPTION to it }
        mView?.onLoadingStarted()
        mView?.setProgress(0)
        addDisposable(
            createRefundUseCase.execute(reason, medicines, customer)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ response ->
                    val refundId = response.data.id
                    mView?.onRefundCreated(refundId)
                    upload(refundId, files)
                }, { error -> fail(error, null) })
        )
    }

    /**
     * concatMapSingle sends one file at a time in list order. The first failed upload ends the
     * stream, skips the remaining files and calls fail with the refund id. With no files the
     * stream completes at once and the view jumps to 100.
     */
    private fun upload(refundId: Long, files: List<Pair<String, String>>) {
        var sent = 0
        addDisposable(
            Observable.fromIterable(files)
                .concatMapSingle { (type, path) -> uploadFileUseCase.execute(type, refundId, File(path)) }
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({
                    // Progress is the share of finished files, rounded down: with three files it
                    // goes 33, 66, 100.
                    sent++
                    mView?.setProgress(sent * 100 / files.size.coerceAtLeast(1))
                }, { error -> fail(error, refundId) }, {
                    running = false
                    mView?.setProgress(100)
                    mView?.onUploadFinished()
                })
        )
    }

    /**
     * A refund id is passed only once the request exists, so a deletion is attempted only for a
     * failure during uploads. The deletion and the error log are fire-and-forget, and their own
     * errors are swallowed.
     */
    private fun fail(error: Throwable, refundId: Long?) {
        running = false
        refundId?.let { id ->
            addDisposable(deleteRefundUseCase.execute(id).subscribeOn(scheduler.io()).subscribe({}, {}))
        }
        addDisposable(
            logFactory.generalLog(
                errorLog = error.stackTraceToString(),
                errorDescription = "Erro ao enviar o pedido de reembolso",
                screenOrMethod = "RefundLoadingPresenter",
                hasInternet = true
            ).subscribeOn(scheduler.io()).subscribe({}, {})
        )
        mView?.onLoadingFailed()
    }

    companion object {
        const val TYPE_INVOICE = "invoice"
        const val TYPE_PRESCRIPTION = "prescription"
    }
}
