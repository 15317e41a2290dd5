/*
 * Shows password suggestions as a bottom sheet: onCreateView inflates the layout and keeps its
 * binding, then onViewCreated wires the agree button and the close icon, both of which just
 * dismiss the sheet.
 */
package com.alsafen.vidalink.ui.passwordRegister

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.DialogPasswordSuggestionsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PasswordSuggestionsDialog : BottomSheetDialogFragment() {

    /**
     * Null until onCreateView runs; every use goes through safe calls.
     */
    private var mBinding: DialogPasswordSuggestionsBinding? = null

    companion object {
        const val TAG = "PasswordSuggestionsDialog.TAG"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned root itself.
        mBinding = DialogPasswordSuggestionsBinding.bind(inflater.inflate(
            R.layout.dialog_password_suggestions,
            container,
            false
        ))
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        mBinding?.btAgree?.setOnClickListener {
            dismiss()
        }

        mBinding?.ivClose?.setOnClickListener {
            dismiss()
        }
    }
}
