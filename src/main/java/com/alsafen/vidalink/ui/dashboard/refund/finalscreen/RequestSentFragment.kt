/*
 * Shows the confirmation page of the refund flow and binds it to RequestSentPresenter. Next goes
 * to the presenter, which calls close, and close asks the flow's listener to finish. The listener
 * arrives through setListener.
 */
package com.alsafen.vidalink.ui.dashboard.refund.finalscreen

import android.view.LayoutInflater
import android.view.View
import com.alsafen.vidalink.databinding.FragmentRefundRequestSentBinding
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.refund.RequestRefundContract
import org.koin.android.ext.android.inject

class RequestSentFragment : NewBaseFragment<RequestSentContract.View, RequestSentContract.Presenter, FragmentRefundRequestSentBinding>(),
    RequestSentContract.View, RequestRefundContract.RequestRefundFragment {

    private val mPresenter: RequestSentContract.Presenter by inject()
    /**
     * Null until the host calls setListener; while it is null, close does nothing.
     */
    private var listener: RequestRefundContract.Listener? = null

    override fun setListener(listener: RequestRefundContract.Listener) {
        this.listener = listener
    }

    override fun getBindingInflater(): (LayoutInflater) -> FragmentRefundRequestSentBinding =
        FragmentRefundRequestSentBinding::inflate

    override fun viewInstance(): RequestSentContract.View = this

    override fun presenterInstance(): RequestSentContract.Presenter = mPresenter

    /**
     * Returns null, as the page starts no request of its own.
     */
    override fun getProgressBar(): View? = null

    override fun initViews() {
        // The click is wired before init, so Next already reaches the presenter when it records
        // the page.
        binding.btnNextRequestSent.setOnClickListener { mPresenter.onNextClicked() }
        mPresenter.init()
    }

    override fun close() {
        listener?.finish()
    }
}
