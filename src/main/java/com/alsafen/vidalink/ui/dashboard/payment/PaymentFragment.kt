/*
 * Shows a card payment form and hands every user event to the injected presenter, which decides
 * what happens and calls back into this view. Keystrokes reach the presenter through masks, a
 * card-number watcher and plain text watchers, and focus, IME and keyboard-visibility events go to
 * it too. The presenter answers through the PaymentContract.View methods below, which update the
 * card preview, field errors, the pay button and the header. newInstance stores the order data in
 * the arguments bundle, and the presenter reads it back through the getters. Host screens receive
 * close events through Listener.
 */
package com.alsafen.vidalink.ui.dashboard.payment

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import com.alsafen.vidalink.MyApplication
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentPaymentBinding
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.utils.androidutils.KeyboardUtil
import com.alsafen.vidalink.utils.androidutils.Mask
import com.alsafen.vidalink.utils.androidutils.MyAnimationUtils
import com.alsafen.vidalink.utils.creditCard.MyCreditCardValidateWatcher
import com.alsafen.vidalink.utils.creditCard.ValidatorCreditCardBrand
import com.alsafen.vidalink.utils.validation.NewMask
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.koin.android.ext.android.inject

/**
 * These keys are shared by newInstance, which writes them, and the getters, which read them, so
 * both sides must use the same constant.
 */
const val ARG_NSU_ID = "ARG_NSU_ID"
const val ARG_ADDRESS_ID = "ARG_ADDRESS_ID"
const val ARG_TOTAL_VALUE = "ARG_TOTAL_VALUE"

