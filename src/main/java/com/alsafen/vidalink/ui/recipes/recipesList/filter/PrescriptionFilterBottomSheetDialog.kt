/*
 * Bottom sheet that lets the user choose which of the account holder and dependents to filter
 * prescriptions by, while the presenter owns the option list and the selection. The caller passes
 * the current selection to newInstance, which keeps it in the arguments bundle; the presenter
 * reads it back through selectedDependents. Checkbox toggles, Cancel, Save and a cancel by the
 * system all go to the presenter. The presenter pushes sorted lists back through
 * onDependentsLoaded and reports the result to the caller's Listener through notifyListener.
 */
package com.alsafen.vidalink.ui.recipes.recipesList.filter

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alsafen.vidalink.databinding.DialogPrescriptionFilterBinding
import com.alsafen.vidalink.model.domain.recipes.PrescriptionFilterOption
import com.alsafen.vidalink.ui.base.newbase.BaseBottomSheetFragment
import org.koin.android.ext.android.inject

class PrescriptionFilterBottomSheetDialog : BaseBottomSheetFragment<PrescriptionFilterContract.View, PrescriptionFilterContract.Presenter, DialogPrescriptionFilterBinding>(),
    PrescriptionFilterContract.View{

    companion object {

        private const val SELECTED_DEPENDENTS =
            "PrescriptionFilterBottomSheetDialog.SELECTED_DEPENDENTS"

        const val TAG = "PrescriptionFilterBottomSheetDialog.TAG"

        fun newInstance(selectedDependents: List<PrescriptionFilterOption>? = null) =
            PrescriptionFilterBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    // A null list stores a null array, so selectedDependents later returns null.
                    putParcelableArray(SELECTED_DEPENDENTS, selectedDependents?.toTypedArray())
                }
            }
    }

    interface Listener {

        /**
         * Receives the current selection on Save, or the selection given to newInstance on Cancel.
         */
        fun onDismiss(selectedDependents: List<PrescriptionFilterOption>?)

    }

    var listener: Listener? = null

    private val mPresenter: PrescriptionFilterContract.Presenter by inject()

    private val adapter by lazy { PrescriptionFilterAdapter() }

    override fun getBindingInflater(): (LayoutInflater) -> DialogPrescriptionFilterBinding {
        return DialogPrescriptionFilterBinding::inflate
    }

    override fun viewInstance(): PrescriptionFilterContract.View {
        return this
    }

    override fun presenterInstance(): PrescriptionFilterContract.Presenter {
        return mPresenter
    }

    override fun initViews() {

        isCancelable = true

        binding.rvOptions.adapter = adapter

        adapter.onCheckChanged = { id, isSelected ->
            mPresenter.onCustomerSelectedChanged(id, isSelected)
        }

        binding.tvCancel.setOnClickListener {
            mPresenter.onCancelClicked()
        }

        binding.btSave.setOnClickListener {
            mPresenter.onSaveClicked()
        }

        // This runs last so that the adapter and click callbacks are wired before the first list
        // is posted.
        mPresenter.onInit()

    }

    override fun onDependentsLoaded(dependents: List<PrescriptionFilterOption>) {
        adapter.submitList(dependents)
    }

    override fun notifyListener(dependents: List<PrescriptionFilterOption>?) {
        listener?.onDismiss(dependents)
    }

    override val selectedDependents: List<PrescriptionFilterOption>?
        get() {
            // Rebuilds the list from the array stored by newInstance, reading it again on every
            // access.
            return arguments?.getParcelableArray(SELECTED_DEPENDENTS)
                ?.map { it as PrescriptionFilterOption }
        }

    /**
     * A back press or a tap outside the sheet, allowed because isCancelable is true, is handled
     * like the Cancel button, so the listener still gets the original selection.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        mPresenter.onCancelClicked()
    }

    override fun getProgressBar(): View? {
        return null
    }

}
