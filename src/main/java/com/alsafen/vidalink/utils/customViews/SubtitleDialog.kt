/*
 * The legend to show travels in the fragment arguments, so it survives recreation. onCreateView
 * reads the legend back, hands its rows to the list adapter and wires the button to dismiss.
 */
package com.alsafen.vidalink.utils.customViews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.alsafen.vidalink.databinding.DialogPrescriptionHelpBinding
import com.alsafen.vidalink.ui.recipes.details.help.PrescriptionHelpAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet with the legend of a screen's tags, closed by its "understood" button.
 */
class SubtitleDialog : BottomSheetDialogFragment() {

    companion object {
        private const val ARG_SUBTITLE_TYPE = "SubtitleDialog.ARG_SUBTITLE_TYPE"

        fun newInstance(type: SubtitleType) = SubtitleDialog().apply {
            // Stores the enum's name as a string, which onCreateView turns back into the enum with
            // valueOf, so renaming a constant breaks sheets already saved with the old name.
            arguments = bundleOf(ARG_SUBTITLE_TYPE to type.name)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogPrescriptionHelpBinding.inflate(inflater, container, false)
        // With no arguments the RECIPES legend is shown, while a name that matches no constant
        // makes valueOf throw.
        val type = arguments?.getString(ARG_SUBTITLE_TYPE)?.let { SubtitleType.valueOf(it) } ?: SubtitleType.RECIPES
        binding.rvProductAttributes.adapter = PrescriptionHelpAdapter(type.subtitles)
        binding.btUnderstood.setOnClickListener { dismiss() }
        return binding.root
    }
}
