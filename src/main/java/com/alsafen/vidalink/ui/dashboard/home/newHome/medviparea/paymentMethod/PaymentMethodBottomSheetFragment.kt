/*
 * The bottom sheet view for choosing the payment method. The presenter sets the company name, the
 * selected option, the save button's text and state, and the loading state; the fragment forwards
 * radio changes, save, cancel and key presses to it. onInit runs only after all listeners are
 * attached. Every dismissal is passed on to the OnDismissListener, so the code that opened the
 * sheet can react.
 */
package com.alsafen.vidalink.ui.dashboard.home.newHome.medviparea.paymentMethod

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.alsafen.vidalink.databinding.FragmentPaymentMethodBinding
import com.alsafen.vidalink.ui.base.newbase.BaseBottomSheetFragment
import org.koin.android.ext.android.inject

/**
 * The payment method sheet: payroll discount or payment in full for the member's company; the
 * choice is saved through the presenter.
 */
class PaymentMethodBottomSheetFragment :
    BaseBottomSheetFragment<PaymentMethodContract.View, PaymentMethodContract.Presenter, FragmentPaymentMethodBinding>(),
    PaymentMethodContract.View {

    interface OnDismissListener {
        fun onDismiss()
    }

    private val mPresenter: PaymentMethodContract.Presenter by inject()
    private var onDismissListener: OnDismissListener? = null

    fun setOnDismissListener(listener: OnDismissListener) {
        onDismissListener = listener
    }

    override fun getBindingInflater(): (LayoutInflater) -> FragmentPaymentMethodBinding =
        FragmentPaymentMethodBinding::inflate

    override fun viewInstance(): PaymentMethodContract.View = this

    override fun presenterInstance(): PaymentMethodContract.Presenter = mPresenter

    override fun getProgressBar(): View? = binding.pbLoading

    override fun initViews() {
        binding.rgPaymentMethodOptions.setOnCheckedChangeListener { _, checkedId ->
            mPresenter.onPaymentOptionChanged(checkedId)
        }
        binding.btSave.setOnClickListener { mPresenter.onSaveClicked() }
        binding.btCancel.setOnClickListener { mPresenter.onCancelClicked() }
        // Back is consumed (true is returned for it) and also goes to the presenter on key up. The
        // presenter gets the key code of every key released, while keys other than back pass
        // through.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP) mPresenter.onBackPressed(keyCode)
            keyCode == KeyEvent.KEYCODE_BACK
        }
        mPresenter.onInit()
    }

    override fun showErrorDialog(messageTitle: Int, messageText: Int, confirmButtonTextId: Int) {
        showCustomDialog(messageText, confirmButtonTextId)
    }

    override fun setSaveButtonText(text: Int) {
        binding.btSave.setText(text)
    }

    override fun setSaveButtonText(text: String) {
        binding.btSave.text = text
    }

    override fun setSaveButtonEnabled(isEnabled: Boolean) {
        binding.btSave.isEnabled = isEnabled
    }

    /**
     * Save is disabled while loading and enabled again when loading ends, overriding whatever
     * setSaveButtonEnabled set before.
     */
    override fun setLoading(isLoading: Boolean) {
        binding.pbLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.btSave.isEnabled = !isLoading
    }

    override fun showToastLong(stringResource: Int, formatArgs: Int) {
        // formatArgs is a string resource too; its text fills the message's placeholder.
        Toast.makeText(requireContext(), getString(stringResource, getString(formatArgs)), Toast.LENGTH_LONG).show()
    }

    override fun setCompanyName(company: String) {
        binding.tvCompanyName.text = company
    }

    override fun setPayrollSelected() {
        binding.rbPayroll.isChecked = true
    }

    override fun setInFullSelected() {
        binding.rbInFull.isChecked = true
    }

    /**
     * The listener is told after the base dismissal runs, however the sheet was dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss()
    }
}
