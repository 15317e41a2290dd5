/*
 * Fetches the member's refunds and shows them, with a loading state and an empty state. Deleting a
 * refund asks the server and, on success, fetches the whole list again. Failures of either request
 * are sent to the server log and reported to the view.
 */
package com.alsafen.vidalink.ui.dashboard.refund

import com.alsafen.vidalink.model.domain.refund.RefundListItem
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.model.usecase.refund.IDeleteRefundUseCase
import com.alsafen.vidalink.model.usecase.refund.IGetRefundUseCase
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.refund.file.RefundHistoryContract

/** The member's refunds from the server; a cancelled one is deleted there and the list fetched again. */
class RefundHistoryPresenter(
    private val getRefundUseCase: IGetRefundUseCase,
    private val scheduler: SchedulerProvider,
    private val deleteRefundUseCase: IDeleteRefundUseCase,
    private val logFactory: LogFactoryContract
) : BasePresenter<RefundHistoryContract.View>(), RefundHistoryContract.Presenter {

    /**
     * The empty state is hidden before the request. Afterwards it shows only for an empty result,
     * and null data counts as empty.
     */
    override fun getRefund() {
        mView?.onLoading(true)
        mView?.noRefundFound(false)
        addDisposable(
            getRefundUseCase.execute()
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ response ->
                    val refunds = response.data ?: emptyArray()
                    mView?.onLoading(false)
                    mView?.getData(refunds)
                    mView?.noRefundFound(refunds.isEmpty())
                }, { error ->
                    mView?.onLoading(false)
                    log(error, "Erro ao buscar os reembolsos")
                    mView?.errorOnGetRefunds()
                })
        )
    }

    /**
     * On success the loading state is left on, because getRefund, called next, turns it on again
     * and switches it off when the list arrives.
     */
    override fun deleteRefund(id: Long) {
        mView?.onLoading(true)
        addDisposable(
            deleteRefundUseCase.execute(id)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ response ->
                    response.message?.let { mView?.showMessage(it) }
                    getRefund()
                }, { error ->
                    mView?.onLoading(false)
                    log(error, "Erro ao cancelar o reembolso")
                    mView?.errorOnDeleteRefund()
                })
        )
    }

    /** Opens or closes the row's details. */
    override fun onMoreClicked(refund: RefundListItem, adapterPosition: Int) {
        // The flag is kept on the item itself, and the whole list is redrawn instead of only that
        // row.
        refund.opened = !refund.opened
        mView?.notifyListToReload()
    }

    /**
     * Fire and forget on the io scheduler. Nothing is observed on the UI thread, and a failure to
     * log is swallowed by the empty error handler.
     */
    private fun log(error: Throwable, description: String) {
        addDisposable(
            logFactory.generalLog(
                errorLog = error.stackTraceToString(),
                errorDescription = description,
                screenOrMethod = "RefundHistoryPresenter",
                hasInternet = true
            ).subscribeOn(scheduler.io()).subscribe({}, {})
        )
    }
}
