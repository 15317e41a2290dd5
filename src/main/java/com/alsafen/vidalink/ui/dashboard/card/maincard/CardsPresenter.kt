/*
 * setupViewPager builds one Card per page from the customer (the data helper first, then saved
 * preferences) and keeps the list. selectCardByNumber then maps a card number to its tab index.
 * onResume, onResumeApp and onReopen all run the same pending-log upload.
 */
package com.alsafen.vidalink.ui.dashboard.card.maincard

import androidx.fragment.app.Fragment
import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.model.domain.dashboard.card.Card
import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.domain.login.CustomerBenefit
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.data.DataUseCaseContract
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationUseCaseContract
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.card.CardFragment

/**
 * The Card tab: one card page for the member and one for each dependent a holder has; the token
 * logs the cards wrote are sent whenever the tab shows again.
 */
internal class CardsPresenter(
    private val dataUseCase: DataUseCaseContract,
    private val logFactory: LogFactoryContract,
    private val scheduler: SchedulerProvider,
    private val preferences: IPreferencesFactory,
    private val internalEvaluationUseCase: InternalEvaluationUseCaseContract,
    private val dataHelper: DataHelperContract
) : BasePresenter<CardsContract.View>(), CardsContract.Presenter {

    /**
     * The list is in pager order, so an index here is the tab index. It is empty until
     * setupViewPager finds a customer.
     */
    private var cards: List<Card> = emptyList()

    override fun registerAccessLogToInternalEvaluate() {
        internalEvaluationUseCase.registerLocal("card")
    }

    /** Sends the pending token logs; the ones the server took are dropped. */
    override fun onResume() {
        // With no view or no connection, the logs stay stored until the next resume.
        if (mView?.hasInternet() != true) return
        val logs = dataUseCase.getLogs()
        if (logs.isEmpty()) return
        // The error handler is empty, so a failed upload deletes nothing and retries on a later
        // resume. A success deletes the positions returned by logToken.
        addDisposable(
            logFactory.logToken(logs)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ sent -> dataUseCase.deleteLogsByPosition(sent) }, {})
        )
    }

    override fun onResumeApp() = onResume()

    override fun onReopen() = onResume()

    override fun setupViewPager() {
        val view = mView ?: return
        // With no customer from either source, no pager is built and the earlier card list stays.
        val customer = dataHelper.getCustomer() ?: preferences.getLoggedCustomer2() ?: return
        // The member's own card is always page 0; a null isAffinityUser from the view counts as
        // false.
        val list = arrayListOf(toCard(customer, null, view.isAffinityUser() == true))
        // Dependents are added only for a holder. A null dependent list leaves a single page.
        if (customer.isHolder) customer.dependents?.forEach { list.add(toCard(it, customer, view.isAffinityUser() == true)) }
        cards = list
        view.setupViewPager(ArrayList<Fragment>(list.map { CardFragment.newInstance(it) }))
        view.setHolderLog()
    }

    override fun selectCardByNumber(cardNumber: String?) {
        val view = mView ?: return
        // The first match wins when numbers repeat. A null cardNumber matches a card whose number
        // is also null.
        val index = cards.indexOfFirst { it.cardNumber == cardNumber }
        if (index < 0) return
        view.selectTabAt(index)
        if (cards[index].isHolder) view.setHolderLog() else view.setDependentLog()
    }

    /**
     * Company and benefit fall back to the holder's: a dependent with no benefit under a holder
     * whose benefit code is AFFINITY_CODE becomes an affinity card.
     */
    private fun toCard(customer: Customer, holder: Customer?, isAffinity: Boolean) = Card(
        name = customer.name,
        userId = customer.userId,
        company = (customer.customerId ?: holder?.customerId)?.name,
        deviceId = dataHelper.deviceId,
        cardNumber = customer.cardNumber,
        role = customer.role,
        isHolder = customer.isHolder,
        presentationCardNumber = customer.presentationCardNumber,
        isAffinityUser = isAffinity || (customer.benefit ?: holder?.benefit)?.code == CustomerBenefit.AFFINITY_CODE
    )
}
