/*
 * Keeps the medicine list of step four and runs the name search. Typed text is pushed into the
 * searches subject, which initialize subscribes to, so initialize must run before onTextChanged
 * for any names to appear. Adding, removing and becoming visible all set the host's next button
 * from whether the list is empty. getMedicines hands out a copy.
 */
package com.alsafen.vidalink.ui.recipes.newRecipe.steepMedicine

import com.alsafen.vidalink.model.domain.newRecipe.NewRecipeMedicine
import com.alsafen.vidalink.model.usecase.medicine.IGetMedicinesUseCase
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import io.reactivex.subjects.PublishSubject

class SteepMedicinePresenter(
    private val schedulerProvider: SchedulerProvider,
    private val getMedicinesUseCase: IGetMedicinesUseCase
) : BasePresenter<SteepMedicineContract.View>(), SteepMedicineContract.Presenter {

    /**
     * Passed to the view in initialize, so the view sees adds and removes once updateList is
     * called.
     */
    private val medicines = mutableListOf<NewRecipeMedicine>()
    /**
     * A PublishSubject only delivers to subscribers present at onNext, so text pushed before
     * initialize is lost.
     */
    private val searches = PublishSubject.create<String>()

    override fun initialize() {
        val view = mView ?: return
        view.initializeList(medicines)
        view.disableAddMedicineButton()
        // Only the answer to the latest text is shown; a failed search just offers no names.
        addDisposable(searches
            .switchMapSingle { text ->
                getMedicinesUseCase.execute(text)
                    .map { response -> response.data.orEmpty().mapNotNull { it.name } }
                    .onErrorReturnItem(emptyList())
                    .subscribeOn(schedulerProvider.io())
            }
            .observeOn(schedulerProvider.ui())
            .subscribe { names ->
                mView?.onMedicinesLoad(false)
                // The text is checked again because it may have been cleared while the search ran.
                if (names.isEmpty() || mView?.getCurrentText().isNullOrBlank()) mView?.hideMedicineNameOptions()
                else mView?.setMedicineNameOptions(names)
            })
    }

    override fun onTextChanged(text: String) {
        val view = mView ?: return
        if (text.isBlank()) {
            view.disableAddMedicineButton()
            view.hideMedicineNameOptions()
            return
        }
        view.enableAddMedicineButton()
        view.onMedicinesLoad(true)
        // Trimmed before searching, so "  abc " searches for "abc".
        searches.onNext(text.trim())
    }

    override fun addMedicineClicked(name: String?) {
        val view = mView ?: return
        // A picked option wins over the typed text; input of only spaces trims to empty and is
        // rejected.
        val medicine = (name ?: view.getMedicineName()).trim()
        if (medicine.isEmpty()) {
            view.errorPutMedicineName()
            return
        }
        medicines.add(NewRecipeMedicine(medicine))
        view.updateList()
        view.cleanText()
        view.hideMedicineNameOptions()
        view.hideKeyboard()
        view.clearFocus()
        view.changeButtonNextStatus(true)
    }

    override fun onRootClicked() {
        mView?.hideKeyboard()
        mView?.clearFocus()
        mView?.hideMedicineNameOptions()
    }

    override fun onVisibleToUser() {
        mView?.changeButtonNextStatus(medicines.isNotEmpty())
    }

    override fun removeItemList(position: Int) {
        // Positions outside the list, for example from a tap on a row already removed, are
        // ignored.
        if (position !in medicines.indices) return
        medicines.removeAt(position)
        mView?.updateList()
        mView?.changeButtonNextStatus(medicines.isNotEmpty())
    }

    override fun getMedicines(): List<NewRecipeMedicine> {
        // An empty list is still returned, after the view shows its error.
        if (medicines.isEmpty()) mView?.errorSelectAtLeastOneDrug()
        return medicines.toList()
    }
}
