/*
 * A pair of masked input fields whose validation, masking and styling are driven by a presenter.
 * The fragment forwards focus changes, raw text, IME actions and clicks on the hide icon to the
 * presenter, and it overrides the contract's view methods to set labels, masks, input types,
 * colours, elevation and errors. Results reach the host only through FieldsSuccessListener. A
 * keyboard-closing event from the activity-scoped RegisterSharedViewModel also clears focus here.
 * Both field definitions and the log tag are read from the arguments bundle that newInstance
 * fills.
 */
package com.alsafen.vidalink.ui.newLogin.maskFields

import com.alsafen.vidalink.utils.androidutils.boxStrokeColorStateList
import com.alsafen.vidalink.utils.androidutils.boxBackgroundColorStateList
import com.alsafen.vidalink.utils.androidutils.endIconTintList
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat

import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentMaskFieldsBinding
import com.alsafen.vidalink.model.domain.maskField.FieldType
import com.alsafen.vidalink.model.domain.maskField.MaskField
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.newLogin.RegisterSharedViewModel
import com.alsafen.vidalink.utils.androidutils.Mask
import com.alsafen.vidalink.utils.androidutils.disableCopyPaste
import com.alsafen.vidalink.utils.validation.NewMask
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputLayout

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The view side of MaskFieldsContract, which the base class wires to the presenter through
 * viewInstance and presenterInstance.
 */
