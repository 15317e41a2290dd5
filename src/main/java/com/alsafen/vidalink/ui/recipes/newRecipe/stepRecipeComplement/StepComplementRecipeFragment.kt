/*
 * Binds the complement step form to its presenter: a regional council text field, prescription
 * type and state spinners, and a masked date field. Each edit or spinner change is forwarded to
 * the presenter. The presenter calls back setState/setType to store the chosen value, then enables
 * or disables the next button through the ChangeButtonListener. Spinner choices live in this
 * fragment's fields, while text values are read straight from the bindings. As the form is filled,
 * focus moves from type to regional council, then to state, then to date.
 */
package com.alsafen.vidalink.ui.recipes.newRecipe.stepRecipeComplement

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentStepRecipeComplementBinding
import com.alsafen.vidalink.model.domain.newRecipe.NewRecipeStepRecipeComplement
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.recipes.newRecipe.ChangeButtonListener
import com.alsafen.vidalink.utils.SpinnerAdapter
import com.alsafen.vidalink.utils.androidutils.KeyboardUtil
import com.alsafen.vidalink.utils.validation.NewMask
import org.koin.android.ext.android.inject

class StepComplementRecipeFragment :
    NewBaseFragment<StepComplementRecipeContract.View, StepComplementRecipeContract.Presenter, FragmentStepRecipeComplementBinding>(),
    StepComplementRecipeContract.View {

    /**
     * Injected through Koin and handed to the base class by presenterInstance.
     */
    private val mPresenter: StepComplementRecipeContract.Presenter by inject()
    override fun getBindingInflater(): (LayoutInflater) -> FragmentStepRecipeComplementBinding =
        FragmentStepRecipeComplementBinding::inflate

    override fun presenterInstance(): StepComplementRecipeContract.Presenter = mPresenter

    /**
     * Set by the host through setListener; while it is null, enable and disable calls have no
     * effect.
     */
    private var listener: ChangeButtonListener? = null
    /**
     * Spinner choices as written by the presenter; null means the placeholder at position 0.
     * selectedType holds the spinner position itself, so 1 is the first real type.
     */
    private var selectedState: String? = null
    private var selectedType: Int? = null

    override fun initViews() {
        binding.etRegionalCouncil.apply {
            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Every keystroke re-checks all fields, so the next button follows the current
                    // form state.
                    mPresenter.onRegionalCouncilUpdate()
                }
            })

            // The keyboard action hides the keyboard and opens the state spinner, moving the user
            // to the next input.
            setOnEditorActionListener { _, _, _ ->
                closeKeyboard()
                binding.root.clearFocus()
                binding.spState.performClick()
                true
            }
        }

        setupPrescriptionTypeSpinner()

        setupStatesSpinner()

        binding.etDate.apply {
            // The ##/##/#### pattern is 10 characters long, the exact length the presenter's date
            // check requires.
            addTextChangedListener(NewMask("##/##/####", this).watcher)
            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    mPresenter.onDateUpdate()
                }
            })
        }
    }

    private fun setupPrescriptionTypeSpinner() {
        binding.spType.run {
            // Hides the keyboard and drops focus before opening the list; returning performClick's
            // result marks the touch as handled.
            setOnTouchListener { _, _ ->
                closeKeyboard()
                binding.root.clearFocus()
                binding.spType.performClick()
            }
            adapter = SpinnerAdapter(
                requireContext(),
                R.layout.simple_spinner_item,
                requireContext().resources.getStringArray(R.array.prescription_types),
            ).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
        }

        binding.spType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Passing the current selection back makes the presenter store it unchanged.
                mPresenter.onTypeSpinnerSelectedNothing(selectedType)
                mPresenter.onTypeUpdate()
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 is the placeholder, drawn grey and stored as null. Any real choice
                // moves focus to the regional council field and shows the keyboard.
                if (position == 0) {
                    (view as? TextView)?.setTextColor(Color.GRAY)
                } else {
                    binding.etRegionalCouncil.requestFocus()
                    KeyboardUtil.showKeyboard(requireActivity())
                }
                // For example, position 2 is stored as type 2, while position 0 clears the type;
                // onTypeUpdate then re-evaluates the next button.
                mPresenter.onTypeSpinnerItemSelected(position)
                mPresenter.onTypeUpdate()
            }

        }
    }

    private fun setupStatesSpinner() {
        binding.spState.run {
            setOnTouchListener { _, _ ->
                closeKeyboard()
                binding.root.clearFocus()
                binding.spState.performClick()
            }
            adapter = SpinnerAdapter(
                requireContext(),
                R.layout.simple_spinner_item,
                requireContext().resources.getStringArray(R.array.states),
            ).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
        }

        binding.spState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                mPresenter.onStateSpinnerSelectedNothing(selectedState)
                mPresenter.onStateUpdate()
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Same placeholder handling as the type spinner, except that a real choice moves
                // focus to the date field.
                if (position == 0) {
                    (view as? TextView)?.setTextColor(Color.GRAY)
                } else {
                    binding.etDate.requestFocus()
                    KeyboardUtil.showKeyboard(requireActivity())
                }
                mPresenter.onStateSpinnerItemSelected(
                    position,
                    parent?.getItemAtPosition(position) as? String
                )
                mPresenter.onStateUpdate()
            }

        }
    }

    override fun getProgressBar(): View? = null

    override fun viewInstance(): StepComplementRecipeFragment = this

    override fun setState(value: String?) {
        selectedState = value
    }

    override fun setType(position: Int?) {
        selectedType = position
    }

    fun setListener(listener: ChangeButtonListener) {
        this.listener = listener
    }

    /**
     * Called by the host when this step is shown again, so the next button reflects the input
     * already entered.
     */
    fun visibleToUser() {
        mPresenter.visibleToUserAgain()
    }

    /**
     * Returns null when no presenter view is attached, or when a field fails validation, in which
     * case an error dialog is shown first.
     */
    fun getInfo(): NewRecipeStepRecipeComplement? = mPresenter.getComplementRecipeInfo()

    /**
     * Never null: an empty field gives an empty string, which the presenter rejects as blank.
     */
    override fun getRegionalCouncil(): String = binding.etRegionalCouncil.text.toString()

    override fun getState(): String? = selectedState

    override fun getType(): Int? = selectedType

    override fun getDate(): String = binding.etDate.text.toString()

    override fun showTypeInvalidMessage() = showCustomDialog(R.string.error_select_type_to_continue)

    override fun showRegionalCouncilInvalidMessage() =
        showCustomDialog(R.string.error_write_a_regional_council_to_continue)

    override fun showStateInvalidMessage() =
        showCustomDialog(R.string.error_write_a_state_regional_council_to_continue)

    override fun showDateInvalidMessage() =
        showCustomDialog(R.string.error_write_a_recipe_date_to_continue)

    override fun enableNextButton() {
        listener?.changeButtonNextStatus(true)
    }

    override fun disableNextButton() {
        listener?.changeButtonNextStatus(false)
    }

    companion object {
        fun newInstance() = StepComplementRecipeFragment()
    }
}
