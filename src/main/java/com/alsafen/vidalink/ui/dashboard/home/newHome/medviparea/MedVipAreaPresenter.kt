/*
 * Loads the Med links when the view starts, shows a retry view when offline or on failure, and
 * routes each tap. A payment method tap runs a guarded sequence: set paymentSheetOpening, fetch
 * the member's record by social id, store its payroll choice in both customer sources, then open
 * the sheet. The flag clears on error or when the sheet's dismissal reaches
 * onPaymentBottomSheetDismissed. Each tap is logged, with the card number when one is stored.
 */
package com.alsafen.vidalink.ui.dashboard.home.newHome.medviparea

import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.domain.medviparea.MedLink
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.model.usecase.login.IGetUserUseCase
import com.alsafen.vidalink.model.usecase.vipArea.VipAreaFactoryContract
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.utils.LogUtils

/**
 * The "Med" pillar: the member's med service links. The payment method link first reads the
 * member's current choice from the server, then opens the payment method sheet; the other links go
 * to the home, which opens the app screen, chat or web page they name.
 */
class MedVipAreaPresenter(
    private val schedulerProvider: SchedulerProvider,
    private val vipAreaFactory: VipAreaFactoryContract,
    private val logFactory: LogFactoryContract,
    private val logEventHelper: LogEventHelperContract,
    private val preferences: IPreferencesFactory,
    private val getUserUseCase: IGetUserUseCase,
    private val dataHelper: DataHelperContract
) : BasePresenter<MedVipAreaContract.View>(), MedVipAreaContract.Presenter {

    /** True from a payment method tap until its sheet is dismissed, so a second tap opens nothing. */
    private var paymentSheetOpening = false

    override fun onInit() {
        val view = mView ?: return
        // Offline, the retry view shows and no request is made.
        if (!view.isNetworkAvailable()) return view.showTryAgain()
        view.showLoading()
        addDisposable(
            vipAreaFactory.loadMedLinks()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    mView?.let {
                        it.hideLoading()
                        // A null data list counts as empty and shows the empty state, not the
                        // retry view.
                        val links = response.data.orEmpty()
                        if (links.isEmpty()) it.onLinksEmpty() else it.onLoadServices(links)
                    }
                }, { error ->
                    mView?.hideLoading()
                    mView?.showTryAgain()
                    // The log records whether the device is online at the moment the error
                    // arrives.
                    LogUtils.registerLogGCP("", "Erro ao carregar os links do Med", TAG,
                        mView?.isNetworkAvailable() == true, logFactory, schedulerProvider, error)
                })
        )
    }

    override fun onTryAgainClicked() {
        onInit()
    }

    override fun onMedLinkClicked(medLink: MedLink) {
        val view = mView ?: return
        // The event name uses type, or buttonType when type is null: a null type with buttonType
        // "chat" gives "home_med_chat_clique", and with both null the name contains "null".
        logEventHelper.registerLogEvent("home_med_${medLink.type ?: medLink.buttonType}_clique", cardParameter())
        // Either field matching PAYMENT_METHOD, ignoring case, marks the payment link. equals on a
        // null type is false, so the other field then decides.
        if (!medLink.type.equals(MedLink.PAYMENT_METHOD, true) && !medLink.buttonType.equals(MedLink.PAYMENT_METHOD, true)) {
            return view.processLinkClick(medLink)
        }
        // A tap while a fetch or the sheet is already under way is ignored.
        if (paymentSheetOpening) return
        if (!view.isNetworkAvailable()) return view.showCustomDialog(R.string.you_are_offline_please_try_again, R.string.ok)
        // The in-memory customer is preferred and the stored logged customer is the fallback; with
        // neither, or with no social id, the generic error shows.
        val socialId = (dataHelper.getCustomer() ?: preferences.getLoggedCustomer2())?.socialId
            ?: return view.showCustomDialog(R.string.something_unexpected_happened_please_try_again, R.string.ok)
        // Set only after every check has passed, so a rejected tap never blocks later ones.
        paymentSheetOpening = true
        addDisposable(
            getUserUseCase.execute(socialId, true, TAG)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    response.data?.firstOrNull { it.socialId == socialId }?.let { member -> savePayrollChoice(member.isPayrollPaymentMethod) }
                    mView?.showPaymentMethodsDialog()
                }, { error ->
                    paymentSheetOpening = false
                    mView?.showCustomDialog(R.string.something_unexpected_happened_please_try_again, R.string.ok)
                    LogUtils.registerLogGCP("", "Erro ao carregar a forma de pagamento", TAG,
                        mView?.isNetworkAvailable() == true, logFactory, schedulerProvider, error)
                })
        )
    }

    /** The member's current choice, where the payment method sheet reads it. */
    private fun savePayrollChoice(isPayroll: Boolean) {
        // Both sources are updated so that either one the sheet reads holds the same value; a
        // source that is missing is skipped.
        dataHelper.getCustomer()?.let {
            it.isPayrollPaymentMethod = isPayroll
            dataHelper.setCustomer(it)
        }
        preferences.getLoggedCustomer2()?.let {
            it.isPayrollPaymentMethod = isPayroll
            preferences.setLoggedCustomer2(it)
        }
    }

    override fun onPaymentBottomSheetDismissed() {
        paymentSheetOpening = false
    }

    /**
     * Null when no card number is stored, so the event is then logged with a null parameter map.
     */
    private fun cardParameter(): Map<String, String>? =
        preferences.getLoggedCustomer2()?.cardNumber?.let { mapOf("cardNumber" to it) }

    companion object {
        private const val TAG = "MedVipAreaPresenter"
    }
}
