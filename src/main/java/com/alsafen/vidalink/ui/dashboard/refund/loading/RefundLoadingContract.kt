package com.alsafen.vidalink.ui.dashboard.refund.loading

import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.mvp.Contract

/** The last refund step: the request is created and its pictures sent, with the progress shown. */
interface RefundLoadingContract {
    interface View : Contract.View {
        fun setProgress(percent: Int)
        fun onRefundCreated(refundId: Long)
        fun onLoadingStarted()
        fun onUploadFinished()
        fun onLoadingFailed()
    }

    interface Presenter : Contract.Presenter<View> {
        fun setupData(invoiceFiles: List<String>, prescriptionFiles: List<String>, selectedCustomer: Customer?, selectedReason: Int, medicines: List<String>)
        /** Sends the request; does nothing while one is on its way. */
        fun start()
    }
}
