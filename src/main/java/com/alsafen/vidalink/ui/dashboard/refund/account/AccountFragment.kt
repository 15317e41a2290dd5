/*
 * Implements the View side of the refund bank-account step. It reads and fills four text fields,
 * forwards focus, text, keyboard and click events to the injected presenter, and carries out the
 * presenter's focus, helper-text and Next-button calls. initViews starts the presenter and
 * requests the bank list, and populateSpinner later wires that list into the bank field.
 * Confirmation goes through a dialog from showPopUp whose confirm button calls
 * onConfirmDataClicked. onConfirmData checks the fields and hands them to updateUserBankDetails.
 * Loading state and moving to the next page go through the RequestRefundContract listener.
 */
package com.alsafen.vidalink.ui.dashboard.refund.account

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentBankAccountBinding
import com.alsafen.vidalink.model.domain.refund.BankAccountDetails
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.refund.RequestRefundContract
import com.alsafen.vidalink.utils.androidutils.KeyboardUtil
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.customViews.DialogBanks
import org.koin.android.ext.android.inject

class AccountFragment :
    NewBaseFragment<AccountContract.View, AccountContract.Presenter, FragmentBankAccountBinding>(),
    AccountContract.View, RequestRefundContract.RequestRefundFragment {

    /**
     * Set by setListener; while it is still null, onLoading and requestSent do nothing.
     */
    private var listener: RequestRefundContract.Listener? = null
    private val mPresenter: AccountContract.Presenter by inject()

    /**
     * Set only by onConfirmData. accountDigit is null when the digit field is empty.
     */
    private var accountNumber: String? = null
    private var accountDigit: String? = null
    private var agency: String? = null

    override fun getBindingInflater(): (LayoutInflater) -> FragmentBankAccountBinding =
        FragmentBankAccountBinding::inflate

    override fun viewInstance(): AccountContract.View = this
    override fun presenterInstance(): AccountContract.Presenter = mPresenter

    /**
     * No local progress bar; loading is shown by the host through listener.setLoading in
     * onLoading.
     */
    override fun getProgressBar(): View? = null

    /**
     * Selectors passed to fieldActionListener to choose which field's "done" action is handled;
     * only their being distinct matters.
     */
    companion object {
        const val FIELD_ACTION_TYPE_BANK: Int = 1
        const val FIELD_ACTION_TYPE_AGENCY_NUMBER: Int = 2
        const val FIELD_ACTION_TYPE_ACCOUNT_NUMBER: Int = 3
        const val FIELD_ACTION_TYPE_ACCOUNT_DIGIT: Int = 4
    }

    override fun initViews() {
        // Both analytics calls are skipped when the fragment is not attached to an activity.
        activity?.let { Logger.setScreenName(it, "SolicitarReembolso_bankaccount") }
        activity?.let { Logger.logEvent(it, "SolicitarReembolso_bankaccount", null) }
        // init is called before getFinancialInstitutions, and both run every time initViews runs.
        mPresenter.init()
        mPresenter.getFinancialInstitutions()
        binding.tvClearFields.setOnClickListener {
            binding.etBank.text?.clear()
            binding.etAgencyNumber.text?.clear()
            binding.etAccountNumber.text?.clear()
            binding.etAccountDigit.text?.clear()
            // Clearing the fields fires their text watchers when loadListeners has attached them.
            // Moving focus to the clear link takes focus off the fields, which fires the bank and
            // account-number focus listeners with false.
            binding.tvClearFields.requestFocus()
        }
        binding.tvNext.setOnClickListener { mPresenter.onRegisterClicked() }
    }

    override fun setListener(listener: RequestRefundContract.Listener) {
        this.listener = listener
    }

    /**
     * Adds a "done" handler to each of the four fields and a text watcher to each. Calling it
     * twice would add a second watcher per field, doubling the onValuesChanged calls.
     */
    fun loadListeners() {
        binding.etBank.setOnEditorActionListener(
            fieldActionListener(
                FIELD_ACTION_TYPE_BANK
            )
        )
        binding.etBank.addTextChangedListener(changeListenerField())
        binding.etAgencyNumber.setOnEditorActionListener(
            fieldActionListener(
                FIELD_ACTION_TYPE_AGENCY_NUMBER
            )
        )
        binding.etAccountNumber.setOnEditorActionListener(
            fieldActionListener(
                FIELD_ACTION_TYPE_ACCOUNT_NUMBER
            )
        )
        binding.etAccountDigit.setOnEditorActionListener(
            fieldActionListener(
                FIELD_ACTION_TYPE_ACCOUNT_DIGIT
            )
        )
        binding.etAccountDigit.addTextChangedListener(changeListenerField())
        binding.etAccountNumber.addTextChangedListener(changeListenerField())
        binding.etAgencyNumber.addTextChangedListener(changeListenerField())
    }
    /**
     * Returns a new watcher on each call. Only afterTextChanged acts, so every edit calls
     * onValuesChanged, including setText and clear done in code.
     */
    private fun changeListenerField(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                mPresenter.onValuesChanged()
            }
        }
    }

    override fun requestSent() {
        listener?.nextPage()
    }

    // Validates the given field when the keyboard's "done" action is pressed
    private fun fieldActionListener(fieldType: Int): TextView.OnEditorActionListener {
        return TextView.OnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    when (fieldType) {
                        FIELD_ACTION_TYPE_BANK -> mPresenter.validBank(binding.etBank.text.toString())
                        FIELD_ACTION_TYPE_AGENCY_NUMBER -> mPresenter.validAgencyNumber(
                            binding.etAgencyNumber.text.toString()
                        )
                        FIELD_ACTION_TYPE_ACCOUNT_NUMBER -> mPresenter.validAccountNumber(
                            binding.etAccountNumber.text.toString()
                        )
                        // The digit field is not validated here; "done" on it only hides the
                        // keyboard, and only when an activity is attached.
                        FIELD_ACTION_TYPE_ACCOUNT_DIGIT -> activity?.let { KeyboardUtil.hideKeyboard(it) }
                    }
                    // Returning true consumes the "done" action. Any other action falls through to
                    // false, so the system still handles it.
                    return@OnEditorActionListener true
                }
                else -> {
                }
            }
            false
        }
    }

    override fun showAgencyNumber() {
        binding.etBank.clearFocus()
        binding.etAgencyNumber.requestFocus()
    }

    override fun showAccountNumber() {
        binding.etAgencyNumber.clearFocus()
        binding.etAccountNumber.requestFocus()
    }

    override fun showDigitNumber() {
        binding.etAccountDigit.clearFocus()
        binding.etAccountDigit.requestFocus()
    }

    /**
     * The presenter hears every focus gain and loss on the account-number field through
     * onEditTextFocus.
     */
    override fun setAccountNumberListener() {
        binding.etAccountNumber.onFocusChangeListener =
            (View.OnFocusChangeListener { _, hasFocus -> mPresenter.onEditTextFocus(hasFocus) })
    }

    override fun showAccountInfo() {
        // Helper text is switched on for both layouts, but only the account-number layout is given
        // text here.
        binding.etlAccountNumber.isHelperTextEnabled = true
        binding.etlAccountDigit.isHelperTextEnabled = true
        binding.etlAccountNumber.helperText = getText(R.string.account_with_digit)
    }

    override fun hideAccountInfo() {
        binding.etlAccountNumber.isHelperTextEnabled = false
        binding.etlAccountDigit.isHelperTextEnabled = false
    }

    /**
     * enableNextButton also routes here, so enabling Next always takes focus off the
     * account-number field.
     */
    override fun showNextButton() {
        binding.etAccountNumber.clearFocus()
        binding.tvNext.isEnabled = true
    }

    /**
     * Reads the live field texts rather than the values saved by onConfirmData, so an empty digit
     * field appears as "". For example, agency "1234", account "5678" and digit "" fill
     * R.string.bank_text in that order.
     */
    override fun showPopUp() {
        val bank = getBank()
        val agency = getAgency()
        val accountNumber = getAccountNumber()
        val accountDigit = getAccountDigit()
        val bankTextFormatted: String = getString(
            R.string.bank_text,
            agency,
            accountNumber,
            accountDigit
        )

        val dialog = DialogBanks.newInstance(bank, bankTextFormatted)
        dialog.setListener(object : DialogBanks.Listener {
            // Declining has no action in this fragment.
            override fun onDeclineClicked() {
            }

            override fun onConfirmClicked() {
                mPresenter.onConfirmDataClicked()
            }
        })
        dialog.show(childFragmentManager, "TAG")
    }

    /**
     * Checks bank, agency and account number in that order; the first empty one shows its toast
     * and returns before the presenter is called. For example, with the bank filled and the agency
     * empty, the user sees error_type_agency_number and the account number is never checked.
     */
    override fun onConfirmData() {
        if (binding.etBank.text.toString().isEmpty()) {
            showLongToast(R.string.error_no_bank)
            return
        }
        if (binding.etAgencyNumber.text.toString().isEmpty()) {
            showLongToast(R.string.error_type_agency_number)
            return
        }
        if (binding.etAccountNumber.text.toString().isEmpty()) {
            showLongToast(R.string.error_type_account_number)
            return
        }
        accountNumber = binding.etAccountNumber.text.toString()
        agency = binding.etAgencyNumber.text.toString()
        if (!binding.etAccountDigit.text.isNullOrEmpty()) {
            accountDigit = binding.etAccountDigit.text.toString()
        } else {
            accountDigit = null
        }
        // The non-null assertions hold because both values were assigned from field text just
        // above.
        mPresenter.updateUserBankDetails(agency!!, accountNumber!!, accountDigit)
    }


    /**
     * Fills agency, account number and digit but leaves the bank field untouched; with watchers
     * attached, each setText also calls onValuesChanged.
     */
    override fun setUserBankData(bankAccountDetails: BankAccountDetails) {
        binding.etAgencyNumber.setText(bankAccountDetails.agency)
        binding.etAccountNumber.setText(bankAccountDetails.accountNumber.toString())
        binding.etAccountDigit.setText(bankAccountDetails.accountDigit)
    }

    /**
     * Does nothing without a context. Otherwise each call replaces the adapter and both bank-field
     * listeners.
     */
    override fun populateSpinner(listToShow: List<String>) {
        context?.let { ctx ->
            val adapter =
                BanksAdapter(ctx, R.layout.text_field_auto_complete, listToShow)
            binding.etBank.setAdapter(adapter)
            // Picking a bank writes it into the field, resets agency, account number and digit to
            // R.string.empty, and moves focus to the agency field.
            binding.etBank.setOnItemClickListener { _, _, i, _ ->
                val item = adapter.getItem(i)
                binding.etBank.setText(item)
                binding.etBank.clearFocus()
                binding.etAgencyNumber.setText(R.string.empty)
                binding.etAccountNumber.setText(R.string.empty)
                binding.etAccountDigit.setText(R.string.empty)
                binding.etAgencyNumber.requestFocus()
            }
            // Each focus change on the bank field goes to the presenter through showDropDown;
            // opening the list is left to showDropDownAutoCompleteText.
            binding.etBank.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    mPresenter.showDropDown(
                        hasFocus
                    )
                }
        }
    }

    /**
     * Setting the text alone does not notify the presenter, so onBankSelected is called
     * explicitly; Next is then enabled, which also clears account-number focus.
     */
    override fun setDefaultSelectedBank(bank: String) {
        binding.etBank.setText(bank)
        mPresenter.onBankSelected(bank)
        enableNextButton()
    }

    override fun showDropDownAutoCompleteText() {
        binding.etBank.showDropDown()
    }

    override fun onLoading(isLoading: Boolean) {
        listener?.setLoading(isLoading)
    }

    override fun showMessage(message: String) {
        showLongToast(message)
    }

    override fun getBank(): String {
        return binding.etBank.text.toString()
    }

    override fun getAgency(): String {
        return binding.etAgencyNumber.text.toString()
    }

    override fun getAccountNumber(): String {
        return binding.etAccountNumber.text.toString()
    }

    /**
     * Never returns null: a blank field gives "", unlike onConfirmData, which maps a blank digit
     * to null.
     */
    override fun getAccountDigit(): String {
        return binding.etAccountDigit.text.toString()
    }

    /**
     * The enabled state of tvNext is the only record of whether Next is available; no separate
     * flag is kept.
     */
    override fun getButtonNextIsEnable(): Boolean {
        return binding.tvNext.isEnabled
    }

    override fun enableNextButton() {
        showNextButton()
    }

    override fun disableNextButton() {
        binding.tvNext.isEnabled = false
    }
}
