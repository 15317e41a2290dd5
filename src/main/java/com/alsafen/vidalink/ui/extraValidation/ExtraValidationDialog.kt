/*
 * Shows a short-lived help popup placed near a given view. showAtPosition reads the view's
 * on-screen position, subtracts an offset and stores that Y with the message in the arguments
 * bundle. onCreateDialog pins the window to the top-start corner at that Y with a fixed X of 20.
 * onStart then makes the window full width with a transparent inset background and no dimming, and
 * onViewCreated shows the message and dismisses the dialog after 2500 ms.
 */
package com.alsafen.vidalink.ui.extraValidation

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.alsafen.vidalink.databinding.DialogExtraValidationHelpBinding
import com.alsafen.vidalink.utils.androidutils.executeDelayed

class ExtraValidationDialog : DialogFragment() {
    /**
     * Set in onCreateView and read in onViewCreated; any access before onCreateView throws.
     */
    private lateinit var binding: DialogExtraValidationHelpBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogExtraValidationHelpBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Null when the fragment has no arguments; only newInstance sets this key.
        val translationY = arguments?.getInt(POSITION_Y)
        var params: WindowManager.LayoutParams? = null
        dialog.window?.let { params = it.attributes }
        dialog.window?.setGravity(Gravity.TOP or Gravity.START)

        // The !! throws if the dialog was created without arguments, for example without going
        // through showAtPosition.
        params?.let { it.y = translationY!! }
        params?.let { it.x = 20 }
        dialog.window?.attributes = params

        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        val backgroundColor = ColorDrawable(Color.TRANSPARENT)
        // Insets a transparent fill by 30 pixels on every side, so the content keeps a margin from
        // the window edges.
        val inset = InsetDrawable(backgroundColor, 30)
        dialog?.window?.setBackgroundDrawable(inset)
        // A dim amount of 0 leaves the screen behind the popup unshaded.
        dialog?.window?.setDimAmount(0F);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString(MESSAGE)?.let {
            binding.tvHelpMessage.text = it
        }

        // Close the help popup automatically after a short delay
        executeDelayed(2500) {
            dismiss()
        }
    }

    companion object {
        private const val TAG = "HelpDialog.TAG"
        private const val MESSAGE = "HelpDialog.MESSAGE"
        private const val POSITION_Y = "HelpDialog.TRANSLATION_Y"

        /**
         * Private, so showAtPosition is the only way for other classes to create this dialog.
         */
        private fun newInstance(message: String, positionY: Int? = null): ExtraValidationDialog =
            ExtraValidationDialog().apply {
                arguments = bundleOf(
                    MESSAGE to message,
                    POSITION_Y to positionY,
                )
            }

        fun showAtPosition(
            fragmentManager: FragmentManager,
            view: View,
            translationY: Int,
            message: String,
        ) {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // location[1] is the view's top edge on screen; for a top at 900 and translationY 200,
            // the window's y becomes 700, so the popup sits above the view.
            val positionY = location[1] - translationY
            newInstance(message, positionY)
                .show(fragmentManager, TAG)
        }
    }
}
