/*
 * Declares the two sides of the MVP contract for the bank-account step of a refund request. View
 * lets the presenter move focus, toggle helper text and the Next button, open the bank list, show
 * a confirmation dialog, and read the four field texts (bank, agency, account number, digit).
 * Presenter receives the view's focus, text-change, keyboard "done", bank selection and click
 * events, along with the confirmed account values.
 */
package com.alsafen.vidalink.ui.dashboard.refund.account

import com.alsafen.vidalink.model.domain.refund.BankAccountDetails
import com.alsafen.vidalink.mvp.Contract

interface AccountContract {

    interface View : Contract.View {

        fun showAgencyNumber()

        fun showAccountNumber()

        fun showDigitNumber()

        fun setAccountNumberListener()

        fun showAccountInfo()

        fun hideAccountInfo()

        fun showNextButton()

        fun showPopUp()

        fun onConfirmData()

        fun setUserBankData(bankAccountDetails: BankAccountDetails)

        fun populateSpinner(listToShow: List<String>)

        fun setDefaultSelectedBank(bank: String)

        fun showDropDownAutoCompleteText()

        fun onLoading(isLoading : Boolean)

        fun isNetworkAvailable() : Boolean

        fun showMessage(message : String)

        fun getBank(): String

        fun getAgency(): String

        fun getAccountNumber(): String

        /**
         * Nullable in the contract, but AccountFragment's implementation returns a non-null
         * string, which is empty when the digit field is blank.
         */
        fun getAccountDigit(): String?

        fun getButtonNextIsEnable(): Boolean

        fun enableNextButton()

        fun disableNextButton()

        fun requestSent()
    }

    interface Presenter : Contract.Presenter<View> {
        fun init()
        fun onEditTextFocus(focus: Boolean)
        /**
         * AccountFragment passes null for accountDigit when the digit field is empty, and
         * non-empty strings for agency and accountNumber.
         */
        fun updateUserBankDetails(agency: String, accountNumber: String, accountDigit: String?)
        fun onConfirmDataClicked()
        fun getFinancialInstitutions()
        fun showDropDown(hasFocus: Boolean)
        fun onBankSelected(bank: String)
        fun onRegisterClicked()
        fun onValuesChanged()
        /**
         * The valid* calls come from the keyboard "done" action on the matching field and receive
         * that field's current text.
         */
        fun validBank(bankNumber: String)
        fun validAgencyNumber(agencyNumber: String)
        fun validAccountNumber(accountNumber: String)
    }
}
