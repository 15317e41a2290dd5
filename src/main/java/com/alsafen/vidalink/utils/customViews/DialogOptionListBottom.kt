/*
 * Shows a list of options in a bottom sheet backed by DialogOptionListAdapter, and routes item
 * taps and the close button to one shared listener. A listener can be given before or after show,
 * and either way it reaches the current adapter. show must run before dismiss, because the sheet
 * is only stored there.
 */
package com.alsafen.vidalink.utils.customViews

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alsafen.vidalink.databinding.SortFilterDialogBinding
import com.alsafen.vidalink.model.domain.customViews.DialogOptions
import com.google.android.material.bottomsheet.BottomSheetDialog

// To create the sort and filter dialog
open class DialogOptionListBottom(val activity: Activity, private val requireContext: Context, val context: Context) {
    private lateinit var mDialog: BottomSheetDialog
    private var mAdapter: DialogOptionListAdapter? = null
    private var mListener: DialogOptionListAdapter.Listener? = null

    fun show(dialogOptions: List<DialogOptions>, layoutInflater: LayoutInflater) {
        val binding = SortFilterDialogBinding.inflate(layoutInflater)
        val bottomSheetDialog = BottomSheetDialog(requireContext)
        bottomSheetDialog.setContentView(binding.root)
        val layoutManager = LinearLayoutManager(context)
        binding.rvDialogItems.layoutManager = layoutManager
        // The button does not close the sheet itself; the listener's onCloseDialog decides, for
        // example by calling dismiss.
        binding.btDialogButton.setOnClickListener {
            mListener?.onCloseDialog()
        }
        mAdapter = DialogOptionListAdapter(dialogOptions)
        // Hands a listener set before show to the new adapter.
        if (mListener != null) {
            mAdapter?.setListener(mListener!!)
        }
        binding.rvDialogItems.adapter = mAdapter
        bottomSheetDialog.show()
        mDialog = bottomSheetDialog
    }

    fun setListener(listener: DialogOptionListAdapter.Listener) {
        mListener = listener
        mAdapter?.setListener(listener)
    }

    fun dismiss() {
        mDialog.dismiss()
    }
}