class MaskFieldsFragment : NewBaseFragment<MaskFieldsContract.View, MaskFieldsContract.Presenter, FragmentMaskFieldsBinding>(),
    MaskFieldsContract.View {
    override fun getBindingInflater(): (LayoutInflater) -> FragmentMaskFieldsBinding =
        FragmentMaskFieldsBinding::inflate

    /**
     * Injected lazily by Koin and handed to the base class through presenterInstance.
     */
    private val mPresenter by inject<MaskFieldsContract.Presenter>()
    override fun viewInstance(): MaskFieldsContract.View = this
    override fun presenterInstance(): MaskFieldsContract.Presenter = mPresenter

    /**
     * Scoped to the activity, so every fragment using the same owner in that activity shares this
     * instance and its events.
     */
    private val viewModel by sharedViewModel<RegisterSharedViewModel>(owner = { ViewModelOwner.from(requireActivity(), requireActivity()) })

    /**
     * Holds the watcher created in setFirstFieldMask so removeMasks can detach that exact
     * instance; it is null until a mask is set.
     */
    private var firstFieldChangeListener: TextWatcher? = null
    private var secondFieldChangeListener: TextWatcher? = null
    /**
     * Stays null unless setFieldsSuccessListener is called, and then every success, error and hide
     * event is dropped because of the safe calls.
     */
    private var fieldsSuccessListener: FieldsSuccessListener? = null

    fun setFieldsSuccessListener(listener: FieldsSuccessListener) {
        fieldsSuccessListener = listener
    }

    /**
     * The grey style is applied after mPresenter.onInit returns, so it overrides any stroke,
     * background or start-icon alpha that onInit sets synchronously.
     */
    override fun initViews() {
        // Moves focus to the root container so neither edit text starts focused.
        binding.clMaskRoots.requestFocus()
        mPresenter.onInit()
        setFirstFieldGrey()
        setSecondFieldGrey()
        binding.etFirstField.setOnFocusChangeListener { _, hasFocus ->
            mPresenter.onFirstFieldFocusChange(hasFocus)
        }
        binding.etSecondField.setOnFocusChangeListener { _, hasFocus ->
            mPresenter.onSecondFieldFocusChange(hasFocus)
        }
        // Returning true consumes every IME action whatever its actionId, so the editor's default
        // handling does not run after the presenter is told.
        binding.etSecondField.setOnEditorActionListener { _, actionId, _ ->
            mPresenter.onSecondFieldImeAction(actionId)
            true
        }
        // Sends the raw text to the presenter on every change. The mask watcher is added later, so
        // for each edit this watcher is called first.
        binding.etFirstField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mPresenter.firstTextChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.etSecondField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mPresenter.secondTextChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Bound to viewLifecycleOwner, so events stop arriving once the view is destroyed.
        viewModel.closeKeyBoardAndClearFocus.observe(viewLifecycleOwner) {
            closeKeyboard()
            clearFieldsFocus()
        }
    }

    /**
     * The color argument is a resource id, resolved here before being used for both the spot and
     * the ambient outline shadow.
     */
    override fun setFirstFieldShadowColor(color: Int) {
        binding.cvFirstField.outlineSpotShadowColor = requireContext().resources.getColor(color)
        binding.cvFirstField.outlineAmbientShadowColor = requireContext().resources.getColor(color)
    }

    override fun setSecondFieldShadowColor(color: Int) {
        binding.cvSecondField.outlineSpotShadowColor = requireContext().resources.getColor(color)
        binding.cvSecondField.outlineAmbientShadowColor = requireContext().resources.getColor(color)
    }

    override fun setFirstFieldElevation(fromElevation: Float, toElevation: Float) {
        runElevationAnimation(fromElevation, toElevation, binding.cvFirstField)
    }

    override fun setSecondFieldElevation(fromElevation: Float, toElevation: Float) {
        runElevationAnimation(fromElevation, toElevation, binding.cvSecondField)
    }

    /**
     * Animates cardElevation from fromElevation to toElevation over 300 ms, setting the card's
     * elevation on each frame. Each call starts a new animator.
     */
    private fun runElevationAnimation(fromElevation: Float, toElevation: Float, view: MaterialCardView) {
        val animator = ValueAnimator.ofFloat(fromElevation, toElevation)
        animator.addUpdateListener {
            val value: Float = it.getAnimatedValue() as Float
            view.cardElevation = value
        }
        animator.duration = 300
        animator.start()
    }

    /**
     * The drawable argument is a resource id that Glide loads into the hide icon.
     */
    override fun changeHideDrawable(drawable: Int) {
        Glide.with(requireContext()).load(drawable).into(binding.ivHide)
    }

    /**
     * The label string resource is parsed as HTML, so inline markup in the string renders styled
     * rather than as literal tags.
     */
    override fun setFirstFieldLabel(label: Int) {
        binding.tvFirstLabel.text = HtmlCompat.fromHtml(getString(label), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun setSecondFieldLabel(label: Int) {
        binding.tvSecondLabel.text = HtmlCompat.fromHtml(getString(label), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * The NewMask listener routes finished text to validateFirstField and erasures to
     * erasingFirstText. Only its watcher is kept and attached.
     */
    override fun setFirstFieldMask(mask: String) {
        firstFieldChangeListener =
            NewMask(mask, binding.etFirstField, object : Mask.Listener {
                override fun afterTextChanged(text: String, et: EditText) {
                    mPresenter.validateFirstField(text)
                }

                override fun isEraseText(newCurrentText: String, et: EditText) {
                    mPresenter.erasingFirstText(newCurrentText)
                }
            }).watcher
        binding.etFirstField.addTextChangedListener(firstFieldChangeListener)
    }

    override fun setSecondFieldMask(mask: String) {
        secondFieldChangeListener =
            NewMask(mask, binding.etSecondField,object : Mask.Listener {
                override fun afterTextChanged(text: String, et: EditText) {
                    mPresenter.validateSecondField(text)
                }

                override fun isEraseText(newCurrentText: String, et: EditText) {
                    mPresenter.erasingSecondText(newCurrentText)
                }
            }).watcher
        binding.etSecondField.addTextChangedListener(secondFieldChangeListener)
    }

    /**
     * Each string in charsToRemove is stripped from the current text before the transformation
     * method is set. For example, "12-34" with ["-"] becomes "1234". The setText call fires the
     * field's text watchers, including the presenter watcher, with the stripped text.
     */
    override fun setFirstFieldTransformationMethod(method: TransformationMethod, charsToRemove: List<String>) {
        var text = binding.etFirstField.text.toString()
        charsToRemove.forEach { char ->
            text = text.replace(char, "")
        }
        binding.etFirstField.setText(text)
        binding.etFirstField.transformationMethod = method
    }

    override fun setSecondFieldTransformationMethod(method: TransformationMethod, charsToRemove: List<String>) {
        var text = binding.etSecondField.text.toString()
        charsToRemove.forEach { charToRemove ->
            text = text.replace(charToRemove, "")
        }
        binding.etSecondField.setText(text)
        binding.etSecondField.transformationMethod = method
    }

    /**
     * The index must lie between 0 and the text length, or EditText.setSelection throws
     * IndexOutOfBoundsException.
     */
    override fun setFirstFieldSelection(index: Int) {
        binding.etFirstField.setSelection(index)
    }

    override fun setSecondFieldSelection(index: Int) {
        binding.etSecondField.setSelection(index)
    }

    /**
     * Detaches only the mask watchers. The presenter watchers added in initViews stay attached.
     */
    override fun removeMasks() {
        binding.etFirstField.removeTextChangedListener(firstFieldChangeListener)
        binding.etSecondField.removeTextChangedListener(secondFieldChangeListener)
    }

    /**
     * With a null transformation, both fields show their actual characters.
     */
    override fun removeTransformations() {
        binding.etFirstField.transformationMethod = null
        binding.etSecondField.transformationMethod = null
    }

    /**
     * Clears the error icon and message after resetting the box to its neutral look.
     */
    override fun setFirstFieldNormal() {
        setFieldNormal(binding.etFirstField, binding.tilFirstField)
        hideError(binding.ivFirstFieldEnd, binding.tvFirstError)
    }

    override fun setSecondFieldNormal() {
        setFieldNormal(binding.etSecondField, binding.tilSecondField)
        hideError(binding.ivSecondFieldEnd, binding.tvSecondError)
    }

    /**
     * setFieldNormal clears endIconDrawable, so showSuccess must run after it. In the reverse
     * order the green check would be removed.
     */
    override fun firstFieldSuccess() {
        setFieldNormal(binding.etFirstField, binding.tilFirstField)
        hideError(binding.ivFirstFieldEnd, binding.tvFirstError)
        showSuccess(binding.tilFirstField)
    }

    override fun secondFieldSuccess() {
        setFieldNormal(binding.etSecondField, binding.tilSecondField)
        hideError(binding.ivSecondFieldEnd, binding.tvSecondError)
        showSuccess(binding.tilSecondField)
    }

    /**
     * After taking focus, the caret is placed at the end of the existing text.
     */
    override fun firstFieldRequestFocus() {
        binding.etFirstField.requestFocus()
        binding.etFirstField.setSelection(binding.etFirstField.text.toString().length)
    }

    override fun secondFieldRequestFocus() {
        binding.etSecondField.requestFocus()
        binding.etSecondField.setSelection(binding.etSecondField.text.toString().length)
    }

    /**
     * The listener is told about the error before any styling. That happens even when showError
     * skips its styling because the fragment is not added.
     */
    override fun firstFieldError(errorMessage: Int, fieldType: FieldType) {
        fieldsSuccessListener?.onError(fieldType)
        showError(binding.tilFirstField, binding.tvFirstError, binding.ivFirstFieldEnd, errorMessage)
    }

    override fun secondFieldError(errorMessage: Int, fieldType: FieldType) {
        fieldsSuccessListener?.onError(fieldType)
        showError(binding.tilSecondField, binding.tvSecondError, binding.ivSecondFieldEnd, errorMessage)
    }

    /**
     * Start-icon alpha 255 is fully opaque, compared with 178 (about 70%) in the grey and success
     * styles. Compound drawables on the edit text are removed, and the box gets the default stroke
     * selector and a white background.
     */
    private fun setFieldNormal(
        editText: EditText,
        inputLayout: TextInputLayout,
    ) {
        inputLayout.endIconDrawable = null
        inputLayout.startIconDrawable?.alpha = 255
        inputLayout.boxStrokeColor = resources.getColor(R.color.textColorHint)
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        inputLayout.boxStrokeColorStateList =
            AppCompatResources.getColorStateList(requireContext(), R.color.outline_field_stroke_selector)
        inputLayout.boxBackgroundColorStateList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
    }

    /**
     * The error icon is made visible at once, but loading it, restyling and showing the message
     * only happen when isFragmentAdded() is true, since requireContext throws when the fragment is
     * not attached.
     */
    private fun showError(
        inputLayout: TextInputLayout,
        textView: TextView,
        errorView: ImageView,
        errorMessage: Int,
    ) {
        errorView.visibility = View.VISIBLE
        inputLayout.endIconDrawable = null
        if (isFragmentAdded()) {
            Glide.with(requireContext()).load(R.drawable.ic_yellow_alert).into(errorView)
            inputLayout.startIconDrawable?.alpha = 255
            inputLayout.boxStrokeColorStateList =
                AppCompatResources.getColorStateList(requireContext(), R.color.outline_field_stroke_invalid_selector)
            inputLayout.endIconTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.yellow_500))
            inputLayout.boxBackgroundColorStateList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
            textView.text = getString(errorMessage)
            textView.visibility = View.VISIBLE
        }
    }

    /**
     * The end icon is switched to custom mode before the green check drawable is set. The dimmed
     * start icon and the background colour match the grey style.
     */
    private fun showSuccess(inputLayout: TextInputLayout) {
        inputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
        inputLayout.endIconDrawable =
            ResourcesCompat.getDrawable(resources, R.drawable.ic_green_check, null)
        inputLayout.startIconDrawable?.alpha = 178
        inputLayout.endIconTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.green_500))
        inputLayout.boxStrokeColorStateList =
            AppCompatResources.getColorStateList(requireContext(), R.color.outline_field_stroke_valid_selector)
        inputLayout.boxBackgroundColorStateList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.background))
    }

    /**
     * Same stroke selector, background and dimmed start icon as the success style, but the end
     * icon is left as it is.
     */
    override fun setFirstFieldGrey() {
        binding.tilFirstField.startIconDrawable?.alpha = 178
        binding.tilFirstField.boxStrokeColorStateList =
            AppCompatResources.getColorStateList(requireContext(), R.color.outline_field_stroke_valid_selector)
        binding.tilFirstField.boxBackgroundColorStateList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.background))
    }

    override fun setSecondFieldGrey() {
        binding.tilSecondField.startIconDrawable?.alpha = 178
        binding.tilSecondField.boxStrokeColorStateList =
            AppCompatResources.getColorStateList(requireContext(), R.color.outline_field_stroke_valid_selector)
        binding.tilSecondField.boxBackgroundColorStateList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.background))
    }

    /**
     * Changes only the background. Stroke and icons keep their current state.
     */
    override fun setFirstFieldWhite() {
        binding.tilFirstField.boxBackgroundColorStateList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
    }

    override fun setSecondFieldWhite() {
        binding.tilSecondField.boxBackgroundColorStateList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
    }

    private fun setStartIcon(view: ImageView, icon: Int) {
        Glide.with(requireContext()).load(icon).into(view)
    }

    /**
     * The error text becomes INVISIBLE and keeps its layout space, while the icon becomes GONE and
     * frees its space.
     */
    private fun hideError(imageView: ImageView, textView: TextView) {
        textView.visibility = View.INVISIBLE
        imageView.visibility = View.GONE
    }

    /**
     * Reads both fields at call time and reports them with whether an IME action triggered the
     * success.
     */
    override fun allFieldsSuccess(wasImeAction: Boolean) {
        fieldsSuccessListener?.onSuccess(binding.etFirstField.text.toString(), binding.etSecondField.text.toString(), wasImeAction)
    }

    /**
     * The keyboard is closed whenever the fragment pauses, so it does not stay open over the next
     * screen.
     */
    override fun onPause() {
        super.onPause()
        closeKeyboard()
    }

    override fun hideKeyboard() {
        closeKeyboard()
    }

    override fun clearFieldsFocus() {
        binding.etFirstField.clearFocus()
        binding.etSecondField.clearFocus()
    }

    /**
     * An entry point for host code. It passes false to onHide, whereas the hide icon's click calls
     * onHide with no argument.
     */
    fun hideFields() {
        mPresenter.onHide(false)
    }

    /**
     * Erasing text in a field is reported to the host as an error for that field's type.
     */
    override fun someFieldErased(fieldType: FieldType) {
        fieldsSuccessListener?.onError(fieldType)
    }

    /**
     * Enabling and disabling only attach or remove the click listener. The hide icon stays visible
     * in both cases.
     */
    override fun enableHideButton() {
        binding.ivHide.setOnClickListener {
            mPresenter.onHide()
        }
    }

    override fun onHideClickListener(isHidden: Boolean) {
        fieldsSuccessListener?.onHideClick(isHidden)
    }

    override fun disableHideButton() {
        binding.ivHide.setOnClickListener(null)
    }

    /**
     * Callbacks for the host screen: onSuccess carries both field texts, onError the failing
     * field's type, and onHideClick the new hidden state.
     */
    interface FieldsSuccessListener {

        fun onSuccess(firstText: String, secondText: String, wasImeAction: Boolean)

        fun onError(type: FieldType)

        fun onHideClick(isHidden: Boolean)
    }

    override fun setFirstFieldStartIcon(startDrawable: Int) {
        setStartIcon(binding.ivFirstFieldStart, startDrawable)
    }

    override fun setSecondFieldStartIcon(startDrawable: Int) {
        setStartIcon(binding.ivSecondFieldStart, startDrawable)
    }

    override fun setFirstFieldHint(hint: Int) {
        binding.etFirstField.hint = getString(hint)
    }

    override fun setSecondFieldHint(hint: Int) {
        binding.etSecondField.hint = getString(hint)
    }

    /**
     * Every type change also disables copy and paste on the field.
     */
    override fun setFirstFieldType(type: Int) {
        binding.etFirstField.inputType = type
        disableCopyPaste(binding.etFirstField)
    }

    override fun setSecondFieldType(type: Int) {
        binding.etSecondField.inputType = type
        disableCopyPaste(binding.etSecondField)
    }

    override fun setFirstFieldTypeEmail() {
        binding.etFirstField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        disableCopyPaste(binding.etFirstField)
    }

    /**
     * Replaces the whole filters array, so any earlier input filters on the field are dropped and
     * only this length limit applies.
     */
    override fun setFirstFieldLength(length: InputFilter.LengthFilter) {
        binding.etFirstField.filters = arrayOf(length)
    }

    override fun setSecondFieldLength(length: InputFilter.LengthFilter) {
        binding.etSecondField.filters = arrayOf(length)
    }

    /**
     * setText fires the text watchers, and then the caret is moved to the end of the new text.
     */
    override fun setFirstFieldText(text: String) {
        binding.etFirstField.setText(text)
        binding.etFirstField.setSelection(binding.etFirstField.text.toString().length)
    }

    override fun setSecondFieldText(text: String) {
        binding.etSecondField.setText(text)
        binding.etSecondField.setSelection(binding.etSecondField.text.toString().length)
    }

    override val firstFieldText: String get() = binding.etFirstField.text.toString()

    override val secondFieldText: String get() = binding.etSecondField.text.toString()

    /**
     * Read from the arguments on each access. It is null when no arguments or no value under this
     * key exist.
     */
    override val firstField: MaskField?
        get() = arguments?.getParcelable(FIRST_FIELD_EXTRA)

    override val secondField: MaskField?
        get() = arguments?.getParcelable(SECOND_FIELD_EXTRA)

    override val tagToLog: String?
        get() = arguments?.getString(TAG_TO_LOG_EXTRA)

    /**
     * No progress bar is supplied to the base class.
     */
    override fun getProgressBar(): View? = null

    companion object {
        const val TAG = "MaskFieldsFragment.TAG"
        private const val FIRST_FIELD_EXTRA = "MaskFieldsFragment.FIRST_FIELD_EXTRA"
        private const val SECOND_FIELD_EXTRA = "MaskFieldsFragment.SECOND_FIELD_EXTRA"
        private const val TAG_TO_LOG_EXTRA = "MaskFieldsFragment.TAG_TO_LOG_EXTRA"

        /**
         * The values are stored in the arguments bundle, so the fragment can read them again after
         * it is recreated. tagToLog may be null.
         */
        fun newInstance(firstField: MaskField, secondField: MaskField, tagToLog: String?): MaskFieldsFragment {
            val returnFragment = MaskFieldsFragment()
            val bundle = Bundle()
            bundle.putParcelable(FIRST_FIELD_EXTRA, firstField)
            bundle.putParcelable(SECOND_FIELD_EXTRA, secondField)
            bundle.putString(TAG_TO_LOG_EXTRA, tagToLog)
            returnFragment.arguments = bundle
            return returnFragment
        }
    }
}

