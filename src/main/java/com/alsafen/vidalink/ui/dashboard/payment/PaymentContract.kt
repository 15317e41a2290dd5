/*
 * Declares both sides of a view–presenter pairing for entering credit card payment details. The
 * presenter receives typing, focus, keyboard-visibility and payment-click events, and answers by
 * calling the view to update card fields, flip the card image, toggle the save button, show
 * banners or errors, and close the pop-up.
 */
package com.alsafen.vidalink.ui.dashboard.payment

import com.alsafen.vidalink.mvp.Contract
import com.alsafen.vidalink.utils.creditCard.ValidatorCreditCardBrand

interface PaymentContract {

    /**
     * Besides display commands, the view supplies values the presenter reads back; total value,
     * address id and nsu id are nullable, so callers must handle an absent value.
     */
    interface View : Contract.View {
        fun getString(timeout: Int): String
        fun getTotalValue(): Double?
        fun getAddressId(): Int?
        fun getNsuId(): Int?

        fun enableSaveButton()
        fun disableSaveButton()

        fun reloadCreditCardName()
        fun reloadCreditCardDueDate()
        fun reloadCreditCardNumber()
        fun reloadCreditCardCvv()

        fun setCreditCardNumber(imageResource: String)
        fun setCreditCardName(imageResource: String)
        fun setCreditCardDueDate(imageResource: String)
        fun setCreditCardCvv(imageResource: String)

        fun flipCardToBackIfNeed()
        fun flipCardToFrontIfNeed()

        fun showDateError()
        fun showCardBanner(bannerRes: Int)
        fun hideBanner()
        fun cardBannerIsVisible(): Int

        fun isOnScreen(): Boolean
        fun closePopUp()
        fun closePopUpWithStatus(status: Int)

        fun setValueToButton(value: String)

        fun setCvvLength(length: Int)
        fun onProcessPayment()
        fun showLongToast(value: Int)

        fun showFieldsWithKeyboardClosed()
        fun hideFieldsWithKeyboardOpened()
        fun showCpfError()
    }

    /**
     * Binding Contract.Presenter to this View type ties each presenter to the view contract above.
     */
    interface Presenter : Contract.Presenter<View> {
        fun init()
        fun onDueDateNameTyped(value: String?)
        fun onErasedDueDate()
        fun onCardNumberChangeFocus(isOnFocus: Boolean)
        fun onDueDateChangeFocus(isOnFocus: Boolean)
        fun onCvvChangeFocus(isOnFocus: Boolean)
        /**
         * Card number input arrives already wrapped as a nullable ValidatorCreditCardBrand, not as
         * raw text like the other fields.
         */
        fun onCardNumberTyped(value: ValidatorCreditCardBrand?)
        fun onCardNameChangeFocus(isOnFocus: Boolean)
        fun onCardNameTyped(value: String?)
        fun onCvvTyped(value: String?)
        fun onCpfTyped(value: String?)
        fun keyboardChangeVisibility(isOpen: Boolean)
        fun onPaymentClicked(isKeyboardClick : Boolean)
    }

}
