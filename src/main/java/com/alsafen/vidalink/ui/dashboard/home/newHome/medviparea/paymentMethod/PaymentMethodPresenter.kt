/*
 * Keeps the payment choice the screen opened with and the one the user picks now, and only sends a
 * save request when the two differ. onInit must run first: it reads the stored choice from the
 * data use case, fills both fields and selects the matching option on the view. Each button and
 * option tap also logs an analytics event. A save disables the button and shows loading, then
 * calls the payment use case on the io scheduler and handles the result on the ui scheduler. On
 * success it stores the new choice locally and closes the screen; on error it restores the button,
 * shows a dialog and logs the failure.
 */
package com.alsafen.vidalink.ui.dashboard.home.newHome.medviparea.paymentMethod

import android.view.KeyEvent
import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.alsafen.vidalink.model.usecase.data.DataUseCaseContract
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.model.usecase.paymentMethod.IPaymentMethodUseCase
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.utils.LogUtils

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class PaymentMethodPresenter(
    private val schedulers: SchedulerProvider,
    private val paymentMethodUseCase: IPaymentMethodUseCase,
    private val dataUseCaseContract: DataUseCaseContract,
    private val mLogEventHelper: LogEventHelperContract,
    private val mLogFactory: LogFactoryContract
) : BasePresenter<PaymentMethodContract.View>(), PaymentMethodContract.Presenter {

    /**
     * Holds the current pick. onInit overwrites it, and onPaymentOptionChanged changes it later.
     */
    private var chosenPaymentMethod: PaymentMethods = PaymentMethods.PAYROLL
    /**
     * Set only in onInit. Calling onSaveClicked before onInit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var initialPaymentMethod: PaymentMethods
    /**
     * Once set, this flag is never cleared, so the back event is logged at most once per
     * presenter.
     */
    private var backPressed = false

    // MVP methods override
    override fun onInit() {
        // If the customer, its id or the name is null, no company name is shown.
        dataUseCaseContract.getCustomer()?.customerId?.name?.let {
            mView?.setCompanyName(it)
        }
        if (dataUseCaseContract.isPaymentMethodPayroll()) {
            chosenPaymentMethod = PaymentMethods.PAYROLL
            initialPaymentMethod = PaymentMethods.PAYROLL
            mView?.setPayrollSelected()
        } else {
            chosenPaymentMethod = PaymentMethods.IN_FULL
            initialPaymentMethod = PaymentMethods.IN_FULL
            mView?.setInFullSelected()
        }
    }

    /**
     * Any id other than rbPayroll, including an unknown one, is treated as in full.
     */
    override fun onPaymentOptionChanged(radioButtonId: Int) {
        if (radioButtonId == R.id.rbPayroll) {
            chosenPaymentMethod =
                PaymentMethods.PAYROLL
            mLogEventHelper.registerLogEvent("formapagamento_ic_descontoemfolha_clique")
        } else {
            chosenPaymentMethod =
                PaymentMethods.IN_FULL
            mLogEventHelper.registerLogEvent("formapagamento_ic_avista_clique")
        }
    }

    override fun onSaveClicked() {
        mLogEventHelper.registerLogEvent("formapagamento_bt_salvar_clique")
        // If the user ends on the option they started with, for example payroll to in full and
        // back to payroll, the screen closes without a request.
        if (initialPaymentMethod == chosenPaymentMethod) {
            mView?.dismiss()
            return
        }
        savePaymentMethod()
    }

    override fun onBackPressed(keyCode: Int) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !backPressed) {
            backPressed = true
            mLogEventHelper.registerLogEvent("formapagamento_voltar_clique")
        }
    }

    private fun savePaymentMethod() {
        // The save is stopped only when an attached view reports that it is offline.
        if (mView?.isNetworkAvailable() == false) {
            mView?.showErrorDialog(
                R.string.attention,
                R.string.you_are_offline_please_try_again,
                R.string.ok
            )
            return
        }

        mView?.setSaveButtonText("")
        mView?.setSaveButtonEnabled(false)
        mView?.setLoading(true)

        // The value sent is 1 for payroll or 0 for in full, taken from the enum below.
        paymentMethodUseCase.savePaymentMethod(chosenPaymentMethod.value)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(object : SingleObserver<DefaultResponseBody> {
                override fun onSubscribe(d: Disposable) {
                    // Registering the subscription with the base presenter lets it be disposed
                    // along with the presenter's other work.
                    addDisposable(d)
                }

                override fun onSuccess(t: DefaultResponseBody) {
                    mView?.setLoading(false)
                    // The stored choice changes only after the server accepts it, so a failed save
                    // leaves the next onInit showing the old method.
                    dataUseCaseContract.setIsPaymentMethodPayroll(chosenPaymentMethod == PaymentMethods.PAYROLL)
                    mView?.showToastLong(
                        R.string.payment_method_changed, if (chosenPaymentMethod == PaymentMethods.PAYROLL)
                            R.string.payroll_charge else R.string.in_full
                    )
                    mView?.dismiss()
                }

                override fun onError(e: Throwable) {
                    mView?.setLoading(false)
                    // Put the button back in its idle state so the user can retry.
                    mView?.setSaveButtonText(R.string.save)
                    mView?.setSaveButtonEnabled(true)
                    mView?.showErrorDialog(
                        R.string.attention,
                        R.string.something_unexpected_happened_please_try_again,
                        R.string.ok
                    )
                    // Network state is checked again at logging time, and a missing view counts as
                    // offline.
                    LogUtils.registerLogGCP(
                        "PaymentMethodChosen: ${chosenPaymentMethod.name}",
                        "Ocorreu um erro ao salvar a forma de pagamento",
                        "PaymentMethodPresenter",
                        mView?.isNetworkAvailable() == true,
                        mLogFactory,
                        schedulers,
                        e
                    )
                }
            })
    }

    override fun onCancelClicked() {
        mLogEventHelper.registerLogEvent("formapagamento_bt_cancelar_clique")
        mView?.dismiss()
    }

    /**
     * The value is the code sent to the use case; the name appears in the error log.
     */
    private enum class PaymentMethods(val value: Int) {
        PAYROLL(1), IN_FULL(0)
    }
}
