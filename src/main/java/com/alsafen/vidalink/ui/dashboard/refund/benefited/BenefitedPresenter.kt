/*
 * Fills the benefited step: the logged customer, plus their dependents when they are the holder,
 * go to the view, and the reasons come from an asynchronous request observed on the UI scheduler.
 * The view keeps both selections. The presenter only reads them, with -1 standing for no reason
 * chosen, to enable Next and to hand the pair to saveAndGoNext.
 */
package com.alsafen.vidalink.ui.dashboard.refund.benefited

import com.alsafen.vidalink.model.usecase.data.DataUseCaseContract
import com.alsafen.vidalink.model.usecase.refund.IGetReasonsUseCase
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider

/**
 * The member and the dependents a holder may ask for, and the refund reasons from the server;
 * Next is enabled once both are chosen.
 */
class BenefitedPresenter(
    private val scheduler: SchedulerProvider,
    private val getReasonsUseCase: IGetReasonsUseCase,
    private val dataUseCase: DataUseCaseContract
) : BasePresenter<BenefitedContract.View>(), BenefitedContract.Presenter {

    override fun init() {
        val view = mView ?: return
        val customer = dataUseCase.getCustomer()
        // listOfNotNull leaves the list empty when no customer is stored, and the customer comes
        // before any dependents.
        val users = ArrayList(listOfNotNull(customer))
        if (customer?.isHolder == true) customer.dependents?.let { users.addAll(it) }
        view.showUsers(users)
        view.setNextEnabled(false)
        view.showReloadButton(false)
        view.setLoading(true)
        addDisposable(
            getReasonsUseCase.execute()
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ response ->
                    mView?.setLoading(false)
                    mView?.showReasons(response.data)
                }, {
                    // A failed request leaves the reasons empty and shows the reload button
                    // instead.
                    mView?.setLoading(false)
                    mView?.showReloadButton(true)
                })
        )
    }

    override fun onSelectionChanged() {
        val view = mView ?: return
        view.setNextEnabled(view.selectedCustomer() != null && view.selectedReasonId() != -1)
    }

    override fun onNextClicked() {
        val view = mView ?: return
        val customer = view.selectedCustomer() ?: return
        val reason = view.selectedReasonId()
        if (reason == -1) return
        view.saveAndGoNext(customer, reason)
    }
}
