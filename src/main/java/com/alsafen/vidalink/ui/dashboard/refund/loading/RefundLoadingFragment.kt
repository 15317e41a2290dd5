/*
 * Hosts the sending step of the refund flow. The host passes the collected pictures, member,
 * reason and medicines through setupData, then calls onPageSelected, which starts
 * RefundLoadingPresenter. The presenter sends progress to the progress bar and reports the
 * created, started, failed and finished events, which are relayed to the flow's listener. On
 * finish, the confirmation page replaces the content of flBackground.
 */
package com.alsafen.vidalink.ui.dashboard.refund.loading

import android.view.LayoutInflater
import android.view.View
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentRefundLoadingBinding
import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.refund.RequestRefundContract
import com.alsafen.vidalink.ui.dashboard.refund.finalscreen.RequestSentFragment
import org.koin.android.ext.android.inject

class RefundLoadingFragment : NewBaseFragment<RefundLoadingContract.View, RefundLoadingContract.Presenter, FragmentRefundLoadingBinding>(),
    RefundLoadingContract.View, RequestRefundContract.RequestRefundFragment {

    private val mPresenter: RefundLoadingContract.Presenter by inject()
    private var listener: RequestRefundContract.Listener? = null

    override fun setListener(listener: RequestRefundContract.Listener) {
        this.listener = listener
    }

    override fun getBindingInflater(): (LayoutInflater) -> FragmentRefundLoadingBinding = FragmentRefundLoadingBinding::inflate

    override fun viewInstance(): RefundLoadingContract.View = this

    override fun presenterInstance(): RefundLoadingContract.Presenter = mPresenter

    override fun getProgressBar(): View? = null

    override fun initViews() {
        binding.btFinish.visibility = View.GONE
        binding.btFinish.setOnClickListener { listener?.finish() }
    }

    /**
     * Must run before onPageSelected; otherwise the presenter sends empty picture lists and the
     * reason -1 it starts with.
     */
    fun setupData(invoiceFiles: List<String>, prescriptionFiles: List<String>, selectedCustomer: Customer?, selectedReason: Int, medicines: List<String>) {
        mPresenter.setupData(invoiceFiles, prescriptionFiles, selectedCustomer, selectedReason, medicines)
    }

    /** The step is on screen: the request is sent. */
    fun onPageSelected() {
        mPresenter.start()
    }

    override fun setProgress(percent: Int) {
        // percent runs from 0 to 100 as the presenter counts finished uploads.
        binding.pbProgress.progress = percent
    }

    override fun onRefundCreated(refundId: Long) {
        listener?.saveRefundId(refundId)
    }

    override fun onLoadingStarted() {
        listener?.onLoadingStarted()
    }

    /** The request is complete: the "request sent" page covers the steps. */
    override fun onUploadFinished() {
        listener?.uploadFinished()
        // commitAllowingStateLoss still commits after the activity has saved its state, at the
        // price that the swap may be lost if the activity is later restored from that state.
        parentFragmentManager.beginTransaction().replace(R.id.flBackground, RequestSentFragment()).commitAllowingStateLoss()
    }

    override fun onLoadingFailed() {
        listener?.onLoadingFailed()
    }
}
