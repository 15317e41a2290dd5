/*
 * Shows a text field and a list of entered medicine names, and forwards editor actions, text
 * edits, next-button taps and item deletions to the injected presenter. The presenter answers
 * through the view methods. These clear the field and append to the adapter, toggle the next
 * button, or hand the adapter's list to the listener and ask it for the next page. The listener
 * must be set via setListener before the next step; without it, goToNextScreen does nothing.
 */
package com.alsafen.vidalink.ui.dashboard.refund.medicine

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.alsafen.vidalink.databinding.FragmentRefundMedicineBinding
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.refund.RefundMedicineAdapter
import com.alsafen.vidalink.ui.dashboard.refund.RequestRefundContract
import com.alsafen.vidalink.utils.androidutils.KeyboardUtil
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.androidutils.setOnSingleClickListener
import org.koin.android.ext.android.inject

class MedicineFragment : NewBaseFragment<MedicineContract.View, MedicineContract.Presenter, FragmentRefundMedicineBinding>(), MedicineContract.View, RequestRefundContract.RequestRefundFragment {

    private val mPresenter: MedicineContract.Presenter by inject()
    /**
     * Null until setListener is called; every call on it is null-safe, so forwarding is skipped
     * while it is unset.
     */
    private var listener: RequestRefundContract.Listener? = null
    /**
     * Created in initViews; view methods that touch it before then throw.
     */
    private lateinit var adapter: RefundMedicineAdapter

    override fun getBindingInflater(): (LayoutInflater) -> FragmentRefundMedicineBinding {
        return FragmentRefundMedicineBinding::inflate
    }

    override fun viewInstance(): MedicineContract.View {
        return this
    }

    override fun presenterInstance(): MedicineContract.Presenter {
        return mPresenter
    }

    override fun getProgressBar(): View? = null

    override fun initViews() {
        val list = arrayListOf<String>()
        Logger.setScreenName(requireActivity(), "SolicitarReembolso_drugs")
        Logger.logEvent(requireActivity(), "SolicitarReembolso_drugs", null)
        // Resets the shared session list to empty each time the views are built; entered names are
        // added to the adapter instead.
        VidalinkSession.listMedicines = ArrayList()
        adapter = RefundMedicineAdapter(list)
        if(adapter.itemCount != 0){
            binding.btnNextRefundRequest.visibility = View.VISIBLE
        }

        binding.rvMedicines.layoutManager = LinearLayoutManager(context)
        binding.rvMedicines.adapter = adapter

        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            mPresenter.onImeAction()
            // Returning true marks every editor action as handled, whatever its action id.
            true
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mPresenter.onTextChanged()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.btnNextRefundRequest.setOnSingleClickListener(1000L) {
            mPresenter.onNextButtonClicked()
        }

        adapter.setOnItemDeleted {
            mPresenter.onItemDeleted()
        }
    }

    override fun goToNextScreen() {
        // Saves the adapter's list before requesting the next page, so the listener already holds
        // the names when the page changes.
        listener?.saveMedicines(adapter.listMedicines)
        listener?.nextPage()
    }

    override fun setNextButtonEnabled(isEnabled: Boolean) {
        // Clickability and focusability follow the enabled state too, so a disabled button takes
        // neither taps nor focus.
        binding.btnNextRefundRequest.isEnabled = isEnabled
        binding.btnNextRefundRequest.isClickable = isEnabled
        binding.btnNextRefundRequest.isFocusable = isEnabled
    }

    override fun getInputText(): String? {
        return binding.etSearch.text?.toString()
    }

    override fun getAddedMedicinesCount(): Int {
        return adapter.itemCount
    }

    override fun setListener(listener: RequestRefundContract.Listener) {
        this.listener = listener
    }

    override fun addMedicine(medicineName: String) {
        KeyboardUtil.hideKeyboard(requireActivity())
        binding.etSearch.clearFocus()
        // Sets the keyboard action to Done for later edits of the field.
        binding.etSearch.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.etSearch.text?.clear()
        adapter.addMedicine(medicineName)
        adapter.notifyDataSetChanged()
    }
}
