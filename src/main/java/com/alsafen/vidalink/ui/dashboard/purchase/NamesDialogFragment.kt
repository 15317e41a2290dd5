/*
 * Shows a dialog that lists the people in a list of Report objects and passes the tapped one to a
 * listener. newInstance stores the reports in the argument bundle. onCreateDialog reads them back,
 * inflates the binding and connects a NamesListAdapter to the RecyclerView inside an AlertDialog.
 * The listener can be set before or after the dialog is built. setListener keeps it in a field,
 * which onCreateDialog hands to a new adapter, and it also forwards the listener to an adapter
 * that already exists.
 */
package com.alsafen.vidalink.ui.dashboard.purchase

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.alsafen.vidalink.databinding.NamesDialogFragmentBinding
import com.alsafen.vidalink.model.domain.report2.Report

import kotlin.jvm.JvmStatic

class NamesDialogFragment : DialogFragment() {
    companion object {
        const val TAG = "NamesDialogFragment"

        const val ARG_REPORTS = "ARG_REPORTS"

        @JvmStatic
        fun newInstance(reports: ArrayList<Report>) = NamesDialogFragment()
            .apply {
                val args = Bundle()
                args.putParcelableArrayList(ARG_REPORTS, reports)
                arguments = args
            }
    }

    private var mListener: NamesListAdapter.Listener? = null

    private var mAdapter: NamesListAdapter? = null

    private lateinit var binding: NamesDialogFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dialog = dialog
        // When a window exists, its background is made transparent and its title feature is
        // dropped, so only the inflated layout draws anything.
        if (dialog != null && dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        binding = NamesDialogFragmentBinding.inflate(layoutInflater)
        builder.setView(binding.root)

        val reports = arguments?.getParcelableArrayList<Report>(ARG_REPORTS)
        // With no reports argument, the RecyclerView gets neither a layout manager nor an adapter,
        // and the dialog shows an empty list.
        if (reports != null) {
            binding.rvNames.layoutManager = LinearLayoutManager(context)
            mAdapter = NamesListAdapter(reports).apply {
                mListener?.let { setListener(it) }
            }
            binding.rvNames.adapter = mAdapter
        }

        return builder.create()
    }

    fun setListener(listener: NamesListAdapter.Listener) {
        mListener = listener
        mAdapter?.setListener(listener)
    }
}