class PaymentFragment : NewBaseFragment<PaymentContract.View, PaymentContract.Presenter, FragmentPaymentBinding>(),
    View.OnClickListener, Mask.Listener, PaymentContract.View {

    /**
     * Koin resolves this lazily on first access; presenterInstance hands this same property to the
     * base class.
     */
    private val mPresenter: PaymentContract.Presenter by inject()

    /**
     * Stays null until the host calls setListener, and until then close events are silently
     * dropped.
     */
    private var mListener: Listener? = null

    /**
     * Kept so onDestroyView can remove the keyboard callback that initViews registered on the
     * activity.
     */
    private var mKeyboardUnregistrar: Unregistrar? = null

    interface Listener {
        fun onClosePopUpWithStatus(statusCode: Int)
        fun onClosePaymentClicked()
    }


    override fun viewInstance(): PaymentContract.View {
        return this
    }

    override fun presenterInstance(): PaymentContract.Presenter {
        return mPresenter
    }

    override fun getBindingInflater(): (LayoutInflater) -> FragmentPaymentBinding {
        return FragmentPaymentBinding::inflate
    }

    /**
     * mPresenter.init() runs before any watcher or listener is attached, so the presenter is
     * initialised before the first text or focus callback reaches it.
     */
    override fun initViews() {
        // Test builds keep autofill away from the whole window
        if (MyApplication.IS_TEST) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The constant only exists from API 26, hence the version check; it excludes the
                // decor view and all its descendants from autofill.
                activity?.window?.decorView?.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
            }
        }

        mPresenter.init()

        binding.apply {

            ivClose.setOnClickListener(this@PaymentFragment)
            btPayment.setOnClickListener(this@PaymentFragment)

            // The mask reports to this fragment as Mask.Listener, so its edits arrive in
            // afterTextChanged and isEraseText below; the pattern holds 11 digit slots.
            etCpf.addTextChangedListener(Mask.mask("###.###.###-##", etCpf, this@PaymentFragment))
            // Two two-digit groups split by a slash; NewMask also reports back to this fragment.
            etDueDate.addTextChangedListener(NewMask("##/##", etDueDate, this@PaymentFragment).watcher)

            // Both callbacks forward to the same presenter method, so the presenter cannot tell a
            // plain keystroke from a detected brand.
            etCardNumber.addTextChangedListener(MyCreditCardValidateWatcher(etCardNumber, object :
                MyCreditCardValidateWatcher.Listener {

                override fun onTyped(validatorCreditCardBrand: ValidatorCreditCardBrand) {
                    mPresenter.onCardNumberTyped(validatorCreditCardBrand)
                }

                override fun onFlagFounded(validatorCreditCardBrand: ValidatorCreditCardBrand) {
                    mPresenter.onCardNumberTyped(validatorCreditCardBrand)
                }
            }))

            // CVV and name have no mask, so changeListener routes them into the same
            // afterTextChanged dispatch used by the masked fields.
            etCvv.addTextChangedListener(changeListener(etCvv))

            etName.addTextChangedListener(changeListener(etName))

            // Pressing Done on the CVV field submits like the pay button but flags the keyboard as
            // the source; returning true consumes the action.
            etCvv.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mPresenter.onPaymentClicked(isKeyboardClick = true)
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

            // Next on the card number moves focus explicitly to the due date and consumes the
            // action, so the default focus search is skipped.
            etCardNumber.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    etDueDate.requestFocus()
                    return@setOnEditorActionListener true
                }

                return@setOnEditorActionListener false
            }


            // The callback is bound to the activity and can fire while the fragment has no
            // context, which the null check filters out.
            mKeyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(
                requireActivity()
            ) { isOpen ->

                if (context != null) {
                    mPresenter.keyboardChangeVisibility(isOpen)
                }
            }

            // Each focus change is reported so the presenter can drive the card preview, for
            // example flipping it for the CVV.
            etCardNumber.setOnFocusChangeListener { _, hasFocus ->
                mPresenter.onCardNumberChangeFocus(hasFocus)
            }

            etName.setOnFocusChangeListener { _, hasFocus ->
                mPresenter.onCardNameChangeFocus(hasFocus)
            }

            etDueDate.setOnFocusChangeListener { _, hasFocus ->
                mPresenter.onDueDateChangeFocus(hasFocus)
            }

            etCvv.setOnFocusChangeListener { _, hasFocus ->
                mPresenter.onCvvChangeFocus(hasFocus)
            }
        }
    }

    /**
     * Dispatches by view id; the card number is absent because its own watcher reports it, and
     * unknown ids are ignored.
     */
    override fun afterTextChanged(text: String, et: EditText) {
        val binding: FragmentPaymentBinding = this.binding
        when (et.id) {
            binding.etCpf.id -> mPresenter.onCpfTyped(text)
            binding.etDueDate.id -> mPresenter.onDueDateNameTyped(text)
            binding.etCvv.id -> mPresenter.onCvvTyped(text)
            binding.etName.id -> mPresenter.onCardNameTyped(text)
        }
    }

    /**
     * Only erasing in the due date is reported; erasing in the CPF field reaches here but matches
     * no branch.
     */
    override fun isEraseText(newCurrentText: String, et: EditText) {
        val binding: FragmentPaymentBinding = this.binding
        when (et.id) {
            binding.etDueDate.id -> mPresenter.onErasedDueDate()
        }
    }

    /**
     * Adapts a standard TextWatcher to the fragment's afterTextChanged(String, EditText); the
     * other two callbacks are no-ops.
     */
    private fun changeListener(et: AppCompatEditText): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                afterTextChanged(s.toString(), et)
            }
        }
    }

    /**
     * A null view matches no branch, so the click is ignored.
     */
    override fun onClick(v: View?) {
        val binding: FragmentPaymentBinding = this.binding
        when (v?.id) {
            binding.ivClose.id -> {
                mListener?.onClosePaymentClicked()
            }
            binding.btPayment.id -> {
                mPresenter.onPaymentClicked(isKeyboardClick = false)
            }
        }
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }

    /**
     * The callback is unregistered and the handle cleared before the base teardown, so a later
     * destroy does not unregister it again.
     */
    override fun onDestroyView() {
        mKeyboardUnregistrar?.unregister()
        mKeyboardUnregistrar = null
        super.onDestroyView()
    }

    /**
     * Bundle.getInt yields 0 for a missing key, so null comes only when there is no arguments
     * bundle at all; getDouble below behaves the same way with 0.0.
     */
    override fun getNsuId(): Int? {
        return arguments?.getInt(ARG_NSU_ID)
    }

    override fun getAddressId(): Int? {
        return arguments?.getInt(ARG_ADDRESS_ID)
    }

    override fun getTotalValue(): Double? {
        return arguments?.getDouble(ARG_TOTAL_VALUE)
    }

    /**
     * The presenter's status code is passed unchanged to the host.
     */
    override fun closePopUpWithStatus(errorCode: Int) {
        mListener?.onClosePopUpWithStatus(errorCode)
    }

    /**
     * Reuses the same host callback as the close icon.
     */
    override fun closePopUp() {
        mListener?.onClosePaymentClicked()
    }

    override fun hideBanner() {
        binding.fCardView.hideBanner()
    }

    override fun showCardBanner(bannerImg: Int) {
        binding.fCardView.showCardBanner(bannerImg)
    }

    override fun cardBannerIsVisible(): Int {
        return binding.fCardView.cardBannerVisibility()
    }

    override fun disableSaveButton() {
        binding.btPayment.isEnabled = false
    }

    override fun enableSaveButton() {
        binding.btPayment.isEnabled = true
    }


    /**
     * The button label is cleared and the button disabled while the progress bar slides in, so
     * setValueToButton and enableSaveButton are needed to restore it.
     */
    override fun onProcessPayment() {
        MyAnimationUtils.translateShow(binding.pbProcessPayment, context)
        binding.btPayment.text = ""
        binding.btPayment.isEnabled = false

        // The keyboard is hidden only while an activity is attached.
        if (activity != null) {
            activity?.let {
                KeyboardUtil.hideKeyboard(it)
            }
        }
    }

    override fun setCvvLength(length: Int) {
        // Replaces every existing filter on the field with a single length limit; with length 4 a
        // fifth character is rejected.
        binding.etCvv.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    override fun setValueToButton(formattedValue: String) {
        // Fills the pay_value string resource with the presenter's already formatted amount.
        binding.btPayment.text = getString(R.string.pay_value, formattedValue)
    }

    override fun showDateError() {
        binding.etDueDate.error = getString(R.string.invalid_date)
    }

    override fun showCpfError() {
        binding.etCpf.error = getString(R.string.invalid_cpf)
    }

    override fun setCreditCardNumber(value: String) {
        binding.fCardView.setCreditCardNumber(value)
    }

    /**
     * The reload methods put the preview back to its placeholder labels, except the CVV, which is
     * cleared to empty text.
     */
    override fun reloadCreditCardNumber() {
        binding.fCardView.setCreditCardNumber(getString(R.string.card_label))
    }

    override fun setCreditCardCvv(value: String) {
        binding.fCardView.setCreditCardCvv(value)
    }

    override fun reloadCreditCardCvv() {
        binding.fCardView.setCreditCardCvv("")
    }

    override fun setCreditCardDueDate(value: String) {
        binding.fCardView.setDueDate(value)
    }

    override fun reloadCreditCardDueDate() {
        binding.fCardView.setDueDate(getString(R.string.due_date_label2))
    }

    override fun setCreditCardName(value: String) {
        binding.fCardView.setName(value)
    }

    override fun reloadCreditCardName() {
        binding.fCardView.setName(getString(R.string.card_name_label))
    }

    /**
     * Frees space while the keyboard is open; showFieldsWithKeyboardClosed brings the same three
     * views back.
     */
    override fun hideFieldsWithKeyboardOpened() {
        MyAnimationUtils.fadeOut(binding.tvTitle)
        MyAnimationUtils.fadeOut(binding.sTop)
        MyAnimationUtils.fadeOut(binding.ivClose)
    }

    override fun showFieldsWithKeyboardClosed() {
        if (context != null) {
            MyAnimationUtils.translateShow(binding.tvTitle, context)
            MyAnimationUtils.translateShow(binding.sTop, context)
            MyAnimationUtils.translateShow(binding.ivClose, context)
        }
    }

    /**
     * Both flip methods delegate straight to the card view with no check here.
     */
    override fun flipCardToFrontIfNeed() {
        binding.fCardView.flipCardToFront()
    }

    override fun flipCardToBackIfNeed() {
        binding.fCardView.flipCardToBack()
    }

    /**
     * Returning null gives the base class no progress bar to manage; payment progress uses
     * pbProcessPayment instead.
     */
    override fun getProgressBar(): View? {
        return null
    }

    /**
     * True only while the fragment is added to an activity.
     */
    override fun isOnScreen(): Boolean {
        return isAdded
    }

    companion object {
        /**
         * Fragment arguments are restored when the system recreates the fragment, so the order
         * data survives where constructor parameters would not.
         */
        fun newInstance(nsuId: Int, addressId: Int, totalValue: Double): PaymentFragment {
            val fragment = PaymentFragment()
            fragment.arguments = Bundle().apply {
                putInt(ARG_NSU_ID, nsuId)
                putInt(ARG_ADDRESS_ID, addressId)
                putDouble(ARG_TOTAL_VALUE, totalValue)
            }
            return fragment
        }
    }
}
