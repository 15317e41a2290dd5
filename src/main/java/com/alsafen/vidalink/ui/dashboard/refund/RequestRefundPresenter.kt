/*
 * Keeps what each step of the refund request collects and decides how step navigation and leaving
 * the screen behave. initialize checks the network and loads the benefit configuration for the
 * view, and a failure closes the screen. The loading step reports its progress through
 * onLoadingStarted, onRefundCreated, onLoadingFailed and onUploadFinished. The flags these set
 * govern onSteepClicked and onBackPressed.
 */
package com.alsafen.vidalink.ui.dashboard.refund

import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.model.usecase.refund.IDeleteRefundUseCase
import com.alsafen.vidalink.model.usecase.report.IGetConfigurationFactory
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.utils.customViews.ConfigurableDialog

/**
 * Holds what each step of the refund request collects and hands it to the loading step. The
 * benefit's configuration decides whether the bank account step is part of the flow.
 */
class RequestRefundPresenter(
    private val configurationFactory: IGetConfigurationFactory,
    private val scheduler: SchedulerProvider,
    private val deleteRefundUseCase: IDeleteRefundUseCase,
    private val logFactory: LogFactoryContract
) : BasePresenter<RequestRefundContract.View>(), RequestRefundContract.Presenter {

    private var medicines: List<String> = emptyList()
    private var selectedCustomer: Customer? = null
    /**
     * -1 means no reason has been picked yet, and setupLoadingScreen checks for it.
     */
    private var selectedReason = -1
    private var invoiceFiles: MutableList<String> = ArrayList()
    private var prescriptionFiles: List<String> = emptyList()
    /**
     * Set once the server has created the refund and cleared when loading fails. cancelSending
     * deletes this id.
     */
    private var refundId: Long? = null
    /**
     * True from onLoadingStarted until onLoadingFailed or onUploadFinished. While it holds, step
     * clicks are ignored and leaving asks for confirmation first.
     */
    private var isSending = false
    /**
     * Once true it is never cleared, so back always closes the screen after the upload.
     */
    private var isFinished = false

    override fun initialize() {
        val view = mView ?: return
        // Without network the screen closes before any request is made.
        if (!view.isNetworkAvailable()) {
            view.hasNoInternet()
            view.closeScreen()
            return
        }
        view.onLoading(true)
        addDisposable(
            configurationFactory.executeBenefitConfiguration()
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ response ->
                    mView?.onLoading(false)
                    // The configuration data is passed on unchanged, and the view uses it to set
                    // up the bank step.
                    mView?.checkBankStatus(response.data)
                }, { error ->
                    mView?.onLoading(false)
                    log(error, "Erro ao buscar a configuração do benefício")
                    mView?.errorOnGetBenefit()
                    mView?.closeScreen()
                })
        )
    }

    override fun onMedicinesSelected(medicines: ArrayList<String>) {
        // Each list is copied, so later changes to the step's own list do not reach what is sent.
        this.medicines = ArrayList(medicines)
    }

    override fun onBenefitedInfoSelected(selectedCustomer: Customer?, selectedReason: Int) {
        this.selectedCustomer = selectedCustomer
        this.selectedReason = selectedReason
    }

    override fun onInvoiceFilesSelected(imagesPathArray: ArrayList<String>) {
        invoiceFiles = ArrayList(imagesPathArray)
    }

    override fun onPrescriptionFilesSelected(imagesPathArray: ArrayList<String>) {
        prescriptionFiles = ArrayList(imagesPathArray)
    }

    /** Hands the collected data to the loading step; true when every step gave what it asks. */
    override fun setupLoadingScreen(): Boolean {
        // The data is handed over even when incomplete, and the result only informs the caller.
        // For example, medicines, a person, reason 2 and invoice pictures with no prescription
        // picture return false.
        mView?.addLoadingFragmentInList(invoiceFiles, prescriptionFiles, selectedCustomer, selectedReason, medicines)
        return medicines.isNotEmpty() && selectedCustomer != null && selectedReason != -1 &&
            invoiceFiles.isNotEmpty() && prescriptionFiles.isNotEmpty()
    }

    /** Going back is always allowed; the prescription step needs the receipt's pictures first. */
    override fun onSteepClicked(currentItemIndex: Int, desiredIndex: Int) {
        val view = mView ?: return
        if (isSending || desiredIndex == currentItemIndex) return
        // PRESCRIPTION_PAGE is 3. Moving from page 1 to page 3 or 4 needs an invoice image, moving
        // from 1 to 2 does not, and going back from 4 to 3 is always allowed.
        if (desiredIndex > currentItemIndex && desiredIndex >= PRESCRIPTION_PAGE && !view.hasInvoiceImage()) return
        view.callRecipeSteep(desiredIndex)
    }

    override fun onLoadingStarted() {
        isSending = true
    }

    override fun onRefundCreated(refundId: Long) {
        this.refundId = refundId
    }

    /** The loading step has already removed the refund it could not complete. */
    override fun onLoadingFailed() {
        isSending = false
        // Clearing the id keeps a later cancel from deleting a refund that the loading step has
        // already removed.
        refundId = null
        mView?.showErrorPopup()
    }

    override fun onUploadFinished() {
        isSending = false
        isFinished = true
    }

    /**
     * After the request is sent the screen closes; while it is being sent, leaving asks first and
     * removes the refund already created; otherwise the member confirms losing the changes.
     */
    override fun onBackPressed() {
        val view = mView ?: return
        when {
            isFinished -> view.finishTheActivity()
            isSending -> view.showWarningPopUp(
                R.raw.warning, R.string.warning, R.string.refund_sending_close_warning, R.string.yes, R.string.no,
                object : ConfigurableDialog.Listener {
                    override fun onConfirmClicked() = cancelSending()
                    override fun onDeclineClicked() = Unit
                })
            else -> view.showCloseConfirmationPopup()
        }
    }

    /**
     * Before the server gives an id there is nothing to delete, so the screen just closes.
     * Otherwise it closes only after the delete succeeds, and stays open with an error when the
     * delete fails.
     */
    private fun cancelSending() {
        val id = refundId
        if (id == null) {
            mView?.finishTheActivity()
            return
        }
        mView?.onLoading(true)
        addDisposable(
            deleteRefundUseCase.execute(id)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({
                    mView?.onLoading(false)
                    mView?.finishTheActivity()
                }, { error ->
                    mView?.onLoading(false)
                    log(error, "Erro ao excluir o reembolso")
                    mView?.errorOnDeleteRefund()
                })
        )
    }

    private fun log(error: Throwable, description: String) {
        addDisposable(
            logFactory.generalLog(
                errorLog = error.stackTraceToString(),
                errorDescription = description,
                screenOrMethod = "RequestRefundPresenter",
                hasInternet = mView?.isNetworkAvailable() ?: false
            ).subscribeOn(scheduler.io()).subscribe({}, {})
        )
    }

    companion object {
        private const val PRESCRIPTION_PAGE = 3
    }
}
