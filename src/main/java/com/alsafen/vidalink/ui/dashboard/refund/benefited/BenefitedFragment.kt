/*
 * The refund step where the member picks the person and the reason. It draws the lists the
 * presenter gives it and forwards every selection to onSelectionChanged. The chosen person is kept
 * here and the chosen reason is read from the reason adapter. Both are passed up to the refund
 * flow before it moves to the next page.
 */
package com.alsafen.vidalink.ui.dashboard.refund.benefited

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alsafen.vidalink.databinding.FragmentBenefitedBinding
import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.domain.refund.Reason
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.refund.RequestRefundContract
import org.koin.android.ext.android.inject

class BenefitedFragment : NewBaseFragment<BenefitedContract.View, BenefitedContract.Presenter, FragmentBenefitedBinding>(),
    BenefitedContract.View, BenefitedContract.Listener, RequestRefundContract.RequestRefundFragment {

    private val mPresenter: BenefitedContract.Presenter by inject()
    /**
     * Set by the refund flow; while it is null, saveAndGoNext does nothing.
     */
    private var listener: RequestRefundContract.Listener? = null
    private var usersAdapter: RefundUserAdapter? = null
    private var reasonsAdapter: RefundReasonsAdapter? = null
    /**
     * The person picked in the user list. It is null until a pick is made and again after each new
     * list.
     */
    private var chosenCustomer: Customer? = null

    override fun setListener(listener: RequestRefundContract.Listener) {
        this.listener = listener
    }

    override fun getBindingInflater(): (LayoutInflater) -> FragmentBenefitedBinding = FragmentBenefitedBinding::inflate

    override fun viewInstance(): BenefitedContract.View = this

    override fun presenterInstance(): BenefitedContract.Presenter = mPresenter

    override fun getProgressBar(): View? = null

    override fun initViews() {
        binding.rvUsers.layoutManager = LinearLayoutManager(requireContext())
        binding.rvReasons.layoutManager = LinearLayoutManager(requireContext())
        binding.tvNext.setOnClickListener { mPresenter.onNextClicked() }
        binding.btReloadScreen.setOnClickListener { mPresenter.init() }
        // init runs here and again from the reload button.
        mPresenter.init()
    }

    override fun showUsers(users: ArrayList<Customer>) {
        // A new list starts with no one chosen, so an earlier pick cannot carry over.
        chosenCustomer = null
        // The object stores the picked customer before notifying the presenter, so
        // selectedCustomer already returns it there.
        usersAdapter = RefundUserAdapter(users, requireContext(), this, object : RefundUserAdapter.Listener {
            override fun onUserSelected(customer: Customer) {
                chosenCustomer = customer
                mPresenter.onSelectionChanged()
            }
        })
        binding.rvUsers.adapter = usersAdapter
    }

    override fun showReasons(reasons: List<Reason>) {
        reasonsAdapter = RefundReasonsAdapter(reasons, requireContext(), this)
        binding.rvReasons.adapter = reasonsAdapter
    }

    override fun setLoading(isLoading: Boolean) {
        binding.iLoadingUsers.root.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.gContent.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    override fun showReloadButton(isVisible: Boolean) {
        binding.btReloadScreen.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setNextEnabled(isEnabled: Boolean) {
        binding.tvNext.isEnabled = isEnabled
    }

    override fun saveAndGoNext(customer: Customer?, reasonId: Int) {
        // Saved before nextPage so the next step finds the data already stored.
        listener?.saveBenefitedInfo(customer, reasonId)
        listener?.nextPage()
    }

    override fun selectedCustomer(): Customer? = chosenCustomer

    /**
     * -1 when no reason list is shown yet, the same "none" value that RequestRefundPresenter
     * checks for.
     */
    override fun selectedReasonId(): Int = reasonsAdapter?.selectedRefundReasonId ?: -1

    /**
     * countSelectUser and countSelectReason both just forward to onSelectionChanged.
     */
    override fun countSelectUser() {
        mPresenter.onSelectionChanged()
    }

    override fun countSelectReason() {
        mPresenter.onSelectionChanged()
    }
}
