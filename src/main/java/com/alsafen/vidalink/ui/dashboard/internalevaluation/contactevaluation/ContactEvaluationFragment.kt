/*
 * The screen's View is a fragment that forwards widget events to a Koin-injected presenter: text
 * edits, checkbox toggles, send clicks, close and shadow taps, and keyboard visibility. It applies
 * the presenter's render calls to the view binding. Closing and moving to the next step are handed
 * to mListener. The phone field is driven by NewMask, whose Mask.Listener callbacks report the
 * masked text to the presenter. The keyboard listener registered in initViews is released in
 * onDestroyView.
 */
package com.alsafen.vidalink.ui.dashboard.internalevaluation.contactevaluation

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider

import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.ContactEvaluationFragmentBinding
import com.alsafen.vidalink.model.domain.evaluation.internalevaluation.InternalEvaluationBody
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.internalevaluation.main.MainInternalEvaluationContract
import com.alsafen.vidalink.ui.dashboard.internalevaluation.main.MainInternalEvaluationFragment
import com.alsafen.vidalink.utils.androidutils.Mask
import com.alsafen.vidalink.utils.validation.NewMask

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

import org.koin.android.ext.android.inject

class ContactEvaluationFragment :
    NewBaseFragment<ContactEvaluationContract.View, ContactEvaluationContract.Presenter, ContactEvaluationFragmentBinding>(),
    ContactEvaluationContract.View,
    View.OnClickListener,
    Mask.Listener {
    override fun getProgressBar(): android.view.View? = null

    override fun getBindingInflater(): (LayoutInflater) -> ContactEvaluationFragmentBinding =
        { ContactEvaluationFragmentBinding.inflate(it) }

    /**
     * Resolved lazily by Koin on first access, which happens in presenterInstance or the first
     * forwarded event.
     */
    private val mPresenter: ContactEvaluationContract.Presenter by inject()

    override fun presenterInstance(): ContactEvaluationContract.Presenter {
        return mPresenter
    }

    override fun viewInstance(): ContactEvaluationContract.View {
        return this
    }

    companion object {
        fun newInstance() = ContactEvaluationFragment()
    }

    /**
     * Stays null until setListener is called, so closeDialog, callNextScreen and
     * callGetEvaluationError do nothing before that.
     */
    private var mListener: MainInternalEvaluationContract.Listener? = null

    /**
     * Kept so the keyboard listener can be removed when the view is destroyed.
     */
    private var keyboardUnregistrar: Unregistrar? = null

    /**
     * The second mask has 11 digit slots and the first has 10, which matches changeMaskAt = 11.
     */
    override fun initViews() {
        // Switches between the landline and the mobile mask depending on the number length
        binding.etNumberContact.addTextChangedListener(
            NewMask(
                "(##) ####-####",
                et = binding.etNumberContact,
                listener = this,
                secondMask = "(##) # ####-####",
                changeMaskAt = 11
            ).watcher
        )

        binding.btSendContact.setOnClickListener(this)

        setEmailCbListener()
        setPhoneCbListener()

        // The close icon and shadow are looked up in the host activity's layout, not this
        // fragment's binding. If ivClose is missing there, the cast to ImageView throws.
        val ivClose = requireActivity().findViewById(R.id.ivClose) as ImageView
        requireActivity().findViewById<View>(R.id.vShadow).setOnClickListener {
            mPresenter.closeDialogClicked()
        }
        ivClose.setOnClickListener {
            mPresenter.closeDialogClicked()
        }
        // The context check drops visibility events that arrive while the fragment is detached.
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(activity as Activity) {
            if (context != null) {
                mPresenter.whenKeyboardVisibilityChange(it)
            }

        }
        // Only afterTextChanged is used; the presenter reads the text back through the email
        // getter rather than receiving it.
        binding.etEmailContact.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mPresenter.emailTextChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    /**
     * Unregisters before the base teardown so the keyboard callback cannot reach the presenter
     * after the view is gone.
     */
    override fun onDestroyView() {
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = null
        super.onDestroyView()
    }

    /**
     * The new checked state is ignored here; the presenter reads it through isPhoneChecked.
     */
    private fun setPhoneCbListener() {
        binding.cbNumberContact.setOnCheckedChangeListener { _, _ ->
            mPresenter.phoneCheckedChange()
        }
    }

    private fun setEmailCbListener() {
        binding.cbEmailContact.setOnCheckedChangeListener { _, _ ->
            mPresenter.emailCheckedChange()
        }
    }

    override fun closeDialog() {
        mListener?.onCloseDialogClicked(getString(R.string.internal_evaluation_close_contact))
    }

    /**
     * Only the send button is routed; any other clicked view falls through the when with no
     * effect.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btSendContact.id -> mPresenter.sendContactClicked()
        }
    }

    override val email: String
        get() = binding.etEmailContact.text.toString()

    override fun showEmailError() {
        binding.tiEmailContact.isErrorEnabled = true
        binding.tiEmailContact.error = getString(R.string.error_on_valid_email)
    }

    override val phone: String
        get() = binding.etNumberContact.text.toString()

    /**
     * Clears any start, top, end and bottom drawables on the field as well as the error state.
     */
    override fun hideEmailError() {
        binding.etEmailContact.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        binding.tiEmailContact.isErrorEnabled = false
    }

    override fun hidePhoneError() {
        binding.etNumberContact.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        binding.tiNumberContact.isErrorEnabled = false
    }

    override fun showPhoneError() {
        binding.tiNumberContact.isErrorEnabled = true
        binding.tiNumberContact.error = getString(R.string.error_on_valid_number)
    }

    override fun showEmail(email: String) {
        binding.etEmailContact.setText(email)
    }

    override fun showPhone(number: String) {
        binding.etNumberContact.setText(number)
    }

    /**
     * The parameter accepts only MainInternalEvaluationFragment, but it is stored as the Listener
     * interface.
     */
    fun setListener(listener: MainInternalEvaluationFragment) {
        mListener = listener
    }

    override fun enableSendContactButton() {
        binding.btSendContact.isEnabled = true
    }

    override fun disableSendContactButton() {
        binding.btSendContact.isEnabled = false
    }

    override fun callNextScreen(steep: Int) {
        mListener?.onContinueToNextSteepEvaluation(steep)
    }

    /**
     * Each access builds a provider scoped to the activity, so every fragment in that activity
     * gets the same InternalEvaluationBody instance. It returns null when no activity is attached.
     */
    override val internaEvalautionBody: InternalEvaluationBody?
        get() = activity?.let { ViewModelProvider(it).get(InternalEvaluationBody::class.java) }

    override fun callGetEvaluationError() {
        mListener?.onCloseDialogClicked(getString(R.string.internal_evaluation_error))
    }

    /**
     * Mask.Listener callback that gives the presenter the masked phone text after each edit.
     */
    override fun afterTextChanged(text: String, et: EditText) {
        mPresenter.phoneTextChanged(text)
    }

    /**
     * Writes the text supplied by the mask back into the field, then reports that same text to the
     * presenter.
     */
    override fun isEraseText(newCurrentText: String, et: EditText) {
        et.setText(newCurrentText)
        mPresenter.phoneTextChanged(newCurrentText)
    }

    override val isEmailChecked: Boolean
        get() = binding.cbEmailContact.isChecked

    override val isPhoneChecked: Boolean
        get() = binding.cbNumberContact.isChecked

    override fun showUsingDefaultContactsText() {
        binding.vUserDefaultContactInfo.visibility = View.VISIBLE
        binding.tvUserDefaultContactInfo.visibility = View.VISIBLE
    }

    /**
     * The string resource receives phone as its first format argument and email as its second. The
     * result is parsed as legacy-mode HTML, and its visibility is set separately by
     * showUsingDefaultContactsText.
     */
    override fun setUsingDefaultContactsText(email: String, phone: String) {
        val text = getString(R.string.if_dont_contact, phone, email)
        binding.tvUserDefaultContactInfo.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

}
