/*
 * Builds the filter options from the stored customer data, with the holder first and then the
 * dependents. It keeps each option's selection in customers and posts a fresh sorted copy to the
 * view after every change. Save reports the options selected now; Cancel reports the selection the
 * view was opened with.
 */
package com.alsafen.vidalink.ui.recipes.recipesList.filter

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.model.domain.recipes.PrescriptionFilterOption
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.utils.androidutils.formatName

class PrescriptionFilterPresenter(private val dataHelperContract: DataHelperContract)
    : BasePresenter<PrescriptionFilterContract.View>(),
    PrescriptionFilterContract.Presenter {

    private val customers = mutableListOf<PrescriptionFilterOption>()

    override fun onInit() {

        val view = mView ?: return

        val customerData = dataHelperContract.getCustomers()

        // If no customer is the holder, nothing is loaded and the view gets no list.
        val patient = customerData?.firstOrNull { it.isHolder } ?: return

        customers.add(
            PrescriptionFilterOption(
                id = patient.userId,
                name = patient.name.formatName(),
                socialId = patient.socialId
            )
        )

        if(!patient.dependents.isNullOrEmpty()) {
            customers.addAll(patient.dependents!!.map {
                PrescriptionFilterOption(
                    id = it.userId,
                    name = it.name.formatName(),
                    socialId = it.socialId
                )
            })
        }

        // Restores the starting selection by matching socialId; passed options that match no
        // customer are ignored.
        view.selectedDependents?.forEach { option ->
            customers.firstOrNull { it.socialId == option.socialId }?.isSelected = true
        }

        postDependents()

    }

    override fun onCustomerSelectedChanged(id: Long?, isSelected: Boolean) {
        // Matches by id. If nothing matches, no selection changes, but the list is still posted
        // again.
        customers.firstOrNull { it.id == id }?.isSelected = isSelected
        postDependents()
    }

    override fun onCancelClicked() {

        val view = mView ?: return

        view.notifyListener(view.selectedDependents)

        if (view.isVisible()) {
            view.dismiss()
        }

    }

    override fun onSaveClicked() {

        val view = mView ?: return

        view.notifyListener(
            customers.filter { it.isSelected }.toList()
        )

        if (view.isVisible()) {
            view.dismiss()
        }

    }

    private fun postDependents() {

        val view = mView ?: return

        // The copies keep the adapter's items separate from the mutable customers, so DiffUtil can
        // compare an old isSelected with the new one and bind the row again. Sorting is by the
        // formatted name, so "Ana" comes before "Luis".
        val dependents = customers.map { it.copy() }.toList().sortedBy { it.name }

        view.onDependentsLoaded(dependents)

    }

}
