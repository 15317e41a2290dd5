/*
 * Builds its content from the arguments newInstance sets: a title resource, a list of label
 * resources and a flag for the fourth row. onViewCreated pairs the four row views with the
 * listener's four methods by index and hides rows without a label. On a tap it dismisses first and
 * then calls the matching method. The listener lives only in a field, so it must be set on the
 * instance being shown.
 */
package com.alsafen.vidalink.ui.recipes.newRecipe.steepPicture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.DialogChooseMediaBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A sheet with a title and up to four options, each label a string resource; a tap reports the
 * option by its place in the list and closes the sheet.
 */
class ChooseMediaBottomSheet : BottomSheetDialogFragment() {

    interface OnOptionSelectedListener {
        fun firstOption()
        fun secondOption()
        fun thirdOption()
        /**
         * Has an empty default, so callers with three options need not implement it.
         */
        fun fourthOption() {}
    }

    private var listener: OnOptionSelectedListener? = null
    /**
     * Set only between onCreateView and onDestroyView, so the binding is not held after the view
     * is gone.
     */
    private var _binding: DialogChooseMediaBinding? = null

    fun setListener(listener: OnOptionSelectedListener) {
        this.listener = listener
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogChooseMediaBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        val args = requireArguments()
        binding.tvTitle.setText(args.getInt(ARG_TITLE))
        // Without the options list every row stays hidden.
        val options = args.getIntegerArrayList(ARG_OPTIONS).orEmpty()
        val views = listOf(binding.tvFirstOption, binding.tvSecondOption, binding.tvThirdOption, binding.tvFourthOption)
        val actions = listOf<(OnOptionSelectedListener) -> Unit>({ it.firstOption() }, { it.secondOption() }, { it.thirdOption() }, { it.fourthOption() })
        views.forEachIndexed { index, option ->
            // The fourth row shows only when the caller asks for it.
            val label = options.getOrNull(index)?.takeIf { index < 3 || args.getBoolean(ARG_HAS_FOURTH) }
            // Three labels without the flag show rows one to three; four labels without the flag
            // still hide the fourth row.
            option.visibility = if (label == null) View.GONE else View.VISIBLE
            label?.let { option.setText(it) }
            option.setOnClickListener {
                dismiss()
                // With no listener set, a tap only closes the sheet.
                listener?.let(actions[index])
            }
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_OPTIONS = "ARG_OPTIONS"
        private const val ARG_HAS_FOURTH = "ARG_HAS_FOURTH"

        /**
         * Labels beyond the fourth are stored in the bundle but never shown.
         */
        fun newInstance(titleRes: Int, options: List<Int>, hasFourthOption: Boolean = false) = ChooseMediaBottomSheet().apply {
            arguments = Bundle().apply {
                putInt(ARG_TITLE, titleRes)
                putIntegerArrayList(ARG_OPTIONS, ArrayList(options))
                putBoolean(ARG_HAS_FOURTH, hasFourthOption)
            }
        }
    }
}
