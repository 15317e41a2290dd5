/*
 * Shows the last step of an internal evaluation after a negative rating. It offers option chips, a
 * free-text opinion field with a live character count, and actions to send feedback, phone, or be
 * contacted later. Every user event (typing, chip checks, clicks, keyboard visibility, permission
 * results) goes to the injected presenter, which calls back into this fragment's View methods to
 * change the UI. Moving on and closing go through the listener given to setListener, so that must
 * be set before the presenter reaches showNextSteep or callGetEvaluationError. Evaluation data
 * comes from an activity-scoped ViewModel.
 */
package com.alsafen.vidalink.ui.dashboard.internalevaluation.finalbadevaluation

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentFinalBadEvaluationBinding
import com.alsafen.vidalink.model.domain.evaluation.EvaluationDetailItem
import com.alsafen.vidalink.model.domain.evaluation.internalevaluation.InternalEvaluationBody
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.internalevaluation.main.MainInternalEvaluationContract
import com.alsafen.vidalink.utils.androidutils.MyAnimationUtils
import com.google.android.material.chip.Chip
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.koin.android.ext.android.inject

class FinalBadEvaluationFragment :
    NewBaseFragment<FinalBadEvaluationContract.View, FinalBadEvaluationContract.Presenter, FragmentFinalBadEvaluationBinding>(),
    FinalBadEvaluationContract.View,
    View.OnClickListener {

    /**
     * Being lateinit, any use before setListener throws UninitializedPropertyAccessException.
     */
    private lateinit var mListener: MainInternalEvaluationContract.Listener

    /**
     * Holds the activity-level keyboard registration so onDestroyView can remove it; null while no
     * view exists.
     */
    private var keyboardUnregistrar: Unregistrar? = null

    companion object {
        /**
         * Creates a new instance of this fragment.
         *
         * @return A new instance of fragment [FinalBadEvaluationFragment].
         */
        fun newInstance() = FinalBadEvaluationFragment()
    }

    /**
     * Koin resolves this lazily on first access, and the same instance is handed to the base class
     * by presenterInstance.
     */
    private val mPresenter: FinalBadEvaluationContract.Presenter by inject()

    override fun viewInstance(): FinalBadEvaluationContract.View {
        return this
    }

    override fun presenterInstance(): FinalBadEvaluationContract.Presenter {
        return mPresenter
    }

    /**
     * Returning null gives the base class no progress bar; options loading shows pbLoading
     * directly instead.
     */
    override fun getProgressBar(): View? {
        return null
    }

    override fun getBindingInflater(): (LayoutInflater) -> FragmentFinalBadEvaluationBinding {
        return FragmentFinalBadEvaluationBinding::inflate
    }

    /**
     * requireContext throws if the fragment is detached, so this is only valid while attached.
     */
    override fun hasPermission(permission: String): Boolean {
        return requireContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    override fun initViews() {
        binding.btSendFeedback.setOnClickListener(this)
        binding.tvCallVidalinker.setOnClickListener(this)
        binding.tvContactLater.setOnClickListener(this)

        // For each edit onTextChanged fires before afterTextChanged, so the presenter receives the
        // full current text twice per change.
        binding.etYourOpinion.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mPresenter.onOpinionAfterTextChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mPresenter.onOpinionTextChanged(s.toString())
            }
        })

        // The listener is registered on the host activity until this fragment's view is destroyed;
        // events arriving when the fragment has no context are ignored.
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(
            requireActivity()
        ) { isOpen ->
            if (context == null || binding.etYourOpinion == null) {
                return@registerEventListener
            }
            mPresenter.keyboardChangeVisibility(isOpen)
        }
    }

    override fun onDestroyView() {
        // Unregistering before super keeps the activity-level listener from outliving the view
        // whose binding it reads.
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = null
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        // Branches compare against binding ids; a null view or an unknown id matches nothing and
        // is ignored.
        when (v?.id) {
            binding.btSendFeedback.id -> {
                mPresenter.onSendFeedbackClicked()
            }
            binding.tvCallVidalinker.id -> {
                mPresenter.onCallVidalinkClicked()
            }
            binding.tvContactLater.id -> {
                mPresenter.onContactLaterClicked()
            }
        }
    }

    fun setListener(listener: MainInternalEvaluationContract.Listener) {
        mListener = listener
    }

    override fun increaseCharacterCount() {
        // Uses the field's live length, e.g. 42 typed characters become "42" in the
        // number_characters_500 format string.
        val opinionNumberCharacters = binding.etYourOpinion.length().toString()

        binding.tvCharacterCount.text =
            getString(
                R.string.number_characters_500,
                opinionNumberCharacters
            )
    }

    override fun setWarningMaxCharacter() {
        // Skipped when the fragment is detached, since the colour lookup needs a context.
        context?.let { context ->
            binding.tvCharacterCount.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.cherry_red
                )
            )
        }
    }

    override fun disableWarningMaxCharacter() {
        context?.let { context ->
            binding.tvCharacterCount.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.brown_grey
                )
            )
        }
    }

    override fun characterCount(): Int = binding.etYourOpinion.length()

    override fun setOldOpinionText(lastOpinionText: String) {
        // setText also fires the TextWatcher, so the presenter sees the restored text; the
        // selection then puts the cursor after its last character.
        binding.etYourOpinion.setText(lastOpinionText)
        binding.etYourOpinion.setSelection(lastOpinionText.length)
    }

    override fun initializeOptionsList(options: List<EvaluationDetailItem>) {
        // Each chip is inflated with cgOptions as parent only for layout params and added
        // explicitly. Its id is the option id, so a checked id maps straight back to an option.
        options.forEach { option ->
            val chip =
                (layoutInflater.inflate(
                    R.layout.chip_options_filter,
                    binding.cgOptions,
                    false
                ) as Chip)

            chip.text = option.description
            chip.id = option.id

            binding.cgOptions.addView(chip)
        }

        // Uses group.checkedChipId rather than the callback's checkedId; it is View.NO_ID when
        // nothing is checked.
        binding.cgOptions.setOnCheckedChangeListener { group, checkedId ->
            mPresenter.onOptionsChecked2(group.checkedChipId)
        }
    }

    override fun hideFieldsWithKeyboardOpened() {
        // Shows the sKeyboard view while the keyboard is open; showFieldsWithKeyboardClosed
        // removes it again.
        binding.sKeyboard.visibility = View.VISIBLE
    }

    override fun hideOptions() {
        MyAnimationUtils.fadeOut(binding.cgOptions)
    }

    override fun showOptions() {
        MyAnimationUtils.translateShow(binding.cgOptions, context)
    }

    override fun showFieldsWithKeyboardClosed() {
        binding.sKeyboard.visibility = View.GONE
    }


    override fun callVidalink(phoneNumber: String, callingRequestCode: Int) {
        val intent = Intent(Intent.ACTION_CALL)
        // For example "123" becomes tel:123. ACTION_CALL dials at once and throws
        // SecurityException unless CALL_PHONE is granted.
        intent.data = Uri.parse("tel:" + phoneNumber)

        startActivityForResult(intent, callingRequestCode)
    }

    override fun requestPermission(callPermission: String, permissionRequestCode: Int) {
        activity?.let {
            // Skipped when there is no activity; the answer arrives in onRequestPermissionsResult
            // below with the same request code.
            requestPermissions(arrayOf(callPermission), permissionRequestCode)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results pass to the presenter unchanged, which decides whether to call.
        mPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun showNextSteep(steepFinalGoodEvaluation: Int) {
        mListener.onContinueToNextSteepEvaluation(steepFinalGoodEvaluation)
    }

    override fun enableSendFeedBackButton() {
        binding.btSendFeedback.isEnabled = true
    }

    override fun disableSendFeedBackButton() {
        binding.btSendFeedback.isEnabled = false
    }

    override fun enableOnContactLaterButton() {
        binding.tvContactLater.isEnabled = true
    }

    override fun disableOnContactLaterButton() {
        binding.tvContactLater.isEnabled = false
    }

    override fun getInternalEvaluation(): InternalEvaluationBody? {
        // Activity scope lets every evaluation step share one InternalEvaluationBody instance;
        // returns null when detached.
        return activity?.let { ViewModelProvider(it).get(InternalEvaluationBody::class.java) }
    }

    override fun callGetEvaluationError() {
        mListener.onCloseDialogClicked(
            getString(R.string.internal_evaluation_error)
        )
    }

    /**
     * Returns View.NO_ID (-1) when no chip is checked.
     */
    override fun getChipCheckedId() = binding.cgOptions.checkedChipId

    override fun onLoadingOptions() {
        binding.pbLoading.visibility = View.VISIBLE
    }

    override fun onStopLoadingOptions() {
        binding.pbLoading.visibility = View.GONE
    }

    override fun hideOptionsValue() {
        // Switches to free-text-only mode by replacing the prompt and hint and removing the chips
        // from layout.
        binding.tvWhatImprove.setText(R.string.type_how_can_be_better)
        binding.cgOptions.visibility = View.GONE

        binding.etYourOpinion.setHint(R.string.type_your_opnion)
    }


    override fun isOnScreen(): Boolean {
        // True only while the fragment is visible and the options loading indicator is showing.
        return isVisible && binding.pbLoading.visibility == View.VISIBLE
    }
}
