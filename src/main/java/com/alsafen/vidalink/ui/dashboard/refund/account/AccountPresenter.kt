/*
 * Fills the bank account form and saves the account on the member. init fills the form from the
 * saved account, and getFinancialInstitutions loads the banks and preselects the saved one by id.
 * Each filled field reveals the next one, and Next shows a confirmation popup.
 * updateUserBankDetails then matches the typed bank name against the loaded list and sends the
 * account. Failures are recorded in Firebase and the server log and shown as a generic dialog.
 */
package com.alsafen.vidalink.ui.dashboard.refund.account

import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.helper.logerrorhelper.LogErrorHelperContract
import com.alsafen.vidalink.model.domain.refund.Banks
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.model.usecase.refund.IGetFinancialInstitutionsUseCase
import com.alsafen.vidalink.model.usecase.refund.IUpdateUserBankDetailsUseCase
import com.alsafen.vidalink.model.usecase.user.IUserUseCase
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider

/**
 * The bank account the refund is paid into: the banks come from the server, the member's saved
 * account fills the form, and the confirmed account is saved on the member before the flow goes on.
 */
class AccountPresenter(
    private val getFinancialInstitutionsUseCase: IGetFinancialInstitutionsUseCase,
    private val scheduler: SchedulerProvider,
    private val updateUserBankDetailsUseCase: IUpdateUserBankDetailsUseCase,
    private val userUseCase: IUserUseCase,
    private val logErrorHelper: LogErrorHelperContract,
    private val logFactory: LogFactoryContract
) : BasePresenter<AccountContract.View>(), AccountContract.Presenter {

    /**
     * The last list fetched. Every bank name is matched exactly against it, so no name matches
     * before the fetch.
     */
    private var banks: List<Banks> = emptyList()
    /**
     * Set by exact name match; null when the name is not in banks.
     */
    private var selectedBank: Banks? = null

    override fun init() {
        val view = mView ?: return
        view.setAccountNumberListener()
        userUseCase.getUserBankData()?.let { view.setUserBankData(it) }
    }

    /** Fills the bank list; the member's saved bank is chosen when there is one. */
    override fun getFinancialInstitutions() {
        mView?.onLoading(true)
        addDisposable(
            getFinancialInstitutionsUseCase.execute()
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ response ->
                    mView?.onLoading(false)
                    banks = response.data ?: emptyList()
                    mView?.populateSpinner(banks.map { it.name })
                    // The saved bank is matched by id, not by name. With no saved account or no
                    // matching id, nothing is preselected.
                    val savedBankId = userUseCase.getUserBankData()?.id
                    banks.firstOrNull { it.id == savedBankId }?.let { mView?.setDefaultSelectedBank(it.name) }
                }, { error ->
                    mView?.onLoading(false)
                    onError(error, "/v1.0/refund/FinancialInstitutions", "Erro ao buscar as instituições financeiras")
                })
        )
    }

    override fun onEditTextFocus(focus: Boolean) {
        if (focus) mView?.showAccountInfo() else mView?.hideAccountInfo()
    }

    override fun showDropDown(hasFocus: Boolean) {
        if (hasFocus) mView?.showDropDownAutoCompleteText()
    }

    override fun onBankSelected(bank: String) {
        // An unknown or partly typed name sets selectedBank to null.
        selectedBank = banks.firstOrNull { it.name == bank }
    }

    /** Any change to the form lets the member send it again. */
    override fun onValuesChanged() {
        val view = mView ?: return
        // Enables the button only when it is disabled; changes while it is already enabled do
        // nothing.
        if (!view.getButtonNextIsEnable()) view.enableNextButton()
    }

    override fun validBank(bankNumber: String) {
        // The text is matched as a bank name through onBankSelected, and the agency field appears
        // only on an exact match.
        onBankSelected(bankNumber)
        if (selectedBank != null) mView?.showAgencyNumber()
    }

    override fun validAgencyNumber(agencyNumber: String) {
        // Blank text or spaces only keep the account field hidden.
        if (agencyNumber.isNotBlank()) mView?.showAccountNumber()
    }

    override fun validAccountNumber(accountNumber: String) {
        if (accountNumber.isNotBlank()) mView?.showDigitNumber()
    }

    /** Next shows the account for the member to confirm. */
    override fun onRegisterClicked() {
        mView?.showPopUp()
    }

    override fun onConfirmDataClicked() {
        mView?.onConfirmData()
    }

    /** The bank is the one chosen from the list; a name the list does not hold counts as none. */
    override fun updateUserBankDetails(agency: String, accountNumber: String, accountDigit: String?) {
        val view = mView ?: return
        // The bank comes from the view's current text, not from selectedBank, so a name edited
        // after picking is checked again here.
        val bank = banks.firstOrNull { it.name == view.getBank() }
        if (bank == null) {
            view.showCustomDialog(R.string.error_no_bank)
            return
        }
        // Checks run in order, bank first and then network, and a failed check sends no request.
        if (!view.isNetworkAvailable()) {
            view.showCustomDialog(R.string.has_no_internet)
            return
        }
        selectedBank = bank
        // Disabled while saving so a second tap cannot send the account again. A failure enables
        // it again; a success leaves it off.
        view.disableNextButton()
        view.onLoading(true)
        addDisposable(
            updateUserBankDetailsUseCase.execute(bank.id, agency, accountNumber, accountDigit)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({
                    mView?.onLoading(false)
                    mView?.requestSent()
                }, { error ->
                    mView?.onLoading(false)
                    mView?.enableNextButton()
                    onError(error, "/v2.0/user/{cardNumber}", "Erro ao salvar os dados bancários")
                })
        )
    }

    /**
     * The Firebase record, the server log and the dialog start together. The dialog does not wait
     * for the log, and a failing log is ignored.
     */
    private fun onError(error: Throwable, endPoint: String, description: String) {
        logErrorHelper.recordExceptionInFirebase(description, endPoint = endPoint, screen = "AccountPresenter")
        addDisposable(
            logFactory.generalLog(
                errorLog = error.stackTraceToString(),
                errorDescription = description,
                endPoint = endPoint,
                screenOrMethod = "AccountPresenter",
                hasInternet = mView?.isNetworkAvailable() ?: false
            ).subscribeOn(scheduler.io()).subscribe({}, {})
        )
        mView?.showCustomDialog(R.string.something_unexpected_happened_please_try_again)
    }
}
