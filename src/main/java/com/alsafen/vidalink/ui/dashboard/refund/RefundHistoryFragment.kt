/*
 * Shows the user's refund history and lets them start or cancel refund requests. On start it logs
 * the screen, asks the presenter for refunds and wires the button that opens
 * RequestRefundActivity; when that activity returns, the list is always fetched again. The
 * presenter answers through the View callbacks: getData builds the list, onLoading swaps a shimmer
 * placeholder with the list, and the error callbacks show toasts. Row actions from
 * RequestRefundAdapter come back through the Listenner methods and go straight to the presenter.
 */
package com.alsafen.vidalink.ui.dashboard.refund

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentRefundHistoryBinding
import com.alsafen.vidalink.model.domain.refund.RefundListItem
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.refund.file.RefundHistoryContract
import com.alsafen.vidalink.utils.androidutils.Logger
import org.koin.android.ext.android.inject

class RefundHistoryFragment :
    NewBaseFragment<RefundHistoryContract.View, RefundHistoryContract.Presenter, FragmentRefundHistoryBinding>(),
    RefundHistoryContract.View, RefundHistoryContract.Listenner {
    /**
     * Resolved lazily from Koin; presenterInstance returns this same object, so the fragment and
     * its base class use one presenter.
     */
    private val mPresenter: RefundHistoryContract.Presenter by inject()

    /**
     * Both are set only in getData, so calling notifyListToReload before the first load would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var listItem: Array<RefundListItem>
    private lateinit var refundAdapter: RequestRefundAdapter

    override fun viewInstance(): RefundHistoryContract.View {
        return this
    }

    override fun presenterInstance(): RefundHistoryContract.Presenter {
        return mPresenter
    }

    override fun getBindingInflater(): (LayoutInflater) -> FragmentRefundHistoryBinding {
        return FragmentRefundHistoryBinding::inflate
    }

    override fun initViews() {
        activity?.let {
            Logger.setScreenName(it, "ReembolsoHistorico")
        }
        activity?.let {
            Logger.logEvent(it, "ReembolsoHistorico", null)
        }
        // Only starts the request; rows arrive later through getData.
        mPresenter.getRefund()
        binding.btRequestRefund.setOnClickListener {
            // Request code 1 is never checked in onActivityResult.
            startActivityForResult(
                Intent(activity, RequestRefundActivity::class.java),
                1
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refetches for any request and result code, so even a cancelled request screen triggers a
        // reload.
        mPresenter.getRefund()
    }

    override fun getData(list: Array<RefundListItem>) {
        listItem = list
        // Each load builds a new adapter and layout manager, replacing the old list rather than
        // updating it.
        refundAdapter = RequestRefundAdapter(listItem, this)
        binding.rvRefundRequest.layoutManager = LinearLayoutManager(context)
        binding.rvRefundRequest.adapter = refundAdapter
    }

    override fun onLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.shimmerRefundHistory.visibility = View.VISIBLE
            binding.shimmerRefundHistory.startShimmerAnimation()
            binding.rvRefundRequest.visibility = View.GONE
        }else{
            binding.rvRefundRequest.visibility = View.VISIBLE
            binding.shimmerRefundHistory.visibility = View.GONE
            binding.shimmerRefundHistory.stopShimmerAnimation()
        }
    }

    override fun noRefundFound(show: Boolean) {
        if(show){
            binding.tvNoRefund.visibility = View.VISIBLE
        }else{
            binding.tvNoRefund.visibility = View.GONE
        }
    }

    override fun cancelRefund(id: Long) {
        mPresenter.deleteRefund(id)
    }

    override fun notifyListToReload() {
        // Redraws the rows from the current adapter without fetching again.
        refundAdapter.notifyDataSetChanged()
    }

    override fun showMessage(message: String) {
        showLongToast(message)
    }

    override fun errorOnGetRefunds() {
        showLongToast(R.string.error_on_get_refunds)
    }

    override fun errorOnDeleteRefund() {
        showLongToast(R.string.error_on_delete_refund)
    }

    override fun onMoreClicked(refund: RefundListItem, adapterPosition: Int) {
        mPresenter.onMoreClicked(refund, adapterPosition)
    }

    /**
     * No progress bar is supplied; loading feedback comes from the shimmer in onLoading.
     */
    override fun getProgressBar(): View? = null
}
