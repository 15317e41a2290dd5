/*
 * Links the refund history screen to its presenter. getRefund fills the view through getData, with
 * the loading, empty and error callbacks around it, and deleteRefund cancels a refund by its id.
 * Each row reports its cancel and more actions through Listenner, passing the row's adapter
 * position.
 */
package com.alsafen.vidalink.ui.dashboard.refund.file

import com.alsafen.vidalink.model.domain.refund.RefundListItem
import com.alsafen.vidalink.mvp.Contract

/** The member's refund requests: the list, cancelling one and its details. */
interface RefundHistoryContract {
    interface View : Contract.View {
        fun getData(list: Array<RefundListItem>)
        fun onLoading(isLoading: Boolean)
        fun noRefundFound(show: Boolean)
        fun notifyListToReload()
        fun showMessage(message: String)
        fun errorOnGetRefunds()
        fun errorOnDeleteRefund()
    }

    /** What a refund row asks for. */
    interface Listenner {
        fun cancelRefund(id: Long)
        fun onMoreClicked(refund: RefundListItem, adapterPosition: Int)
    }

    interface Presenter : Contract.Presenter<View> {
        fun getRefund()
        fun deleteRefund(id: Long)
        fun onMoreClicked(refund: RefundListItem, adapterPosition: Int)
    }
}
