package com.alsafen.vidalink.ui.dashboard.refund.benefited

import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.domain.refund.Reason
import com.alsafen.vidalink.mvp.Contract

/** The refund step where the member picks for whom, and why, the refund is asked. */
interface BenefitedContract {
    interface View : Contract.View {
        fun showUsers(users: ArrayList<Customer>)
        fun showReasons(reasons: List<Reason>)
        fun setLoading(isLoading: Boolean)
        fun showReloadButton(isVisible: Boolean)
        fun setNextEnabled(isEnabled: Boolean)
        fun saveAndGoNext(customer: Customer?, reasonId: Int)
        fun selectedCustomer(): Customer?
        fun selectedReasonId(): Int
    }

    /** What the user and reason lists report. */
    interface Listener {
        fun countSelectUser()
        fun countSelectReason()
    }

    interface Presenter : Contract.Presenter<View> {
        fun init()
        fun onSelectionChanged()
        fun onNextClicked()
    }
}
