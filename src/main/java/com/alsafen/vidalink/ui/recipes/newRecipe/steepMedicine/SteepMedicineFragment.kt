/*
 * Runs the medicine step of a new recipe. Text edits, filter picks, end-icon clicks, root clicks
 * and row deletions all go to an injected presenter, which calls back through the View methods
 * here to show or hide options, switch the add icon, show loading, refresh the list and report
 * errors. The medicine list comes from the presenter, and initializeList must run before
 * updateList. Next-button state goes to whichever listener setListener stored.
 */
package com.alsafen.vidalink.ui.recipes.newRecipe.steepMedicine

import android.view.LayoutInflater
import android.view.View
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentSteepMedicineBinding
import com.alsafen.vidalink.model.domain.newRecipe.NewRecipeMedicine
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.recipes.newRecipe.ChangeButtonListener
import com.alsafen.vidalink.utils.androidutils.KeyboardUtil
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.androidutils.afterTextChanged
import org.koin.android.ext.android.inject

class SteepMedicineFragment :
    NewBaseFragment<SteepMedicineContract.View, SteepMedicineContract.Presenter, FragmentSteepMedicineBinding>(),
    SteepMedicineContract.View, MedicinesAdapter.Listener {

    /**
     * Koin supplies this presenter, and presenterInstance hands the same instance to the base
     * class.
     */
    private val mPresenter: SteepMedicineContract.Presenter by inject()
    override fun viewInstance(): SteepMedicineContract.View = this
    override fun presenterInstance(): SteepMedicineContract.Presenter = mPresenter

    override fun getBindingInflater(): (LayoutInflater) -> FragmentSteepMedicineBinding =
        FragmentSteepMedicineBinding::inflate

    /**
     * Set only in initializeList, so calling updateList first throws because the property is still
     * uninitialized.
     */
    private lateinit var mMedicinesAdapter: MedicinesAdapter

    /**
     * Stays null until setListener is called, and changeButtonNextStatus does nothing until then.
     */
    private var mListener: ChangeButtonListener? = null

    /**
     * Built on first access, so initViews and setMedicineNameOptions share one adapter.
     */
    private val medicinesFilterAdapter: MedicineFilterAdapter by lazy { MedicineFilterAdapter() }

    companion object {
        @JvmStatic
        fun newInstance(): SteepMedicineFragment {
            return SteepMedicineFragment()
        }
    }
    /**
     * Returns null because this screen shows loading with its own spinner in onMedicinesLoad.
     */
    override fun getProgressBar(): View? {
        return null
    }

    override fun initViews() {
        mPresenter.initialize()

        binding.etMedicineName.afterTextChanged {
            mPresenter.onTextChanged(it)
        }

        binding.rvMedicinesFilter.adapter = medicinesFilterAdapter

        // A picked option passes its string to addMedicineClicked, while the end icon calls the
        // overload with no argument.
        medicinesFilterAdapter.setOnOptionSelected {
            mPresenter.addMedicineClicked(it)
        }

        binding.root.setOnClickListener {
            mPresenter.onRootClicked()
        }
    }

    override fun setMedicineNameOptions(options: List<String>) {
        medicinesFilterAdapter.submitList(options)
        // The card and its placeholder are shown here and hidden in hideMedicineNameOptions
        // together, so they always match.
        binding.cvMedicineFilter.visibility = View.VISIBLE
        binding.viewMedicineFilterPlaceholder.visibility = View.VISIBLE
    }

    override fun hideMedicineNameOptions() {
        binding.cvMedicineFilter.visibility = View.GONE
        binding.viewMedicineFilterPlaceholder.visibility = View.GONE
    }

    override fun enableAddMedicineButton() {
        binding.tilMedicineName.setEndIconOnClickListener { mPresenter.addMedicineClicked() }
    }

    override fun disableAddMedicineButton() {
        // The end icon stays visible but clicking it does nothing
        binding.tilMedicineName.setEndIconOnClickListener { }
    }

    override fun clearFocus() {
        binding.root.clearFocus()
    }

    override fun visibleToUser() {
        activity?.let { Logger.setScreenName(it, "EnviarReceita_product") }
        mPresenter.onVisibleToUser()
    }

    override fun hideKeyboard() {
        activity?.let { KeyboardUtil.hideKeyboard(it) }
    }

    override fun onMedicinesLoad(isLoading: Boolean) {
        // While loading, the end icon is hidden, so no add click can happen until loading ends.
        binding.tilMedicineName.isEndIconVisible = !isLoading

        binding.pbMedicinesLoader.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Returns null when the field has no text, unlike getMedicineName, which always returns a
     * String.
     */
    override fun getCurrentText(): String? {
        return binding.etMedicineName.text?.toString()
    }

    override fun cleanText() {
        binding.etMedicineName.setText("")
    }

    override fun getMedicineName(): String {
        return binding.etMedicineName.text.toString()
    }

    override fun errorPutMedicineName() {
        showLongToast(R.string.put_medicine_name_to_add)
    }

    override fun initializeList(mMedicineList: MutableList<NewRecipeMedicine>) {
        // Wraps the list passed in by the presenter and registers this fragment for row deletes,
        // so later changes need only updateList.
        mMedicinesAdapter = MedicinesAdapter(mMedicineList, this)
        binding.rvMedicines.adapter = mMedicinesAdapter
    }

    override fun updateList() {
        mMedicinesAdapter.notifyDataSetChanged()
    }

    override fun onDeleteClicked(position: Int) {
        mPresenter.removeItemList(position)
    }

    fun setListener(listener: ChangeButtonListener) {
        mListener = listener
    }

    override fun changeButtonNextStatus(isEnable: Boolean) {
        mListener?.changeButtonNextStatus(isEnable)
    }

    /**
     * Reads the list held by the presenter, not anything kept in this fragment.
     */
    override fun getMedicines(): List<NewRecipeMedicine> {
        return mPresenter.getMedicines()
    }

    override fun errorSelectAtLeastOneDrug() {
        showLongToast(R.string.error_select_at_least_one_drug)
    }
}
